/*
 * Animates one sprite placed at ta_x, ta_y plus offsets cx, cy and scaled by ta_sx, with two fixed
 * overlay bitmaps drawn over it. Each upData may cycle the sprite's three frames. Depending on
 * JM.firePower (1 to 5), it also slides the sprite up, right and smaller toward per-value limits,
 * while ZhengDongTX shakes MC.cy.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class TA {
	int m,ta_x,ta_y,tx,ty,ta_windows_t,ta_windows;
	static boolean ta_windows_data;
	Bitmap []im_ta=new Bitmap[3];
	Bitmap []im_zhezhao=new Bitmap[2];
	public int [][]im_taData={{0,0,105,102},{112,0,72,77}};
	double ta_sx;
	int []huang_t=new int[7];
	Bitmap im_cao;
	public TA(){
		Resources r=MC.context.getResources();
		im_ta[0]=BitmapFactory.decodeResource(r, R.drawable.ta01);
		im_ta[1]=BitmapFactory.decodeResource(r, R.drawable.ta02);
		im_ta[2]=BitmapFactory.decodeResource(r, R.drawable.ta03);
		im_cao=BitmapFactory.decodeResource(r, R.drawable.cao);
		im_zhezhao[0]=BitmapFactory.decodeResource(r, R.drawable.zhezhao_bai);
		ta_windows_t=0;
		ta_windows=0;
		m=0;
		ta_sx=1;
		ta_x=-35;
		ta_y=130;
		ta_windows_data=false;
		for(int i=0;i<huang_t.length;i++){
			huang_t[i]=0;
		}
	}
	public void ImageFall(){
		im_ta[0]=null;
		im_ta[1]=null;
		im_ta[2]=null;
		im_cao=null;
		im_zhezhao[0]=null;
	}
	public void onDraw(Canvas g,int cx,int cy,Paint paint){
		Tools.paintRTImage(g, im_ta[ta_windows], ta_x+cx, ta_y+cy, 0, ta_sx, ta_sx, 0, 0, paint);
		g.drawBitmap(im_zhezhao[0], cx+0, cy+250, paint);
		g.drawBitmap(im_cao, cx-15, cy+220, paint);
	}
	/**
	 * Uses a per-id counter that is never reset. Calls 5 to 16 alternate MC.cy between -3 (even
	 * count) and 3, and from call 17 on, each call leaves it at 0.
	 */
	public void ZhengDongTX(int id){
		huang_t[id]++;
		if(huang_t[id]>4){
			if(huang_t[id]%2==0){
				MC.cy=-3;
			}
			else{
				MC.cy=3;
			}
		}
		if(huang_t[id]>16) MC.cy=0;
	}
	public void upData(){
		if(ta_windows_data){
			ta_windows_t++;
			// The frame changes every 6 updates and wraps from 2 back to 0.
			if(ta_windows_t>5){
				ta_windows++;
				if(ta_windows>2) ta_windows=0;
				ta_windows_t=0;
			}
		}
		switch (JM.firePower) {
		case 1:
			ZhengDongTX(1);
			ta_y-=2;
			if(ta_y<=60) ta_y=60;
			break;
		case 2:
			ZhengDongTX(2);
			ta_y-=2;
			if(ta_y<=5) ta_y=5;
			break;
		// From 130, at 2 per update, y reaches its floor after about 35 to 63 updates. x moves
		// from -35 to -30 in 5, and the scale goes from 1 to 0.8 in about 20.
		case 3:
			ZhengDongTX(3);
			ta_y-=2;
			if(ta_y<=5) ta_y=5;
			ta_x++;
			if(ta_x>-30) ta_x=-30;
			ta_sx-=0.01;
			if(ta_sx<=0.8) ta_sx=0.8;
			break;
		case 4:
			ZhengDongTX(4);
			ta_y-=2;
			if(ta_y<=5) ta_y=5;
			ta_x++;
			if(ta_x>-20) ta_x=-20;
			ta_sx-=0.01;
			if(ta_sx<=0.65) ta_sx=0.65;
			break;
		case 5:
			ZhengDongTX(5);
			ta_y-=2;
			if(ta_y<=5) ta_y=5;
			ta_x++;
			if(ta_x>-10) ta_x=-10;
			ta_sx-=0.01;
			if(ta_sx<=0.53) ta_sx=0.53;
			break;
		}
	}
	public void penDown(MotionEvent e){
		tx=(int)e.getX();
		ty=(int)e.getY();
	}
}
