/*
 * Updates one enemy per tick. It walks left by NPC_SPEED, and once x is below 150 every tick
 * forces m to 1, where it eases toward a y+z of 205 and fires from x=50. deadData and zdHit_yun
 * are tested after the switch, in that order, so a stun outranks death.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

public class NPC4 extends NPC{
	/****不同的状态图片*****/
	static int[][] fsData = new int[][]{
		{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},//0行走动画
		{8,8,9,9,9,10,10},//1攻击 
		{11,11,11,12,12,12,13,13,13,14,14,13,13},//死亡
		{5},//昏迷
		{0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7}
	};
	static int[][] pdData = new int[][]{
		{2,0,42,48,-16,-24},
		{51,0,40,48,-15,-24},
		{103,0,34,48,-10,-24},
		{146,0,38,48,-14,-24},
		{194,0,41,48,-16,-24},
		{241,0,45,48,-16,-24},
		{288,0,47,48,-18,-24},
		{335,0,47,48,-19,-24},
		{399,0,30,48,-3,-24},
		{447,0,42,48,-15,-24},
		{501,0,54,48,-27,-24},
		{559,0,40,48,-2,-24},
		{610,0,43,48,-1,-24},
		{655,0,45,48,-3,-24},
		{0,0,1,1,0,0},
	};
	int speed_t;//计时
	
	public NPC4(Bitmap image, int x, int y){
		super(image, fsData, 0, 0, x, y, pdData);
		NPC_HP = JM.npc_Hp[4];
		Final_Hp = JM.npc_Hp[4];
		NPC_SPEED = 2;//速度
		speed_t =0;
	}
	@Override
	public boolean isHit(int _x, int _y){
		// The hit area is a square: within 29 pixels of (x, y) on both axes.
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
			break;
		case 1://攻击
			x -=NPC_SPEED;
			if(y>(205)){//利用此动画实现漂浮的效果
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
				// Pinned at 50; fireTa is true only on fire_t 1, 41, 81 and so on, one tick in 40.
				x=50;
				fire_t++;
				if(fire_t==1)
				changeFs(1);
				if(fire_t%40==1)
				fireTa = true;
				else
					fireTa = false;
			}
			/*******************/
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
			// Emits effect type 6 every fourth stun tick, and also on the tick the stun ends,
			// since yun_t is reset to 0 first.
			if(yun_t%4==0){
				tm.create(6, x, y+z, 0);
			}
			break;
		case 6:
			speed_t++;
			if(speed_t==1)
				changeFs(4);
			// Advances 1 pixel every second tick, which is half a pixel per tick.
			if(speed_t%2==0){
				x--;
			}
			break;
		}
		
		if (x<150) {
			m=1;
		}
		
		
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
