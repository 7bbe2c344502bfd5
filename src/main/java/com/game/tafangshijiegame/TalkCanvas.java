/*
 * Splits each dialogue string into chunks of SW characters and shows two consecutive chunks over a
 * help image. penDown steps through the chunks and then through the texts, using static h and l as
 * the shared cursor.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TalkCanvas {

	public static int h;
	public static int l;
	String[] texts;
	String[][] talk;
	static TalkCanvas tc;
	Bitmap im1;
	int tick;
	int SW = 0;

	public TalkCanvas() {
		tc = this;
		im1 = BitmapFactory.decodeResource(MC.context.getResources(),
				R.drawable.help);
		tick = 0;
	}

	public void init(String[] txt, int SW) {
		this.texts = txt;
		this.SW = SW;
		talk = new String[texts.length][];
		for (int txtRow = 0; txtRow < texts.length; txtRow++) {
			// Length / SW + 1 chunks; for example, 25 characters with SW 10 gives chunks of 10, 10
			// and 5, while 20 characters gives a third, empty chunk.
			talk[txtRow] = new String[(texts[txtRow].length()) / SW + 1];
			for (int i = 0; i < talk[txtRow].length; i++) {
				if (i < talk[txtRow].length - 1) {
					talk[txtRow][i] = texts[txtRow].substring(SW * i, SW
							* (1 + i));
				} else {
					talk[txtRow][i] = texts[txtRow].substring(SW * i,
							texts[txtRow].length());
				}
			}
		}
		h = 0;
		l = 0;
	}

	public void onDraw(Canvas g, Paint paint, MC mc) {
		g.drawBitmap(im1, 110, 240, paint);
		paint.setColor(0xff47200a);
		paint.setTextSize(13);
		g.drawText(talk[h][l], 140, 270, paint);
		if (l + 1 < talk[h].length) {
			g.drawText(talk[h][l + 1], 140, 295, paint);
		}
	}

	/**
	 * MC.canvasIndex becomes 20 after the last line of the last text.
	 */
	public void penDown() {
		l++;
		// After the last chunk of a text, the cursor moves to the first chunk of the next text.
		if (l == talk[h].length) {
			h++;
			l = 0;
			if (h == talk.length) {
				MC.canvasIndex = 20;
			}
		}
	}

	public void upData(NPCManager npcM) {
	}
} // class
