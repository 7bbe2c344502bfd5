/*
 * Water bullet that re-aims at its fixed target (px, py) on every update, alternates two animation
 * frames, and is flagged to slow whatever it hits.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ZD3 extends ZD{
	Bitmap image;
	int frame;
	int timer;
	public ZD3(Bitmap _im, int _x, int _y, int _px, int _py) {
		image = _im;
		x = _x;
		y = _y;
		px = _px;
		py = _py;
		Hurt = JM.zd_Hurt[3];
		xg_Jiansu = true;					// 水子弹 带减速
		zd_id = 3;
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
		// The sine of this angle equals (px - x) over the distance to the target, so vx moves
		// toward px at no more than 20 per update.
		a = (float) (180.0 * Math.atan2(_a, _b) / 3.1415) + 180;
		vx = (float) (20 * (Math.sin(a * 3.1415 / 180)));
		vy = (float) (2.2 * (y * 3 - py) / 28 * (Math.cos(a * 3.1415 / 180)));
		x += vx;
		y += vy;
	}
	
	@Override
	public boolean isHit(int _x, int _y){
		// A hit means the point lies inside a 100 by 110 box centred on the bullet, with the edges
		// excluded.
		return Math.abs(x - _x) < 50 && Math.abs(y - _y) < 55;
	}
}
