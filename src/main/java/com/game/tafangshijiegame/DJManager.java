/*
 * Holds a fixed number of item slots. create fills the first empty slot, and upData updates each
 * item and marks it when the touch point MC.tx, MC.ty hits it. upData also frees a slot when its
 * item expires, leaves the screen or reaches the top.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class DJManager {
	int t;
	DJ[] dj;
	Bitmap im_dj01;
	
	Random random = new Random();

	public DJManager(int max) {
		this.dj = new DJ[max];
		Resources res = MC.context.getResources();
		this.im_dj01 = BitmapFactory.decodeResource(res, R.drawable.dj01);
		 }

	public void onDraw(Canvas g, int cameraX, int cameraY, Paint p) {
		for (int i = 0; i < this.dj.length; i++) {
			
			if (this.dj[i] != null)
				this.dj[i].onDraw(g, p);
		}
	}

	public void upData() {
		for (int i = 0; i < this.dj.length; i++) {
			if (this.dj[i] != null) {
				
				this.dj[i].upData();

				if (this.dj[i].isHit(MC.tx, MC.ty))
					this.dj[i].k = true;
				
				// Items older than 90 updates, or past the right edge, vanish without a reward.
				if ((this.dj[i].t > 90) || (this.dj[i].x >MC.SCREEN_W))
					this.dj[i] = null;
				
				// an item that reached the top is collected and pays out money
				else if(this.dj[i].y < 20) {
					this.dj[i] = null;
					// For example, at level 2 the payout is g_nTwoFourJF times 10.
					JM.game_Money +=MC.g_nTwoFourJF * (JM.game_level * 3 + 4);
				}
				}
						
		}
	}

	/**
	 * When every slot is full nothing is created, and an id other than 1 leaves the slot empty.
	 */
	public void create(int id, int x, int y) {
		for (int i = 0; i < this.dj.length; i++)
			if (this.dj[i] != null)
				continue;
			else {
				switch (id) {
				case 1:
					this.dj[i] = new DJ1(this.im_dj01, x, y);
					
					break;
				}
				return;
			}
	}

}
