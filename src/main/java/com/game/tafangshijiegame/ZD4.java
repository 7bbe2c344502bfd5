/*
 * Fire bullet that aims, moves and animates the same way as the other ZD kinds; its multi flag
 * makes ZDManager spawn an extra type-5 effect at the monster it hits.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD4 extends ZD{
	Bitmap image;
	int frame;
	int timer;
	public ZD4(Bitmap _im, int _x, int _y, int _px, int _py) {
		image = _im;
		x = _x;
		y = _y;
		px = _px;
		py = _py;
		Hurt = JM.zd_Hurt[4];
		xg_Duochong = true;//带有多重特性
		zd_id = 4;
	}
	@Override
	public void onDraw(Canvas g, int cx, int cy, Paint p){
		Tools.paintImage(g, image, x, y, frame*60,0, 60, 50, p);
	}
	
	@Override
	public void upData() {
		frame++;
		if (frame > 1) 
			frame = 0;
		
		_a = x - px;
		_b = py - y;
		// Worked example: from (20, 165) aimed at (300, 495), _a = -280 and _b = 330, atan2 gives
		// about -40.3 degrees, so a is about 139.7 and vx about 12.9.
		a = (float) (180.0 * Math.atan2(_a, _b) / 3.1415) + 180;
		vx = (float) (20 * (Math.sin(a * 3.1415 / 180)));
		// With those numbers y * 3 - py = 0, so vy is 0 for that update.
		vy = (float) (2.2 * (y * 3 - py) / 28 * (Math.cos(a * 3.1415 / 180)));
		x += vx;
		y += vy;
	}
	
	@Override
	public boolean isHit(int _x, int _y){
		return Math.abs(x - _x) < 50 && Math.abs(y - _y) < 55;
	}
}
