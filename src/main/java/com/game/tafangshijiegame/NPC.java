/*
 * Abstract base for enemies, built on Mysprite with state, timers, HP and speed fields. Subclasses
 * provide upData, isHit and dead. onDrawT draws a health bar 30 to 27 px above the sprite.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class NPC extends Mysprite {
	
	int zt;//状态
	int m;//测试该路径
	int t;//定时器
	int yun_t;//眩晕时间
	float NPC_HP;
	float Final_Hp;
	double NPC_SPEED;
	
	boolean fireTa;//抵达指定位置
	int fire_t;//抵达指定位置之后的定时器
	
	boolean deadData;
	
	
	boolean zdHit_yun;
	
	boolean Sound_npc3;
	public NPC(Bitmap im, int[][] frameSeqs, 
			int frameMode, int frameIndex,
			int x, int y, int w, int h, int dx,int dy) {
		super(im, frameSeqs, frameMode, frameIndex, x, y, w, h, dx, dy);
	}
	
	public NPC(Bitmap im, int[][] frameSeqs, 
			int frameMode, int frameIndex,
			int x, int y, int[][] pieceData) {
		super(im, frameSeqs, frameMode, frameIndex, x, y, pieceData);
	}
	
	public abstract void upData(NPCZDManager nzm,TXManager tm);
	public abstract boolean isHit(int x,int y);
	public abstract void dead();
	
	public void onDrawT(Canvas g,Paint paint){
		paint.setColor(Color.BLACK);
		// Final_Hp*(25f/Final_Hp) reduces to 25, so the black back bar always reaches x+15,
		// whatever the maximum HP.
		g.drawRect(x-13, y+z-30, x-10+Final_Hp*(25f/Final_Hp), y+z-27, paint);
		// The colour thresholds are absolute HP values: 3 or more is green, 2 to 3 orange, below 2
		// red.
		if(NPC_HP>=3){
			paint.setColor(0xff57be04);
		}else if(NPC_HP>=2 && NPC_HP<3){
			paint.setColor(0xffebaa38);
		}else if(NPC_HP<2){
			paint.setColor(Color.RED);
		}
		// The clamp writes 0 back into NPC_HP, so the bar never extends left.
		if(NPC_HP<=0){NPC_HP=0;}
		// The bar width scales with HP; for example, NPC_HP 6 of Final_Hp 10 ends at x-10+15 =
		// x+5.
		g.drawRect(x-15, y+z-30, x-10+NPC_HP*(25f/Final_Hp), y+z-27, paint);
	}

    
}
