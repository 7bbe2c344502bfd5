/*
 * Looping effect that counts as hit within 30 pixels horizontally and 60 vertically of its
 * position. Frames 0 to 5 repeat, and from the eleventh wrap on, fi is set to 7 instead of 0.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX5 extends TX{
	int t;
	public TX5(Bitmap _im,int _x,int _y,int _fi){
		im=_im;
		x=_x;
		y=_y;
		fn=7;
		fi=_fi;
		t=0;
	}
	public boolean isHit(int _x,int _y){
		return (Math.abs(x-_x)<30&&Math.abs(y-_y)<60);
	}
	public void onDraw(Canvas g,Paint paint){
		Tools.paintImage(g, im, x-20, y-30, 60*fi, 0, 60, 64, paint);
	}
	public void upData(){
		fi++;
		if(fi>=6){
			fi=0;
			t++;
			if(t>10){
				fi=7;
			}
		}
	}
}
