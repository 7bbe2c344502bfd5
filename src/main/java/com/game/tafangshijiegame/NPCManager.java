/*
 * Owns a fixed array of NPC slots plus the bitmaps and sounds they share. Each upData first runs
 * ZL, which spawns NPCs off the right edge on frame timers according to JM.game_level. It then
 * advances every NPC and reacts to its flags: a sound and dm.create when t reaches 2, a
 * JM.ta_hp_sx loss when fireTa is set, and a freed slot once t passes 11 or x drops below 0.
 * create fills the first empty slot, so a spawn is dropped silently when the array is full.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Random;

public class NPCManager {
	NPC[] npc;
	Bitmap im_npc01,im_npc02,im_npc03,im_npc04,im_npc05,im_npc06;
	int[] soundIds = new int[2];
	int npc_x, npc_y, frameCount, spawnTimer;
	Random random = new Random();

/********************* 声音 *********************/
	SoundPool soundPool;
	
	public NPCManager(int max) {
		npc = new NPC[max];
		Resources r = MC.context.getResources();
		im_npc01 = BitmapFactory.decodeResource(r, R.drawable.npc_gong);
		im_npc02 = BitmapFactory.decodeResource(r, R.drawable.npc_qiang);
		im_npc03 = BitmapFactory.decodeResource(r, R.drawable.npc_niao);
		im_npc04 = BitmapFactory.decodeResource(r, R.drawable.npc_dao);
		im_npc05 = BitmapFactory.decodeResource(r, R.drawable.npc_chu);
		im_npc06 = BitmapFactory.decodeResource(r, R.drawable.npc_che);
		// Allows up to four streams at once; both sounds are played at full volume, priority 1,
		// with no loop and normal rate.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds[0] = soundPool.load(MC.context, R.drawable.music02, 1);
		soundIds[1] = soundPool.load(MC.context, R.drawable.music04, 1);
		npc_x = 0;
		npc_y = 0;
		frameCount = 0;
		spawnTimer = 0;
	}
	/**
	 * Only clears these references; any create called afterwards hands null bitmaps to new NPCs.
	 */
	public void ImageFall(){
		 im_npc01 = null;
		 im_npc02 = null;
		 im_npc03 = null;
		 im_npc04 = null;
		 im_npc05 = null;
		 im_npc06 = null;
	}
	
	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]!=null) {
				if (npc[i].pd == null) {
					npc[i].onDraw(g, cx, cy, paint);
					npc[i].onDrawT(g, paint);
				}else{
					npc[i].onDrawX(g, cx, cy, paint);	
					npc[i].onDrawT(g, paint);
				}
			}
		}
	}
	
	public void upData(ZDManager zm, NPCZDManager nzm, DJManager dm, TXManager tm) {
		ZL();
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]!=null) {
				npc[i].upData(nzm, tm);
				// In NPC5 and NPC6, t counts frames in the state that deadData selects, so this
				// runs once per death.
				if (npc[i].t == 2) {
					if (MC.SOUND_XIAO == 0) {
						soundPool.play(soundIds[0], 1, 1, 1, 0, 1);
					}
					dm.create(1, npc[i].x, npc[i].y);
				}
				if (npc[i].fireTa) {
					if (MC.SOUND_XIAO == 0 && (!npc[i].Sound_npc3)) {
						soundPool.play(soundIds[1], 1, 1, 1, 0, 1);
					}
					// Each shot costs 0.01; clearing fireTa here means a flag is counted only
					// once.
					JM.ta_hp_sx -= 0.01;	
					npc[i].fireTa = false;
				}
				// NPC死亡，回收空间
				if (npc[i].t > 11 || npc[i].x < 0) {
					// nextInt()%4 lies in -3..3, so the award is 3 to 6 points, and it is also
					// given when an NPC leaves past x<0.
					JM.game_Score +=  Math.abs(random.nextInt()%4) + 3;
					npc[i] = null;
					continue;
				}
				// This is set after this frame's upData, so the NPC switches state on the next
				// call.
				if (npc[i].NPC_HP <= 1) {
					npc[i].deadData = true;
				}
			}
		}
	}
	
	public void create(int id, int x, int y) {
		for (int i = 0; i < npc.length; i++) {
			// 该位置已占用，继续查找空位
			if (npc[i] != null) {
				continue;
			}
			switch (id) {
			case 1:
				npc[i] = new NPC1(im_npc01, x, y);
				break;
			case 2:
				npc[i] = new NPC2(im_npc02, x, y);
				break;
			case 3:
				npc[i] = new NPC3(im_npc03, x, y);
				break;
			case 4:
				npc[i] = new NPC4(im_npc04, x, y);
				break;
			case 5:
				npc[i] = new NPC5(im_npc05, x, y);
				break;
			case 6:
				npc[i] = new NPC6(im_npc06, x, y);
				break;
			default:
				break;
			}
			break;
		}
	}
	
	public void ZL() {
		frameCount++;
		// npc_Fire_Time must be nonzero, since % by zero throws ArithmeticException.
		if (frameCount % JM.npc_Fire_Time == 0) {
			npc_x = MC.SCREEN_W+30;
			// Spawn y is 130 to 249; in level 5 the second NPC uses %130, giving 130 to 259.
			npc_y = Math.abs(random.nextInt()%120)+130;
			switch (JM.game_level) {
			case 1:
				create(5, npc_x, npc_y);
				break;
			case 2:
				create(2, npc_x, npc_y);
				create(5, npc_x+50, Math.abs(random.nextInt()%120)+130);
				break;
			case 3:
				create(1, npc_x, npc_y);
				create(2, npc_x+50, Math.abs(random.nextInt()%120)+130);
				break;
			case 4:
				create(4, npc_x, npc_y);
				create(1, npc_x+50, Math.abs(random.nextInt()%120)+130);
				break;
			case 5:
				create(4, npc_x, npc_y);
				create(2, npc_x+50, Math.abs(random.nextInt()%130)+130);
				break;
			case 6:
				create(4, npc_x, npc_y);
				create(5, npc_x+50, Math.abs(random.nextInt()%120)+130);
				break;
			// Levels above 6, or below 1, spawn three NPCs per wave.
			default:
				create(4, npc_x, npc_y);
				create(1, npc_x+50, Math.abs(random.nextInt()%120)+130);
				create(4, npc_x+150, Math.abs(random.nextInt()%120)+130);
				break;
			}
		}
		// Fires on frames 1, 161, 321 and so on; a level divisible by both 3 and 5, such as 15,
		// gets both extra types.
		if (frameCount % 160 == 1) {
			if (JM.game_level%3 == 0) {
				create(3, MC.SCREEN_W+30, Math.abs(random.nextInt()%120)+10);
			}
			if (JM.game_level%5 == 0) {
				create(6, MC.SCREEN_W+30, Math.abs(random.nextInt()%110)+150);
			}
		}
	}
}
