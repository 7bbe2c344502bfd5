/*
 * Drives two opening screens chosen by index. Screen 0 asks whether to enable sound, with yes and
 * no icons in the bottom corners, and screen 1 plays a timed logo animation. Tapping either icon
 * stores the choice in MC.Music_Data, starts or pauses the media player, and moves to screen 1.
 * upData counts ticks on screen 1, cycles fi during ticks 41 to 80, and sets MC.canvasIndex to 2
 * after tick 120. onDraw reads the same counters to pick its images.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class TigerMenu {
	Bitmap sound_yes = Tools.createBitmap(R.drawable.sound_yes);
	Bitmap sound_no = Tools.createBitmap(R.drawable.sound_no);
	Bitmap game_logo = Tools.createBitmap(R.drawable.game_logo);
	Bitmap star = Tools.createBitmap(R.drawable.star);
	Bitmap logo_background = Tools.createBitmap(R.drawable.logo_background);
	Bitmap shouzhi = Tools.createBitmap(R.drawable.shouzhi);
	Bitmap logo1 = Tools.createBitmap(R.drawable.logo1);
	Bitmap logo2 = Tools.createBitmap(R.drawable.logo2);
	Bitmap logo3 = Tools.createBitmap(R.drawable.logo3);
	Bitmap logo4 = Tools.createBitmap(R.drawable.logo4);
	Bitmap logo5 = Tools.createBitmap(R.drawable.logo5);
	/**
	 * 0 is the sound prompt and 1 the logo animation; nothing here sets it back to 0.
	 */
	int index = 0;
	int logo_time = 0;
	/**
	 * Rotation phase for the three logo images, advanced only during ticks 41 to 80.
	 */
	int fi = 0;

	public void onDraw(Canvas g, Paint paint) {
		switch (index) {
		case 0:
			g.drawBitmap(sound_yes,2,MC.SCREEN_H-sound_yes.getHeight()-2,paint);
			g.drawBitmap(sound_no,MC.SCREEN_W-sound_no.getWidth()-2,MC.SCREEN_H-sound_yes.getHeight()-2, paint);
			g.drawBitmap(game_logo, MC.SCREEN_W/2-game_logo.getWidth()/2, 10, paint);
			g.drawBitmap(star, MC.SCREEN_W/2-star.getWidth()/2, game_logo.getHeight()+10+5, paint);
			paint.setColor(0xffffffff);
			paint.setTextSize(15);
			// Centers the text by treating it as six characters, each as wide as the text size,
			// which puts it 15 * 6 / 2 = 45 pixels left of center.
			g.drawText("是否开启音效", MC.SCREEN_W/2-paint.getTextSize()*6/2,  game_logo.getHeight()+10+5+star.getHeight()+20, paint);
			paint.reset();
			paint.setARGB(255, 18,51,75);
			// Four one-pixel lines in slightly shifting blue shades, starting a third of an icon
			// height above the icons, form a thin gradient bar.
			g.drawLine(0, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3, MC.SCREEN_W, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3, paint);
			paint.setARGB(255, 18,51,77);
			g.drawLine(0, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+1, MC.SCREEN_W, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+1, paint);
			paint.setARGB(255, 18,51,79);
			g.drawLine(0, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+2, MC.SCREEN_W, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+2, paint);
			paint.setARGB(255, 18,51,81);
			g.drawLine(0, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+3, MC.SCREEN_W, MC.SCREEN_H-sound_yes.getHeight()-2-sound_yes.getHeight()/3+3, paint);
		    paint.reset();
			
			break;
		case 1:
			paint.setColor(0xff211c21);
			g.drawRect(0, 0, MC.SCREEN_W, MC.SCREEN_H, paint);
			g.drawBitmap(logo_background, MC.SCREEN_W/2-logo_background.getWidth()/2, MC.SCREEN_H/2-logo_background.getHeight()/2, paint);
			// Up to tick 40 only the pointer image shows, ticks 41 to 80 rotate the three logos,
			// and after that the final layout stays until the screen changes.
			if(logo_time<=40){
				g.drawBitmap(shouzhi, MC.SCREEN_W/2-logo_background.getWidth()/2+15, 105, paint);
			}else if(logo_time>40&&logo_time<=80){
				// upData wraps fi to 0 on reaching 8, so fi holds 0 to 7, and each group shifts
				// the logo order by one. The last group therefore lasts two ticks against three
				// for the others.
				if(fi>=0&&fi<=2){
			        g.drawBitmap(logo1, MC.SCREEN_W/2-logo_background.getWidth()/2+30, 130, paint);
			        g.drawBitmap(logo2, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo1.getWidth()+20, 130, paint);
			        g.drawBitmap(logo3, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo1.getWidth()+20+logo2.getWidth()+20, 130, paint);
				}else if(fi>=3&&fi<=5){
					g.drawBitmap(logo2, MC.SCREEN_W/2-logo_background.getWidth()/2+30, 130, paint);
			        g.drawBitmap(logo3, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo2.getWidth()+20, 130, paint);
			        g.drawBitmap(logo1, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo2.getWidth()+20+logo3.getWidth()+20, 130, paint);
				}else if(fi>=6&&fi<=8){
					 g.drawBitmap(logo3, MC.SCREEN_W/2-logo_background.getWidth()/2+30, 130, paint);
				     g.drawBitmap(logo1, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo3.getWidth()+20, 130, paint);
				     g.drawBitmap(logo2, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo3.getWidth()+20+logo1.getWidth()+20, 130, paint);
				}
			}else{
				g.drawBitmap(logo5, MC.SCREEN_W/2-logo_background.getWidth()/2+15, 130, paint);
			    g.drawBitmap(logo4, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo3.getWidth()+20, 130, paint);
			    g.drawBitmap(logo5, MC.SCREEN_W/2-logo_background.getWidth()/2+30+logo3.getWidth()+20+logo1.getWidth()+10, 130, paint);
			}
			break;	
		}

	}

	public void upData() {
		switch (index) {
		case 1:
			logo_time++;
			if(logo_time>40&&logo_time<=80){
				fi++;
				if(fi>=8){
					fi =0;
				}
			}
			// index stays at 1, so leaving this screen depends on MC.canvasIndex alone.
			if(logo_time>120){
				MC.canvasIndex = 2;
			}
			break;
		}	
	}

	public void penDown(MotionEvent e, MC mc) {
		// Only the initial touch counts; moves and releases are ignored.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			switch (index) {
			case 0:
				// The yes hit box spans x from 0 to the icon width + 2 and y from icon height + 4
				// above the bottom edge, covering where onDraw places the icon 2 pixels in from
				// the corner.
				if (MC.tx > 0 && MC.tx < sound_yes.getWidth() + 2
						&& MC.ty > MC.SCREEN_H - sound_yes.getHeight() - 4
						&& MC.ty < MC.SCREEN_H) {
					index = 1;
					MC.Music_Data = 1;
					// start and pause each run only when the player is in the opposite state.
					if (!mc.mp.isPlaying()) {
						mc.mp.start();
					}
				}else if(MC.tx>MC.SCREEN_W-sound_no.getWidth()-2-2&&MC.tx<MC.SCREEN_W&&MC.ty>MC.SCREEN_H-sound_yes.getHeight()-4&&MC.ty < MC.SCREEN_H){
					index = 1;
					MC.Music_Data = 0;
					if(mc.mp.isPlaying()){
						mc.mp.pause();
					}
				}
				break;
			}
		}
	}
}
