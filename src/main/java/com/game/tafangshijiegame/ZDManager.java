/*
 * Keeps every live bullet in a fixed slot array, where null marks a free slot. Each upData first
 * lets ZL fire new bullets at one monster. It then moves every bullet and drops those past the
 * right or bottom edge or with a small positive vx. Next it checks the rest against monsters with
 * zdHitNpc, which applies slow, stun, effects and damage and then frees the slot. onDraw paints
 * the occupied slots, and SoundData plays a firing sound chosen by bullet kind.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.media.SoundPool;

public class ZDManager {

	Bitmap metalBitmap, woodBitmap, waterBitmap, fireBitmap, earthBitmap;
	/**
	 * The slot count comes from the constructor's max; when every slot is taken, create drops the
	 * new bullet.
	 */
	ZD[] bullets;
	/**
	 * One fire counter shared by all towers; it only advances on frames when some monster is below
	 * x = 380.
	 */
	int tick;

	SoundPool soundPool;
	int[] soundIds = new int[3];
	
	public ZDManager(int max) {
		bullets = new ZD[max];
		Resources res = MC.context.getResources();
		metalBitmap = BitmapFactory.decodeResource(res, R.drawable.zd_jin);// 五种子弹
		woodBitmap = BitmapFactory.decodeResource(res, R.drawable.zd_mu);
		waterBitmap = BitmapFactory.decodeResource(res, R.drawable.zd_shui);
		fireBitmap = BitmapFactory.decodeResource(res, R.drawable.zd_huo);
		earthBitmap = BitmapFactory.decodeResource(res, R.drawable.zd_tu);
		tick = 0;

		// Up to four sounds can play at once; the three clip ids loaded here are reused by
		// SoundData.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		soundIds[0] = soundPool.load(MC.context, R.drawable.m_zd01, 1);//子弹01音效
		soundIds[1] = soundPool.load(MC.context,	R.drawable.m_zd02, 1);//子弹02
		soundIds[2] = soundPool.load(MC.context,	R.drawable.music03, 1);//子弹03
	}

	public void onDraw(Canvas g, int cx, int cy, Paint paint) {
		for (int i = 0; i < bullets.length; i++) {
			if (bullets[i] != null) {
				bullets[i].onDraw(g, cx, cy, paint);
			}
		}
	}

	public void upData(NPCManager npcs, DJManager djm, TXManager txm, int cx,
			int cy) {
		ZL(npcs);	//子弹攻击
		for (int i = 0; i < bullets.length; i++) {
			if (bullets[i] != null) {
				// The bullet moves before the bounds and hit checks, so both use its new position;
				// a slot nulled here is skipped by zdHitNpc's null check.
				bullets[i].upData();
				// 子弹出界后删除子弹
				if (bullets[i].x > MC.SCREEN_W
						|| bullets[i].y > MC.SCREEN_H
						|| (bullets[i].vx < 1.5 && bullets[i].vx > 0))
					bullets[i] = null;

				// 检测子弹和怪的碰撞
				zdHitNpc(i, npcs, djm, txm, cx, cy);
			}
		}
	}

	public void zdHitNpc(int i, NPCManager npcs, DJManager djm, TXManager txm,
			int cx, int cy) {
		// 检测子弹和怪的碰撞
		if (bullets[i] != null) {
			// Only the first monster in array order that the bullet overlaps is affected, because
			// the slot is cleared and the loop breaks.
			for (int j = 0; j < npcs.npc.length; j++) {
				if (npcs.npc[j] != null
						&& bullets[i].isHit(npcs.npc[j].x, npcs.npc[j].y)) {

					if (bullets[i].xg_Jiansu) {
						npcs.npc[j].m = 6;	// 水子弹 带减速
					}

					if (bullets[i].xg_Yunji) {
						npcs.npc[j].zdHit_yun = true;	// 带晕击
					}

					if (bullets[i].xg_Duochong) {
						txm.create(5, npcs.npc[j].x, npcs.npc[j].y,0);	// 火子弹 带多重 碎裂
					}
					txm.create(1, bullets[i].x, bullets[i].y, bullets[i].zd_id);	// 子弹命中特效
					txm.create(2, npcs.npc[j].x, npcs.npc[j].y, (int)bullets[i].Hurt);	// 伤害创建

					npcs.npc[j].NPC_HP -= bullets[i].Hurt;	// 根据子弹不同伤害不同
					bullets[i] = null;
					break;
				}
			}
		}
	}

	/**
	 * Fills the first free slot with the kind for id 1 to 5; any other id leaves that slot empty
	 * but still ends the search, so nothing is created.
	 */
	public void create(int id, int x, int y, int px, int py) {
		for (int i = 0; i < bullets.length; i++) {
			if (bullets[i] == null) {
				switch (id) {	// 不同ID生成不同的子弹 金木水火土
				case 1:
					bullets[i] = new ZD1(metalBitmap, x, y, px, py);
					break;
				case 2:
					bullets[i] = new ZD2(woodBitmap, x, y, px, py);
					break;
				case 3:
					bullets[i] = new ZD3(waterBitmap, x, y, px, py);
					break;
				case 4:
					bullets[i] = new ZD4(fireBitmap, x, y, px, py);
					break;
				case 5:
					bullets[i] = new ZD5(earthBitmap, x, y, px, py);
					break;
				default:
					break;
				}
				break;
			}
		}
	}
	
	/**
	 * Nothing plays unless MC.SOUND_XIAO is 0.
	 */
	public void SoundData(int i){
		if(MC.SOUND_XIAO == 0){  
			if(i == 4)	
				soundPool.play(soundIds[0],1,1, 1, 0, 1);	// 播放火子弹音效
			else if(i == 3)	
				soundPool.play(soundIds[1],1,1, 1, 0, 1);	// 播放水子弹音效
			else	
				soundPool.play(soundIds[2],1,1, 1, 0, 1);	// 播放木 金 土子弹音效
		}
	}
	
	/**
	 * Targets only the first monster in array order whose x is below 380. Each monster at 380 or
	 * more sets TA.ta_windows_data to false and the loop moves on; an in-range monster sets it to
	 * true, and every case then returns.
	 */
	public void ZL(NPCManager npcs) {
		for (int i = 0; i < npcs.npc.length; i++) {	// 循环查找每个怪物
			if (npcs.npc[i] != null){
				if(npcs.npc[i].x < 380){	// 仅在地图中允许发射子弹
					tick++;	// 子弹发射计时
					TA.ta_windows_data = true;

					// 在塔防状态下创建对应的子弹
					switch(JM.firePower){
						// JM.firePower sets how many towers fire, from JM.top[0] up to
						// JM.top[firePower - 1], each from its own fixed launch point; any other
						// value fires nothing.
						case 1:
							// A tower fires when tick % JM.zd_T[its id] == 1, so with a period of
							// 10 it fires at ticks 1, 11 and 21. The monster's coordinates are
							// multiplied by 3 to give the bullet's target.
							if (tick % JM.zd_T[JM.top[0]] == 1) {	// 不同的塔对应的攻速不同
								create(JM.top[0], 20, 165, npcs.npc[i].x * 3,	// 创建对应的子弹
										npcs.npc[i].y * 3);	// 怪物坐标与子弹坐标对应
								SoundData(JM.top[0]);	// 播放子弹音效
							}
							return;
						case 2:
							if (tick % JM.zd_T[JM.top[0]] == 1) {
								create(JM.top[0], 20, 115, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[0]);}
							if (tick % JM.zd_T[JM.top[1]] == 1) {
								create(JM.top[1], 20, 180, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[1]);}
							return;
						case 3:
							if (tick % JM.zd_T[JM.top[0]] == 1) {
								create(JM.top[0], 20, 80, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[0]);}
							if (tick % JM.zd_T[JM.top[1]] == 1) {
								create(JM.top[1], 20, 135, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[1]);}
							if (tick % JM.zd_T[JM.top[2]] == 1) {
								create(JM.top[2], 20, 190, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[2]);}
							return;
						case 4:
							if (tick % JM.zd_T[JM.top[3]] == 1) {
								create(JM.top[3], 20, 190, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[3]);}
							if (tick % JM.zd_T[JM.top[2]] == 1) {
								create(JM.top[2], 20, 150, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[2]);}
							if (tick % JM.zd_T[JM.top[1]] == 1) {
								create(JM.top[1], 20, 100, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[1]);}
							if (tick % JM.zd_T[JM.top[0]] == 1) {
								create(JM.top[0], 20, 60, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[0]);}
							return;
						case 5:
							if (tick % JM.zd_T[JM.top[4]] == 1) {
								create(JM.top[4], 15, 190, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[4]);}
							if (tick % JM.zd_T[JM.top[3]] == 1) {
								create(JM.top[3], 15, 155, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[3]);}
							if (tick % JM.zd_T[JM.top[2]] == 1) {
								create(JM.top[2], 15, 120, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[2]);}
							if (tick % JM.zd_T[JM.top[1]] == 1) {
								create(JM.top[1], 15, 80, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[1]);}
							if (tick % JM.zd_T[JM.top[0]] == 1) {
								create(JM.top[0], 15, 45, npcs.npc[i].x * 3,
										npcs.npc[i].y * 3);
								SoundData(JM.top[0]);}
							return;
						default:
							return;
					}
				}
				else
					TA.ta_windows_data = false;
			}
		}
	}

}
