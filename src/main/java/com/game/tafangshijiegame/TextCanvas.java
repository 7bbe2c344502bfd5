package com.game.tafangshijiegame;

import android.graphics.Canvas;
import android.graphics.Paint;

public class TextCanvas {
	String[] texts;
	String[][] talk;
	int SW = 0;
	int talkRow = 0;
	int pageIndex = 0;
	static TextCanvas txt;

	public TextCanvas() {
		txt = this;
	}

	public void init(String[] txt, int SW) {
		this.texts = txt;
		this.SW = SW;
		talk = new String[texts.length][];
		this.talkRow = 0;
		this.pageIndex = 0;
		for (int txtRow = 0; txtRow < texts.length; txtRow++) {
			talk[txtRow] = new String[texts[txtRow].length() / SW + 1];
			for (int i = 0; i < talk[txtRow].length; i++) {
				if (i < talk[txtRow].length - 1) {
					talk[txtRow][i] = texts[txtRow]
							.substring(SW * i, SW * (1 + i));
				} else {
					talk[txtRow][i] = texts[txtRow].substring(SW * i,
							texts[txtRow].length());
				}
			}
		}
	}

	public void onDraw(Canvas g, int x, int y, int SW, int size, String[] txts,
			Paint paint) {
		// init also resets talkRow and pageIndex to 0, so each draw starts at the first chunk of
		// the first text.
		this.init(txts, SW);
		paint.setColor(0xff47200a);
		paint.setTextSize(size);
		g.drawText(talk[talkRow][pageIndex], x, y, paint);
		if (pageIndex + 1 < talk[talkRow].length) {
			// Extra lines go at y + 20 + i * 20, so a three-chunk text draws at y, y + 20 and y +
			// 40.
			for (int i = 0; i < (talk[talkRow].length - 1); i++) {
				g.drawText(talk[talkRow][pageIndex + 1 + i], x, y + 20 + i * 20,
						paint);
			}
		}
	}

	public void upData() {
	}
} // class
