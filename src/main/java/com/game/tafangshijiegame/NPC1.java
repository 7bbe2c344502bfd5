/*
 * Updates one enemy per tick. upData advances the animation, runs the branch for the current m,
 * and then lets deadData and then zdHit_yun override m. Once left of x=400, it alternates 50
 * walking ticks with a 25-tick routine that spawns a shot through nzm.create.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

public class NPC1 extends NPC{
	/****不同的状态图片*****/
	static int[][] fsData = new int[][]{
		{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},//0行走动画
		{8,8,8,9,9,9,10,10,10,11,11,11},//1攻击 
		{12,12,12,13,13,13,14,14,14,15,15,14,14},//死亡
		{8},//昏迷
		{0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7},
		{11}
	};
	/**
	 * The fsData frame values run from 0 to 15, one for each row here.
	 */
	static int[][] pdData = new int[][]{
		{2,0,33,51,-7,-25},
		{41,0,34,51,-5,-25},
		{76,0,38,51,-6,-25},
		{116,0,35,51,-6,-25},
		{156,0,32,51,-5,-25},
		{192,0,34,51,-5,-25},
		{228,0,37,51,-8,-25},
		{265,0,36,51,-8,-25},
		{303,0,52,51,-29,-25},
		{360,0,42,51,-18,-25},
		{411,0,37,51,-13,-25},
		{462,0,37,51,-13,-25},
		{511,0,41,51,-3,-25},
		{563,0,43,51,-2,-25},
		{608,0,50,51,-3,-25},
		{0,0,1,1,0,0},
	};
	int speed_t;//计时
	
	public NPC1(Bitmap image, int x, int y){
		super(image, fsData, 0, 0, x, y, pdData);
		NPC_HP = JM.npc_Hp[1];
		Final_Hp = JM.npc_Hp[1];
		NPC_SPEED = 2;//速度
		zt =0;
		speed_t =0;
	}
	@Override
	public boolean isHit(int _x, int _y){
		// The hit area is a square reaching 29 pixels either way from (x, y).
		if(Math.abs(x-_x)<30&&Math.abs(y-_y)<30){
			return true;
		}
		return false;
	}

	@Override
	public void upData(NPCZDManager nzm, TXManager tm){
		nextFrame();
		switch(m){
		case 0://行走
			x -=NPC_SPEED;
			if(x<400){
				speed_t++;
				if(speed_t==1)
				changeFs(0);
				// At 2 pixels per tick, 50 ticks cover 100 pixels between shooting routines.
				if(speed_t==50){
					m=2;
					speed_t=0;
				}
			}
			break;
		case 1://攻击
			x -=NPC_SPEED;
			// Steps z by 1 per tick until y+z settles next to 205; for example, y=300 stops at
			// z=-94, so y+z=206.
			if(y>(205)){//利用此动画实现上下飘动的效果
				z--;
				if((y+z)<=(205)){
					z++;
				}
			}else{
				z++;
				if((y+z)>=(205)){
					z--;
				}
			}
			/**为攻击设置代码**/
			if(x<=50){
				x=50;
				fire_t++;
				if(fire_t==1)
				changeFs(1);
				// True on fire_t 1, 41, 81 and so on, so one tick in every 40.
				if(fire_t%40==1)
				fireTa = true;
				else
					fireTa = false;
			}
			/*******************/
			break;
		case 2:
			zt++;
			if(zt==1)
				changeFs(3);
			if(zt==10)
				changeFs(1);
			if(zt==13)
			nzm.create(1, x-10, y);
			if(zt==16)
				changeFs(5);
			// Once x is at or below 250, it stays in this routine and keeps firing in place.
			if(zt==25){
				if(x>250)
					m=0;
				else
					m=2;
				zt = 0;
			}
			break;
		case 4:
			t++;
			if(t==2)
			changeFs(2);
			break;
		case 5:
			//昏迷
			yun_t ++;
			if(yun_t==1)
				changeFs(3);
			if(yun_t>15){
				changeFs(0);
				yun_t = 0;
				zdHit_yun = false;
				m=0;
			}
			if(yun_t%3==0){
				tm.create(6, x, y+z, 0);
			}
			break;
		case 6:
			speed_t++;
			if(speed_t==1)
				changeFs(4);
			if(speed_t%2==0){
				x--;
			}
			break;
		}
		

		// Checked after the switch so that it wins over any branch; zdHit_yun comes last and wins
		// over both.
		if(	deadData)
		{
			m=4;
		}
		
		if(	zdHit_yun)
		{
			m=5;
		}
	}
	@Override
	public void dead() {

		
	}
	
	
}
