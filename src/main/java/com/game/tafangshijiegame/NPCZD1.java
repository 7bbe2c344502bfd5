package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZD1 extends NPCZD {
	Bitmap im;
	
	public NPCZD1(Bitmap _im, int _x, int _y, int _px, int _py) {
		super();
		im = _im;
		x = _x;
		y = _y;
		px = _px;
		py = _py;
	}

	@Override
	public void upData() {
		dx = x - 10;
		dy = y - 20 - y;
		// With r=hypot(dx,dy), vx is -15*dx/r and vy is 10*dy/r. From x=110, y=200 one step gives
		// x=95, y=198, because int += float truncates.
		angle = (float) (Math.atan2(dx, dy)*180/3.1415)+180;
		vx = (float) (15*Math.sin(angle*3.1415/180));
		vy = (float) (-10*Math.cos(angle*3.1415/180));
		x += vx;
		y += vy;
	}

	@Override
	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		Tools.paintRTImage(g, im, x-10, y-13, 10, 1, 1, im.getWidth()/2, im.getHeight()/2, paint);
	}

	@Override
	public boolean isHit(int _x, int _y) {
		if (Math.abs(x-_x)<30 && Math.abs(y-_y)<30) {
			return true;
		}
		return false;
	}

}
