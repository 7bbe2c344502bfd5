/*
 * Updates a walking enemy per tick. It moves left by NPC_SPEED until x drops below 150; from then
 * on every tick forces m to 1, where it drifts vertically toward 205 and fires from a fixed x of
 * 50. deadData and zdHit_yun are checked last, so they override that.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

public class NPC2 extends NPC{
	/****不同的状态图片*****/
	static int[][] fsData = new int[][]{
		{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7},//0行走动画
		{8,8,9,9,9,10,10},//1攻击 
		{11,11,11,12,12,12,13,13,13,14,14,13,13},//死亡
		{5},//昏迷
		{0,0,0,1,1,1,2,2,2,3,3,3,4,4,4,5,5,5,6,6,6,7,7,7}
	};
	static int[][] pdData = new int[][]{
		{0,0,49,48,-21,-24},
		{49,0,49,48,-19,-24},
		{99,0,48,48,-15,-24},
		{147,0,49,48,-19,-24},
		{196,0,49,48,-21,-24},
		{245,0,49,48,-21,-24},
		{294,0,49,48,-24,-24},
		{343,0,49,48,-24,-24},
		{397,0,51,48,-16,-24},
		{451,0,50,48,-23,-24},
		{507,0,59,48,-31,-24},
		{570,0,69,48,-31,-24},
		{651,0,72,48,-30,-24},
		{727,0,82,48,-35,-24},
		{0,0,1,1,0,0},
	};
	int zt;
	int speed_t;//计时
	
	public NPC2(Bitmap image, int x, int y){
		super(image, fsData, 0, 0, x, y, pdData);
		NPC_HP = JM.npc_Hp[2];
		Final_Hp = JM.npc_Hp[2];
		NPC_SPEED = 2;//速度
		zt =0;
		speed_t =0;
	}
	@Override
	public boolean isHit(int _x, int _y){
		// The hit area is a square reaching 29 pixels on each side of (x, y).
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
			// y+z settles at 206 from above or at 204 from below; with y exactly 205 and z at 0,
			// it stays at 205.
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
				// fireTa is set for one tick in every 40: fire_t 1, 41, 81 and so on.
				if(fire_t%40==1)
				fireTa = true;
				else
					fireTa = false;
			}
			/*******************/
			break;
		case 4://死亡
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
			if(yun_t%2==0){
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
		
		// This also undoes the m=0 that ends a stun, so left of x=150 a finished stun goes
		// straight back to branch 1.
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
