/*
 * Slices a sprite sheet into frame bitmaps once, at construction, then draws frame fs[fm][fi]
 * through Tools.paintRotateImage, shifted by the view offset. One constructor cuts an equal-width
 * strip drawn by onDraw with offset dx,dy. The other cuts pieces from the table pd, drawn by
 * onDrawX with each piece's own offset. changeFs switches sequence and nextFrame advances,
 * wrapping at the sequence end.
 */
package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Mysprite {
	
	//添加旋转的角度
	int a;
	//绘制时附加的纵向偏移
	int z;
	//是否翻转
	boolean f;
	/**
	 * Each row: [0],[1] source x,y; [2],[3] piece width and height; [4],[5] draw offset.
	 */
	int[][] pd;
	/*
	 * 精灵的画法
	 */
	
	Bitmap im;//定义图片  
	Bitmap[] fim;//定义一个图片组
	
	int x,y,dx,dy;//(x,y)为坐标,(dx,dy)为偏移值
	int w,h;// w为切割图片 的宽度,h为切割图片的高度
	int fi;//动画帧序号
	int fm;//动画帧模式
	int[][] fs;//动画帧序列
	
	/****************************
	 * 按帧序号 依次切割图片,循环切割
	 * 在绘制精灵的时候,直接将切割好了的图片资源画出来,就比较方便
	 */
	
	/*
	 * fs    动画帧序列
	 * fm    动画帧模式
	 * fi    动画帧序号
	 * im     图片资源 - 所有动画都放到一张图里
	 * x  精灵的坐标x
	 * y  精灵的坐标y
	 * w   帧宽度
	 * h   帧高度
	 * dx  绘图在当前(x, y)坐标基础上的偏移量x
	 * dy  绘图在当前(x, y)坐标基础上的偏移量y
	 */
	public Mysprite(Bitmap im,int[][] fs,int fm,int fi,int x,int y,int w,int h,int dx,int dy){

		this.im=im;
		this.fs=fs;
		this.fm=fm;
		this.fi=fi;
		this.x=x;
		this.y=y;
		this.w=w;
		this.h=h;
		this.dx=dx;
		this.dy=dy;
		
		//准备切成帧图片
		fim=new Bitmap[this.im.getWidth()/w];
		
		Paint paint=new Paint();
		
		for (int i = 0; i < fim.length; i++) {
			fim[i]=Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas g=new Canvas(fim[i]);
			// Shifting the sheet left by i*w puts column i at the origin of the w×h frame.
			g.drawBitmap(this.im, -i*w, 0, paint);
		}
		
		a=0;
		f=false;
		
	}
	
	public void onDraw(Canvas g,int cx,int cy,Paint paint){
		
		if(f==false){
			Tools.paintRotateImage(g, fim[fs[fm][fi]], x+dx-cx, y+z+dy-cy, a, -dx, -dy, paint);
		}else{
			// When flipped, the anchor moves left by w; for example, x = 100, w = 40, dx = -20
			// gives 80 before the view offset.
			Tools.paintRotateImage(g, fim[fs[fm][fi]], x-w-dx-cx, y+z+dy-cy, a, -dx, -dy, true, paint);
		}
		
	}
	
	//分离 精灵
	public Mysprite(Bitmap im,int[][] fs,int fm,int fi,int x,int y,int [][]pd){

		this.im=im;
		this.fs=fs;
		this.fm=fm;
		this.fi=fi;
		this.x=x;
		this.y=y;
		this.pd=pd;
		
		//准备切成帧图片
		fim=new Bitmap[this.pd.length];
		
		Paint paint=new Paint();
		
		//切图
		for (int i = 0; i < fim.length; i++) {
			// Draws the sheet shifted by the piece's source corner, so only that piece lands in
			// the bitmap.
			fim[i]=Bitmap.createBitmap(this.pd[i][2],this.pd[i][3], Bitmap.Config.ARGB_8888);
			Canvas g=new Canvas(fim[i]);
			//         实际X , 分离Y 
			g.drawBitmap(this.im, -this.pd[i][0], -this.pd[i][1], paint);
		}
		
		// f keeps Java's default of false.
		a=0;
	
	}
	
	public void onDrawX(Canvas g,int cx,int cy,Paint paint){

		if(f==false){
			Tools.paintRotateImage(
					g, 
					fim[fs[fm][fi]], 
					x+pd[fs[fm][fi]][4]-cx, y+z+pd[fs[fm][fi]][5]-cy, 
					a, 
					-pd[fs[fm][fi]][4], -pd[fs[fm][fi]][5], 
					paint);
		}else{
			// Unlike onDraw, the flipped position equals the unflipped one; only the flip flag
			// differs.
			Tools.paintRotateImage(
					g, 
					fim[fs[fm][fi]], 
					x+pd[fs[fm][fi]][4]-cx, y+z+pd[fs[fm][fi]][5]-cy, 
					a, 
					-pd[fs[fm][fi]][4], -pd[fs[fm][fi]][5], 
					true, paint);
		}
	
	}
	
	/**
	 * Resetting fi keeps the index inside the new sequence, which may be shorter.
	 */
	public void changeFs(int m){
		fm=m;
		fi=0;
	}
	
	public void nextFrame(){
		
		fi++;
		// Wraps; for example, a 4-frame sequence goes 3, then 0.
		if(fi==fs[fm].length){
			fi=0;
		}
	}
	
}
