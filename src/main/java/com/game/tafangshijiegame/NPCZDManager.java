/*
 * Holds a fixed array of NPC projectile slots and their two bitmaps. upData moves each projectile
 * and frees its slot once x drops below 50, taking 0.01 from JM.ta_hp_sx, the same as an NPC shot
 * in NPCManager. create fills the first empty slot and silently drops the request when no slot is
 * free or when id is neither 1 nor 2.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPCZDManager {
	NPCZD[] npczd;
	Bitmap im_npczd01, im_npczd02;
	int frameCount;
	
	public NPCZDManager(int max) {
		npczd = new NPCZD[max];
		Resources r = MC.context.getResources();
		im_npczd01 = BitmapFactory.decodeResource(r, R.drawable.npczd01);
		im_npczd02 = BitmapFactory.decodeResource(r, R.drawable.npc_zd02);
		frameCount = 0;
	}
	
	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		for (int i = 0; i < npczd.length; i++) {
			if (npczd[i] != null) {
				npczd[i].onDraw(g, cx, cy, paint);
			}
		}
	}
	
	public void upData(NPCManager nm, DJManager dm, TXManager tm, int cx, int cy) {
		for (int i = 0; i < npczd.length; i++) {
			if (npczd[i] != null) {
				npczd[i].upData();
				// Freed slots are reused by create, so the array size caps live projectiles, not
				// the total fired.
				if (npczd[i].x < 50) {
					JM.ta_hp_sx -= 0.01;
					npczd[i] = null;
				}
			}
		}
	}
	
	public void zdHitPlayer(int i, NPCManager nm, DJManager dm, TXManager tm, int cx, int cy) {
		if (npczd[i] != null) {
			for (int j = 0; j < nm.npc.length; j++) {
				
			}
		}
	}
	
	public void create(int id, int x, int y) {
		for (int i = 0; i < npczd.length; i++) {
			if (npczd[i] != null) {
				continue;
			}
			switch (id) {
			case 1:
				npczd[i] = new NPCZD1(im_npczd01, x, y, 2, 10);
				break;
			case 2:
				npczd[i] = new NPCZD2(im_npczd02, x, y, 2, 10);
				break;
			default:
				break;
			}
			break;
		}
	}
}
