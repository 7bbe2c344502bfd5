/*
 * Shows a logo intro and handles one menu touch, with the stage chosen by m. Stage 0 grows the
 * logo to full size, stage 1 shrinks it and then switches MC.canvasIndex to 20, and stage 2 checks
 * presses.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class CG {
int m;

	
	Bitmap[] im_menu = new Bitmap[3];
	boolean menu_data;
	int menu_x, menu_y;
	int fu = 1;
	double menu_sx = 0.5;
	
	Bitmap im_logo;
	float logo_sx, logo_sy;
	
	int tx, ty;

	public void onDraw(Canvas canvas, Paint paint) {
		paint.setColor(0xff000000);
		paint.setAntiAlias(true);
		canvas.drawRect(0, 0, 1000, 1000, paint);
		Tools.paintRTImage(canvas, im_logo, 0, 0, 0, logo_sx, logo_sy,
				im_logo.getWidth() / 2, im_logo.getHeight() / 2, paint);
		paint.setColor(0xffff0000);
	}

	public void upData() {
		switch (m) {
		case 0:
			// The scale grows by 0.05 per update and reaches full size after about 20 calls; the
			// clamp absorbs float rounding.
			logo_sx += 0.05;
			if (logo_sx >= 1.0f){
				logo_sx = 1;
			}
			logo_sy += 0.05;
			if (logo_sy >= 1.0f){
				logo_sy = 1;
			}
			break;
		case 1:
			logo_sx -= 0.05;
			if (logo_sx <= 0.0f) {
				logo_sx = 0;
				MC.canvasIndex = 20;
			}
			logo_sy -= 0.05;
			if (logo_sy <= 0.0f){
				logo_sy = 0;
			}
			break;
		}
		
	}
	

	public void penDown(MotionEvent me) {
		tx = (int)me.getX();
		ty = (int)me.getY();
		 
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			switch (m) {
			case 2:

				// A press strictly inside x 0 to 100 and y 0 to 320 sets menu_data.
				if ((tx) > 0 & (ty) > 0 & (tx) < 0 + 100
						& (ty) < 0 + 320) {
					menu_data = true;
					}
				break;

			}
		}
		
	}

}
