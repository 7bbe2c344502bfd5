/*
 * Runs one NPC type frame by frame. It walks left, then once x drops below 150 it steers toward
 * the lane where y+z is 205. At x=50 it stops and raises fireTa every 40 frames for NPCManager to
 * act on. Each upData call runs the case for the current m, then the checks after the switch
 * choose the next m, and the stun check runs last so it wins.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

public class NPC5 extends NPC {
	/**
	 * Each row is a sequence of indices into pdData, one per frame; the largest index, 14, is
	 * pdData's last row.
	 */
	static int[][] fsData = {
		{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},
		{8,8,9,9,9,10,10},
		{11,11,11,12,12,12,13,13,13,14,14,13,13},
		{5},
		{0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7}
	};
	
	static int[][] pdData = {
		{0,0,44,48, -16,-24},
		{46,0,44,48, -14,-24},
		{93,0,43,48, -11,-24},
		{140,0,45,48, -13,-24},
		{187,0,44,48, -15,-24},
		{233,0,45,48, -15,-24},
		{280,0,45,48, -18,-24},
		{326,0,44,48, -19,-24},
		{376,0,47,48, -5,-24},
		{425,0,46,48, -16,-24},
		{474,0,54,48, -27,-24},
		{529,0,65,48, -37,-24},
		{594,0,69,48, -36,-24},
		{664,0,77,48, -40,-24},
		{0,0,1,1,0,0},
	};
	
	int speed_t;
	
	public NPC5(Bitmap im, int x, int y) {
		super(im, fsData, 0, 0, x, y, pdData);
		NPC_HP = JM.npc_Hp[5];
		Final_Hp = JM.npc_Hp[5];
		NPC_SPEED = 2;
		speed_t = 0;
	}

	@Override
	public void upData(NPCZDManager nzm, TXManager tm) {
		nextFrame();
		switch (m) {
		case 0:
			x -= NPC_SPEED;
			break;
		case 1:
			x -= NPC_SPEED;
			// Steps z by one toward 205 and undoes any step that would reach it, so y+z settles at
			// 206 from above or 204 from below; y=210 ends with z=-4.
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
				// True on fire_t 1, 41, 81 and so on, so NPCManager sees one shot per 40 frames.
				if (fire_t%40 == 1) {
					fireTa = true;
				}else{
					fireTa = false;					
				}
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
			// The reset sets yun_t to 0, so the effect below is also created on that frame.
			if (yun_t > 15) {
				changeFs(0);
				yun_t = 0;
				zdHit_yun = false;
				m = 0;
			}
			if (yun_t%4 == 0) {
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
		if (x<150) {
			m = 1;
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
