/*
 * Sprite effect advancing one 162x116 frame per update, cut from a horizontal strip at 162*fi; it
 * is never hit.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX3 extends TX{
	public TX3(Bitmap _im,int _x,int _y,int _fi){
		im=_im;
		x=_x;
		y=_y;
		fn=5;
		fi=_fi;
	}
	public void onDraw(Canvas g,Paint paint){
		Tools.paintImage(g, im, x, y, 162*fi, 0, 162, 116, paint);
	}
	public void upData(){
		fi++;
	}
	public boolean isHit(int x,int y){
		return false;
	}
}
