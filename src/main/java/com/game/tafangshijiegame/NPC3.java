/*
 * Moves a flying enemy that enters from the right edge, then steers toward the point (40, 170) and
 * self-destructs once x falls below 50. It ignores m and is never hit through isHit.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;

import java.util.Random;

public class NPC3 extends NPC{
	/****不同的状态图片*****/
	static int[][] fsData = new int[][]{
		{0,0,1,1,2,2,3,3},//0行走动画
		{2},
	};
	static int[][] pdData = new int[][]{
		{0,1,54,26,0,-11},
		{0,29,54,24,0,-9},
		{0,55,54,24,0,-9},
		{0,81,54,23,0,-7},
	};
	//随机数生成器
	Random r = new Random();
	//定义一个变量Vx以及Vy
	float vx,vy;
	//到目标点的坐标差
	float _a,_b;
	//方向角度
	float a;
	int changFs_t;
	
	boolean self_Dead;//是否死亡
	int self_Dead_t; //自爆时间

	public NPC3(Bitmap image, int x, int y){
		super(image, fsData, 0, 0, x, y, pdData);
		//自己具有的速度
		NPC_SPEED = 3;
		NPC_HP = JM.npc_Hp[3];
		Final_Hp = JM.npc_Hp[3];
		t=10;
		vx = 0;
		vy = 0;
		_a = 0;
		_b = 0;
		a = 0;
		changFs_t = 0;
		self_Dead = false;
		self_Dead_t = 0;
		Sound_npc3 = true;
	}
	@Override
	public boolean isHit(int _x, int _y){
		return false;
	}

	@Override
	public void upData(NPCZDManager nzm, TXManager tm){
		//状态一直变换
		nextFrame();
		if(deadData){
			t++;
			//特效只在未自爆时产生
			if(!self_Dead){
				tm.create(4, x, y,0);
			}
		}
		//用角度实现移动
		//Math.atan2函数返回的是弧度
		_a = x-40;
		_b = 170-y;
		// The +180 turns the atan2 bearing around so that vx and vy point toward (40, 170); at
		// (340, 170), a is 270, giving vx=-10 and vy≈0.
		a =(float)(Math.atan2(_a, _b)*180/3.1415) + 180;
		vx=(float)(10.0*Math.sin(a*3.1415/180));
		vy=(float)(-15.0*Math.cos(a*3.1415/180));
		// While right of SCREEN_W-155, it slides in 5 pixels per tick before steering starts.
		if(x>MC.SCREEN_W-155){
			x =x-5;
		}
		if(x<MC.SCREEN_W-150){
			x = (int) (x + vx);
			y = (int) (y + vy);
		}
		if(x<50){//认定已经到达目标附近
			deadData = true;
			fireTa =true;

			self_Dead = true;
			self_Dead_t ++;
			//只在第一次进入时产生特效
			if(self_Dead_t==1){
				for (int i = 0; i < 3; i++) {
					// nextInt()%30 can be negative, so each burst lands within 29 pixels either
					// way of (x-50, y-50).
					tm.create(3, x-50+r.nextInt()%30, y-50+r.nextInt()%30,
							(-Math.abs(r.nextInt()%10)));
				}
			}
			
		}
		
	}
	@Override
	public void dead() {
		
	}
	
	
}
