/*
 * Sprite effect whose 100x139 frames follow a tick table. Frames 1 to 3 show at ticks 1 to 3, then
 * frame 3 holds. Frames 4 to 8 follow at ticks 10 to 14, frame 8 holds, then frames 9 and 10 show
 * at ticks 19 and 20.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class TX4 extends TX{
	int t;
	public TX4(Bitmap _im,int _x,int _y,int _fi){
		im=_im;
		x=_x;
		y=_y;
		fn=10;
		fi=_fi;
	}
	public void onDraw(Canvas g,Paint paint){
		Tools.paintImage(g, im, x-20, y-30, 100*fi, 0, 100, 139, paint);
	}
	public boolean isHit(int _x,int _y){
		return false;
	}
	public void upData(){
		t++;
		if(t==0) fi=0;
		if(t==1) fi=1;
		if(t==2) fi=2;
		if(t==3) fi=3;
		if(t==10) fi=4;
		if(t==11) fi=5;
		if(t==12) fi=6;
		if(t==13) fi=7;
		if(t==14) fi=8;
		if(t==15) fi=8;
		if(t==16) fi=8;
		if(t==17) fi=8;
		if(t==18) fi=8;
		if(t==19) fi=9;
		if(t==20) fi=10;
	}
}
