/*
 * Sprite effect whose upData advances one 58x49 frame per call, cut from a horizontal strip at
 * 58*fi; isHit is always false.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX1 extends TX{
	public TX1(Bitmap _im,int _x,int _y,int _fi){
		im=_im;
		x=_x;
		y=_y;
		fn=4;
		fi=_fi;
	}
	public void onDraw(Canvas g,Paint paint){
		Tools.paintImage(g, im, x, y, 58*fi, 0, 58, 49, paint);
	}
	public void upData(){
		fi++;
	}
	public boolean isHit(int x,int y){
		return false;
	}
}
