/*
 * A projectile that re-aims every frame at the point (10, 200); NPC6 creates it through
 * NPCZDManager.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD2 extends NPCZD {
	Bitmap im;
	
	public NPCZD2(Bitmap _im, int _x, int _y, int _px, int _py) {
		super();
		im = _im;
		x = _x;
		y = _y;
		px = _px;
		py = _py;
	}

	@Override
	public void upData() {
		// With r=hypot(dx,dy), vx is -15*dx/r and vy is 10*dy/r, so from (200,150) one step lands
		// at (185,152).
		dx = x - 10;
		dy = 200 - y;
		angle = (float) (Math.atan2(dx, dy)*180/3.1415)+180;
		vx = (float) (15*Math.sin(angle*3.1415/180));
		vy = (float) (-10*Math.cos(angle*3.1415/180));
		x += vx;
		y += vy;
	}

	@Override
	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		Tools.paintRTImage(g, im, x-20, y-100, 0, 1, 1, im.getWidth()/2, im.getHeight()/2, paint);
	}

	@Override
	public boolean isHit(int _x, int _y) {
		if (Math.abs(x-_x)<30 && Math.abs(y-_y)<30) {
			return true;
		}
		return false;
	}

}
