/*
 * Keeps a fixed pool of effect objects in the tx array. create fills the first empty slot. upData
 * advances each effect, applies its damage to every NPC it overlaps, and clears the slot once the
 * effect's fi reaches fn. A hit counter shared by the whole pool spawns a style-2 effect on every
 * twentieth hit.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class TXManager {
	TX[] tx;
	/**
	 * Index 0 is never loaded, and style 1 uses fn directly as the index, so it expects 1 to 5.
	 */
	Bitmap[] im_zdtx = new Bitmap[6];
	Bitmap im_tx03, im_tx04, im_tx05, im_tx06;
	Random random = new Random();
	int hitCount;

	public TXManager(int size) {
		tx = new TX[size];
		Resources r = MC.context.getResources();
		im_zdtx[1] = BitmapFactory.decodeResource(r, R.drawable.tx_zd1);
		im_zdtx[2] = BitmapFactory.decodeResource(r, R.drawable.tx_zd2);
		im_zdtx[3] = BitmapFactory.decodeResource(r, R.drawable.tx_zd3);
		im_zdtx[4] = BitmapFactory.decodeResource(r, R.drawable.tx_zd4);
		im_zdtx[5] = BitmapFactory.decodeResource(r, R.drawable.tx_zd5);
		im_tx03 = BitmapFactory.decodeResource(r, R.drawable.tx03);
		im_tx04 = BitmapFactory.decodeResource(r, R.drawable.tx04);
		im_tx05 = BitmapFactory.decodeResource(r, R.drawable.tx_huo);
		im_tx06 = BitmapFactory.decodeResource(r, R.drawable.tx_yun);
		hitCount = 0;
	}

	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].onDraw(g, paint);
			}
		}
	}

	public void upData(NPCManager npcM) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].upData();
				// Damage is checked after the effect advances but before the slot may be freed, so
				// the final frame still hits.
				txHitNpc(i, npcM);
				if (tx[i].fi == tx[i].fn) {
					tx[i] = null;
				}
			}
		}
	}

	public void txHitNpc(int i, NPCManager npcM) {
		if (tx[i] == null) {
			return;
		}
		for (int j = 0; j < npcM.npc.length; j++) {
			if (npcM.npc[j] != null) {
				if (tx[i].isHit(npcM.npc[j].x, npcM.npc[j].y)) {
					// Each overlapping frame removes a fortieth of JM.zd_Hurt[4]; for example, 80
					// takes 2 HP per frame.
					npcM.npc[j].NPC_HP -= JM.zd_Hurt[4] / 40.0f;
					this.hitCount++;
					if (hitCount % 20 == 0) {
						// The cast binds before the division, so 81 gives fn 40.
						this.create(2, npcM.npc[j].x, npcM.npc[j].y,(int) JM.zd_Hurt[4] / 2);
					}
				}
			}
		}
	}

	public void create(int tx_Style, int x, int y, int fn) {
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				continue;
			} else {
				switch (tx_Style) {
				case 1:
					tx[i] = new TX1(im_zdtx[fn], x, y, 0);
					break;
				case 2:
					tx[i] = new TX2(x, y, fn);
					break;
				case 3:
					tx[i] = new TX3(im_tx03, x, y, fn);
					break;
				case 4:
					tx[i] = new TX4(im_tx04, x, y, fn);
					break;
				case 5:
					tx[i] = new TX5(im_tx05, x, y, fn);
					break;
				case 6:
					tx[i] = new TX6(im_tx06, x, y, fn);
					break;
				}
				// Stops after the first free slot. A full pool drops the request, and an unknown
				// style leaves the slot empty.
				break;
			}
		}
	}
}
