/*
 * Base for effects holding position x, y and frame fi, with update, draw and hit-test methods.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class TX {
	int x,y,fi,fn;
	Bitmap im;
	abstract public void upData();
	abstract public void onDraw(Canvas g,Paint paint);
	abstract public boolean isHit(int _x,int _y);
}
