/*
 * Draws and animates the game background: one background bitmap, stretched sideways on screens
 * wider than 533 px, and three clouds cut from two source rectangles of a single cloud bitmap.
 * upData moves each cloud one pixel right per call and wraps it back just past the left edge, and
 * onDraw paints the current positions.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class BG {
	Bitmap im_bg;
	
	
	Bitmap im_yun;
	int yun_x[] = new int[3];
	int yun_y;
	
	int Alph;
	int t;	
	
	/**
	 * Each row is a source rectangle in im_yun; upData also uses the third entry as the cloud's
	 * width when it wraps.
	 */
	public int[][] im_yunData = { 
			{0, 0, 76, 32},
			{0, 34, 86, 49}
			};	
	
	public BG() {
		Resources res = MC.context.getResources();
		im_bg = BitmapFactory.decodeResource(res, R.drawable.game_bg);
				
		im_yun = BitmapFactory.decodeResource(res, R.drawable.yun);
		yun_x[0] = 350;
		yun_x[1] = 150;
		yun_x[2] =  -20;
		yun_y= 30;
		
		Alph = 0;
		t = 0;		
	}
	public void ImageFall(){
		im_bg = null;		
		im_yun = null;
	}
	public void onDraw(Canvas g, int cameraX, int cameraY, Paint p) {
		if (MC.SCREEN_W>533) {
			// For example, with SCREEN_W at 800 the width is stretched by 800/533, about 1.5, and
			// the height keeps a scale of 1.
			Tools.paintRTImage(g, im_bg, cameraX, cameraY, 0,
					(float)MC.SCREEN_W / 533, 1, 0, 0, p);
		} else {
			g.drawBitmap(im_bg, cameraX + 0, cameraY + 0, p);
		}
		
		Tools.paintImage(g, im_yun, yun_x[0], yun_y, im_yunData[0][0],
				im_yunData[0][1], im_yunData[0][2], im_yunData[0][3], p);
		
		Tools.paintImage(g, im_yun, yun_x[1], yun_y-20, im_yunData[1][0],
				im_yunData[1][1], im_yunData[1][2], im_yunData[1][3], p);		
		
		Tools.paintImage(g, im_yun, yun_x[2]-20, yun_y-40, im_yunData[0][0],
				im_yunData[0][1], im_yunData[0][2], im_yunData[0][3], p);				
		}
	
	public void upData(){
		yun_x[0]++;
		if (yun_x[0] > MC.SCREEN_W) {
			// The cloud resets to -76, so it slides back in from just off the left edge.
			yun_x[0] = -im_yunData[0][2];
		}
		yun_x[1]++;
		if (yun_x[1] > MC.SCREEN_W) {
			yun_x[1] = -im_yunData[1][2];
		}		
		yun_x[2]++;
		if (yun_x[2] > MC.SCREEN_W) {
			yun_x[2] = -im_yunData[0][2];
		}	
		
	}
	
	
}
