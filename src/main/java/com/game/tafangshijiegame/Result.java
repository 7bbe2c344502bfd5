/*
 * Shows a result screen, then hands control back. upData animates the title's scale. onDraw paints
 * a black backdrop, a label, JM.game_Score as digit glyphs and the scaled title. Once the scale
 * settles and 60 more updates pass, upData records the score with Save.s.sortScore, calls
 * mc.Back(), sets two GameMenu statics and releases the bitmaps, so onDraw must not run after
 * that.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Result{
	Bitmap im_over,im_over_num,im_defeng;
	int over_y,m,t,tx,ty;
	double over_sy;
	boolean Back_Menu;
	public Result(){
		Resources r=MC.context.getResources();
		im_over=BitmapFactory.decodeResource(r, R.drawable.over);
		im_over_num=BitmapFactory.decodeResource(r, R.drawable.over_score);
		im_defeng=BitmapFactory.decodeResource(r, R.drawable.str_defeng);
		m=1;
		// The scale starts at 6; in phase m=1 it shrinks by 0.4 per update, so after 15 updates it
		// drops below 0.3 and the phase switches to 2.
		over_sy=6;
		over_y=-im_over.getHeight();
		Back_Menu=false;
	}
	public void ImageFall(){
		im_over=null;
		im_over_num=null;
		im_defeng=null;
	}
	public void onDraw(Canvas g,Paint paint){
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, 1000, 1000, paint);
		g.drawBitmap(im_defeng, MC.SCREEN_W-190, MC.SCREEN_H-im_over_num.getHeight()-5, paint);
		drawDigits(im_over_num, im_over_num.getWidth()/10, im_over_num.getHeight(), 5, JM.game_Score, MC.SCREEN_W-35, MC.SCREEN_H-im_over_num.getHeight(), g, paint);
		Tools.paintRTImage(g, im_over, (MC.SCREEN_W-im_over.getWidth())/2, 30, 0, over_sy, over_sy, im_over.getWidth()/2, im_over.getHeight()/2, paint);
	}
	public void upData(MC mc,JM jm){
		switch(m){
		case 1:
			over_sy-=0.4;
			if(over_sy<0.3)m=2;
			break;
		case 2:
			// Grows by 0.2 per update, is clamped at 1, and from then on t counts the hold frames.
			over_sy+=0.2;
			if(over_sy>=1){
				over_sy=1;
				t++;
				if(t==60){
					Save.s.sortScore(JM.game_Score);
					mc.Back();
					GameMenu.index=-1;
					GameMenu.menu_move=2;
					t=0;
					ImageFall();
				}
			}
			break;
		}
	}
	public void penDown(MotionEvent e,MC mc){
		tx=(int)e.getX();
		ty=(int)e.getY();
		if(e.getAction()==MotionEvent.ACTION_DOWN){
			switch(m){
			case 1:
				break;
			case 2:
				break;
			}
		}
	}
	/**
	 * The strip holds glyphs w wide side by side; digit i of num (i=0 is the ones digit) is cut at
	 * w*digit and drawn at x-(w+1)*i. With n=5, 1234 shows as 01234 right-aligned at x, and digits
	 * past the fifth are not drawn.
	 */
	public void drawDigits(Bitmap im,int w,int h,int n,int num,int x,int y,Canvas g,Paint paint){
		for(int i=0;i<n;i++){
			switch(i){
			case 0:
				Tools.paintImage(g, im, x+(w+1)*i, y, w*(num%10), 0, w, h, paint);
				break;
			case 1:
				Tools.paintImage(g, im, x-(w+1)*i, y, w*(num/10%10), 0, w, h, paint);
				break;
			case 2:
				Tools.paintImage(g, im, x-(w+1)*i, y, w*(num/100%10), 0, w, h, paint);
				break;
			case 3:
				Tools.paintImage(g, im, x-(w+1)*i, y, w*(num/1000%10), 0, w, h, paint);
				break;
			case 4:
				Tools.paintImage(g, im, x-(w+1)*i, y, w*(num/10000%10), 0, w, h, paint);
				break;
			}
		}
	}
}
