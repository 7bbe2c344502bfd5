/*
 * Sprite effect drawing 34x11 frames at an offset of -15, -28, advancing one frame every third
 * update; it is never hit.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX6 extends TX{
	int _t;
	public TX6(Bitmap _im,int _x,int _y,int _fi){
		im=_im;
		x=_x;
		y=_y;
		fn=2;
		fi=_fi;
		_t=0;
	}
	public void onDraw(Canvas g,Paint paint){
		Tools.paintImage(g, im, x-15, y-28, 34*fi, 0, 34, 11, paint);
	}
	public void upData(){
		_t++;
		if(_t>2){
			fi++;
			_t=0;
		}
	}
	public boolean isHit(int x,int y){
		return false;
	}
}
