/*
 * Runs an NPC type that walks left at 2 per frame until x drops below 270, then halts and loops a
 * 25-frame attack. On the 13th frame of each loop it spawns an NPCZD2 shot through NPCZDManager.
 * The deadData and zdHit_yun checks after the switch override the state chosen inside it. Unlike
 * NPC5, there is no x<150 switch into case 1 here.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

public class NPC6 extends NPC {
	/**
	 * Rows index into pdData rows 0 to 13; rows 3 and 5 hold a single frame.
	 */
	static int[][] fsData = {
		{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},
		{8,8,8,9,9,9,10,10,10},
		{11,11,11,11,11,12,12,12,12,12,12,13,13},
		{7},
		{0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7},
		{7}
	};
	
	static int[][] pdData = {
		{0,0,120,68, -60,-68},
		{0,70,120,67, -60,-67},
		{0,139,120,67, -60,-67},
		{0,208,120,67, -60,-67},
		{0,277,120,67, -60,-67},
		{0,346,120,67, -60,-67},
		{0,415,120,67, -60,-67},
		{0,484,120,67, -60,-67},
		{120,1,134,95, -67,-95},
		{120,98,134,96, -67,-96},
		{120,196,134,95, -67,-95},
		{120,293,134,72, -67,-72},
		{120,397,134,42, -67,-42},
		{0,0,1,1,0,0}
	};
	
	int speed_t;
	
	public NPC6(Bitmap im, int x, int y) {
		super(im, fsData, 0, 0, x, y, pdData);
		NPC_HP = JM.npc_Hp[6];
		Final_Hp = JM.npc_Hp[6];
		NPC_SPEED = 2;
		zt = 0;
		speed_t = 0;
	}

	@Override
	public void upData(NPCZDManager nzm, TXManager tm) {
		nextFrame();
		switch (m) {
		case 0:
			x -= NPC_SPEED;
			if (x<270) {
				m = 2;
			}
			break;
		case 1:
			x -= NPC_SPEED;
			if (y>205) {
				z--;
				if (y+z<=205) {
					z++;
				}
			}else{
				z++;
				if (y+z>=205) {
					z--;
				}
			}
			if (x<=50) {
				x = 50;
				fire_t++;
				if (fire_t == 1) {
					changeFs(1);
				}
				if (fire_t%40 == 1) {
					fireTa = true;
				}else{
					fireTa = false;					
				}
			}
			break;
		case 2:
			// zt counts from 1 to 25 and then resets, so a shot is spawned every 25 frames while x
			// stays fixed in this state.
			zt++;
			if (zt == 1) {
				changeFs(3);
			}
			if (zt == 10) {
				changeFs(1);
			}
			if (zt == 13) {
				nzm.create(2, x-10, y);
			}
			if (zt == 16) {
				changeFs(5);
			}
			if (zt == 25) {
				zt = 0;
			}
			break;
		case 4:
			t++;
			if (t == 2) {
				changeFs(2);
			}
			break;
		case 5:
			yun_t++;
			if (yun_t == 1) {
				// 晕
				changeFs(3);
			}
			// After a stun m returns to 0, and the next frame goes back to state 2 because x is
			// already below 270.
			if (yun_t > 15) {
				changeFs(0);
				yun_t = 0;
				zdHit_yun = false;
				m = 0;
			}
			if (yun_t%3 == 0) {
				tm.create(6, x, y+z, 0);
			}
			break;
		case 6:
			speed_t++;
			if (speed_t == 1) {
				changeFs(4);
			}
			if (speed_t%2 == 0) {
				x--;
			}
			break;
		default:
			break;
		}
		// 死亡
		if (deadData) {
			m = 4;
		}
		// 眩晕
		if (zdHit_yun) {
			m = 5;
		}
	}

	@Override
	public boolean isHit(int _x, int _y) {
		if (Math.abs(x-_x)<30 && Math.abs(y-_y)<30) {
			return true;
		}
		return false;
	}

	@Override
	public void dead() {
		
	}
}
