/*
 * A two-frame animated item that, once its k flag is set, moves right by a computed step and up 14
 * px on each update.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class DJ1 extends DJ{
	Bitmap im;
	int frameTimer;
	int frame;
	float velocityX, velocityY;
	
	public DJ1(Bitmap img, int iX, int iY){
		im = img;
		x = iX; y = iY;
		
		k = false;
		t = 0;
	}

	public void onDraw(Canvas g, Paint p) {
		Tools.paintImage(g, im, x - 20, y - 20, frame * 84, 0, 84, 84, p);
	}

	public void upData() {
		t++;
		frameTimer++;
		// The frame advances on every second update and alternates between 0 and 1.
		if(frameTimer >1) {
			frame++;
			if(frame >1)
				 frame = 0;
			frameTimer = 0;
		}
		float a = x - MC.SCREEN_W - 140;
		float b = -y;
		int angle = (int) (Math.atan2(a, b) * 180 / 3.1415D)+180;

		// velocityX is a third of the integer horizontal gap to SCREEN_W - 140, scaled by the sine
		// of the computed angle.
		this.velocityX = (float) ((MC.SCREEN_W - 140 - x) / 3 * Math
				.sin(angle * 3.1415D / 180.0D));
		this.velocityY = (float) (-30.0D * Math.cos(angle * 3.1415D / 180.0D));

		
		
		if(k) {
			x = (int)(x + velocityX );
			y = y-14;
		}
	}

	public boolean isHit(int i, int j) {	
		// A hit needs both axes to be within 44 px of the item's position.
		return ((Math.abs(x - i) < 45) && (Math.abs(y - j) < 45));
	}
}
