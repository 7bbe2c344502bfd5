package com.game.tafangshijiegame;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Bullet base: the position is x, y and the target is px, py. Subclasses move and hit-test.
 */
public abstract class ZD {
	int x; // 子弹x坐标    
	int y; // 子弹y坐标   

	/**
	 * Offsets from the target used to compute the heading a, in degrees.
	 */
	float _a = 0.0f; // 子弹坐标增量   
	float _b = 0.0f; // 子弹坐标增量   
	float a = 0.0f; // 偏转角度  
	float vx; // x轴的移动距离    
	float vy; // y轴的移动距离   
	float px;
	float py;
	float Hurt;
	int zd_id;//子弹ID
	public abstract void onDraw(Canvas g, int cx, int cy, Paint paint);

	public abstract void upData();

	public abstract boolean isHit(int x, int y);

	boolean xg_Jiansu = false;//减速
	boolean xg_Yunji = false;//晕倒
	boolean xg_Duochong = false;//多重
}
