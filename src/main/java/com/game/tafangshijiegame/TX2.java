/*
 * Red floating number: "- " plus s*5 and a random 7 to 13 (the absolute value of nextInt()%7 is 0
 * to 6, then +7). It rises 2 pixels per update and uses size 18 when s exceeds 9, else 11.
 */
package com.game.tafangshijiegame;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Random;

public class TX2 extends TX {
	int s;
	Random r;
	int r_num;
	public TX2(int _x,int _y,int _s){
		x=_x;
		y=_y;
		s=_s;
		fi=0;
		fn=16;
		r=new Random();
		r_num=Math.abs(r.nextInt()%7)+7;
	}
	public void onDraw(Canvas g,Paint paint){
		paint.setColor(Color.RED);
		if(s>9){
			paint.setTextSize(18);
		}
		else{
			paint.setTextSize(11);
		}
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		g.drawText("- "+(s*5+r_num), x-5, y-30-fi*2, paint);
		paint.setTypeface(Typeface.DEFAULT);
	}
	public void upData(){
		fi++;
	}
	public boolean isHit(int x,int y){
		return false;
	}
}
