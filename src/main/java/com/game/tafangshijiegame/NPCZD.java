/*
 * Base for NPC projectiles: an int position x,y plus float direction and velocity fields that
 * subclasses recompute in upData.
 */
package com.game.tafangshijiegame;

import android.graphics.Canvas;
import android.graphics.Paint;

abstract public class NPCZD {
	float dx, dy;
	float vx, vy;
	float angle;
	int x, y;
	float px, py;
	
	public NPCZD() {
		dx = 0;
		dy = 0;
		angle = 0;
	}

	abstract public void upData();
	abstract public void onDraw(Canvas g, int cx, int cy, Paint paint);
	abstract public boolean isHit(int _x, int _y);
}
