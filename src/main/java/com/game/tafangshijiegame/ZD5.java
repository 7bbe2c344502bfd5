/*
 * Earth bullet that moves like the other ZD kinds and rolls its damage again on every update:
 * usually JM.zd_Hurt[5], sometimes five times that.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class ZD5 extends ZD{
	Bitmap image;
	int frame;
	int timer;
	Random random = new Random();
	
	public ZD5(Bitmap _im, int _x, int _y, int _px, int _py) {
		image = _im;
		x = _x;
		y = _y;
		px = _px;
		py = _py;
		Hurt = JM.zd_Hurt[5];	// 土子弹 十分之一机率造成五倍伤害
		zd_id = 5;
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
		a = (float) (180.0 * Math.atan2(_a, _b) / 3.1415) + 180;
		vx = (float) (20 * (Math.sin(a * 3.1415 / 180)));
		vy = (float) (2.2 * (y * 3 - py) / 28 * (Math.cos(a * 3.1415 / 180)));
		x += vx;
		y += vy;
		
		// nextInt() % 10 lies in -9..9, so after abs the test matches remainders 1 and -1, about
		// one roll in ten. A hit uses the damage from the latest update, because ZDManager calls
		// upData before zdHitNpc.
		if (Math.abs(random.nextInt()%10) == 1) {
			Hurt = 5 * JM.zd_Hurt[5];
		}
		else
			Hurt = JM.zd_Hurt[5];
	}
	
	@Override
	public boolean isHit(int _x, int _y){
		return Math.abs(x - _x) < 50 && Math.abs(y - _y) < 55;
	}
}
