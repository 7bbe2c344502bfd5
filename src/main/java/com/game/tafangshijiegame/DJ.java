/*
 * Base for on-screen items: a position, a flag k that is set when the item is touched, and an age
 * counter t.
 */
package com.game.tafangshijiegame;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DJ {

	int x;
	int y;
	
	
	boolean k;
	
	int t;
	
	int mt;

	public abstract void onDraw(Canvas g, Paint p);

	public abstract void upData();

	public abstract boolean isHit(int hitX, int hitY);
}
