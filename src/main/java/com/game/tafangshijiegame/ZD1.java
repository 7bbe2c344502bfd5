/*
 * Moves a bullet toward a fixed target point, recomputing its heading each update and alternating
 * two 60 by 50 frames from a strip. Its damage is read from JM.zd_Hurt[1] at construction.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD1 extends ZD {
	int frame = 0;
	int tick = 0;
	Bitmap im;

	public ZD1(Bitmap im, int posX, int posY, int targetX, int targetY) {
		this.im = im;
		this.x = posX;
		this.y = posY;
		this.px = targetX;
		this.py = targetY;
		this.Hurt = JM.zd_Hurt[1];
		this.zd_id = 1;
	}

	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		Tools.paintImage(g, im, x, y, frame * 60, 0, 60, 50, paint);
	}

	public void upData() {
		frame++;
		if (frame > 1) {
			frame = 0;
		}
		this._a = x - px;
		this._b = py - y;
		// The heading is in degrees, using 3.1415 for pi; a target straight below gives _a 0, so a
		// is 180 and vx is about 0.
		a = (float) (Math.atan2(_a, _b) * 180 / 3.1415) + 180;
		vx = (float) (20 * Math.sin(a*3.1415/180));
		vy = (float) (2.2 * (3*y - py) / 28 * Math.cos(a*3.1415/180));
		this.x = (int) (this.x + this.vx);
		this.y = (int) (this.y + this.vy);

	}

	public boolean isHit(int x, int y) {
		if (Math.abs(this.x - x) < 50 && Math.abs(this.y - y) < 55) {
			return true;
		} else {
			return false;
		}
	}

}
