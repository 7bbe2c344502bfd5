/*
 * Keeps a ten-entry high-score table and a four-int record held in MC statics, each saved as raw
 * ints in a private app file. Creating a Save publishes it as Save.s and loads the table.
 * sortScore enters a score and rewrites the file. The record is written and read field by field in
 * the same order, so both methods must change together.
 */
package com.game.tafangshijiegame;

import android.content.Context;
import android.text.format.Time;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Save {
	int tem;
	final int Num = 10;
	int[] max = new int[Num];
	static Save s;
	public Save(){
		s = this;
		tem = 0;
		read();
	}
	/**
	 * The table is descending. A score at least equal to the lowest entry replaces it, then one
	 * backward swap pass moves it up: with [..,70,50,40], a score of 60 goes last, swaps past 40
	 * and 50, and stops under 70. The file is rewritten even when the score does not enter.
	 */
	public void sortScore(int s){
		if (s >= max[Num - 1]) {
			max[Num - 1] = s;
			for (int i = Num - 1; i > 0; i--) {
				if (max[i] > max[ i - 1 ]) {
					tem = max[i - 1];
					max[i - 1] = max[i];
					max[i] = tem;
				}
			}
		}
		save();
	}
	public void save(){
		try{
			FileOutputStream fos=MC.context.openFileOutput("save.dat", Context.MODE_PRIVATE);
			DataOutputStream dos=new DataOutputStream(fos);
			for(int i=0;i<max.length;i++){
				dos.writeInt(max[i]);
			}
			dos.close();
			fos.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * If the file is absent or short, the exception is caught and unread slots keep their values,
	 * 0 on first load.
	 */
	public void read(){
		try{
			FileInputStream fis=MC.context.openFileInput("save.dat");
			DataInputStream dis=new DataInputStream(fis);
			for(int i=0;i<max.length;i++){
				max[i]=dis.readInt();
			}
			dis.close();
			fis.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds year, month, day of month, minute and second as seconds, treating every year as 12
	 * months of 31 days.
	 */
	public static int CountDate(){
		Time t=new Time();
		t.setToNow();
		int year=t.year;
		int month=t.month;
		int day=t.monthDay;
		int minute=t.minute;
		int second=t.second;
		int date=(year * 12 * 31 * 24 * 3600) + (month * 31 * 24 * 3600)
				+ (day * 24 * 3600) + minute * 60 + second;
		return date;
	}
	
	public static boolean IsNoJiFenFb(){
		OneReadOnFile();
		// Element 0 plus element 1 days in seconds; the result is true once CountDate has passed
		// that value.
		int num = MC.g_npBuyFanBei[0] + MC.g_npBuyFanBei[1] * 24
				* 3600;
		int newtime = CountDate();
		return (num < newtime);
	}
	
	
	public static boolean OneReadOnFile(){
		boolean b = true;
		try {
			// A missing file makes openFileInput throw, so the method returns false and the MC
			// fields keep their values.
			if (MC.context.openFileInput("oneonfile.d") != null) {
				FileInputStream fis = MC.context.openFileInput("oneonfile.d");
				DataInputStream dis = new DataInputStream(fis);
				MC.g_nIsNoJiHuo = dis.readInt();
				MC.g_nTwoFourJF = dis.readInt();
				MC.g_npBuyFanBei[0] = dis.readInt();
				MC.g_npBuyFanBei[1] = dis.readInt();

				dis.close();
				fis.close();
			}
		} catch (Exception e) {
			b = false;
			e.printStackTrace();
		}
		return b;
	}
	
	public static boolean OneWriteOnFile(){
		boolean b = true;
		try {
			FileOutputStream fos = MC.context.openFileOutput("oneonfile.d", Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);
			dos.writeInt(MC.g_nIsNoJiHuo);
			dos.writeInt(MC.g_nTwoFourJF);
			dos.writeInt(MC.g_npBuyFanBei[0]);
			dos.writeInt(MC.g_npBuyFanBei[1]);

			dos.close();
			fos.close();
		} catch (Exception e) {
			b = false;
			e.printStackTrace();
		}
		return b;
	}
}
