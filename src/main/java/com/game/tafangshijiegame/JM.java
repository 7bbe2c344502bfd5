/*
 * Runs the in-game HUD and overlay menus of the tower-defence screen while Index is 0, and hands
 * over to the loss screen when Index becomes 1. upData is the per-frame step: it loads spawn
 * timing and enemy HP from the level tables, advances the sprite counters and the level clock,
 * then calls Stop_Menu to animate the panels. penDown turns touches into tap counters whose parity
 * Stop_Menu reads to open or close each panel, and onDraw paints whatever those scales and flags
 * currently show. The constructor reloads the static fields, so creating a new JM resets the
 * run-wide values.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class JM {
	/**
	 * Each row is a rectangle {x, y, width, height}: shopData holds source regions in im_ui_shop,
	 * while buyData, writeData and menu_keyData are screen regions used for drawing and hit tests.
	 */
	public int[][] LevelData,buyData,shopData,writeData,blueData,upData_zi,menu_keyData,stop_menu_ziData;
	public String[][] str;
	/**
	 * Rows are indexed by game_level and columns map to npc_Hp[1..6].
	 */
	public int[][]NpcHp;
	public String[] str_help;
	Bitmap im_ui_shop, im_buynum, im_ta_hp, im_jinbi, im_shop_blue,
			im_ta_hp_red, im_ui_shopmenu, im_gamemoney_num, im_buy_zi,
			im_stop_menu, im_stop_menu_zi, im_mount, im_help, im_v_and_x;
	/**
	 * Indexed by bullet type minus one, so zd_Data 1..5 maps to 0..4; each sheet has 60-pixel-wide
	 * frames chosen by fi.
	 */
	Bitmap[] im_zd = new Bitmap[5];
	int tx, ty;
	/**
	 * buy_Num is the current buy price, and updata_Num holds per-type upgrade prices at indexes
	 * 1..5. buyIndex is the selected type, and menuIndex is the pressed pause item, where 5 means
	 * none.
	 */
	int Index, buy_Num = 50, updata_Num[] = new int[6],
			shop_num[] = new int[2], ui_jinbi_fi,
			buyIndex=1, menuIndex=5, ta_hp_tiao,
			game_s, game_min, game_h, over_t;
	final static int SY = 0,TY=0;
	/**
	 * zd_Data is the selected bullet type, 1..5, and firePower is the number of buys made, capped
	 * at 5.
	 */
	static int CS_T,zd_Data,game_level,firePower,game_Score,game_Money,npc_Fire_Time;
	static boolean HELP;
	/**
	 * zd_T is the attack interval per type, indexed 1..5. top records the type chosen for each of
	 * the five buy slots.
	 */
	static int[] zd_T=new int[6],top=new int[5];
	static float[] zd_Hurt =new float[6];
	/**
	 * Index 0 is unused; slots 1..6 are refreshed from NpcHp on every update.
	 */
	static int[]npc_Hp=new int[7];
	/**
	 * Tower HP as a fraction, where 1.0 is full; it is drawn as a percentage and as the width of
	 * the red fill.
	 */
	static double ta_hp_sx;
	boolean buy_xianshi = false, menu_xianshi = false;
	/**
	 * Each move* counter is bumped per tap, and only its parity matters: odd opens the matching
	 * panel and even closes it.
	 */
	int moveShop = 0, moveMenu = 0, moveMount = 0, moveHelp = 0, buy_m = 0,
			menu_m = 0, mount_m = 0, help_m = 0, buy_up_key = 0;
	boolean up_null[] = new boolean[6], buy_null = false;
	int Back_menu = 0;
	int fi, fi_t, t;
	/**
	 * At 0.15 per frame, a panel goes from 0 to 1 in 7 frames, because 0.15 × 7 = 1.05 is clamped
	 * to 1.
	 */
	final double SX_SPEED = 0.15;
	double shopmenu_sx = 0, stopmenu_sx = 0, mount_sx = 0, help_sx = 0;
	/**
	 * Set by a purchase and cleared on touch-up; while set, upData copies zd_Data into the top
	 * slot for the current firePower.
	 */
	boolean tip = false;

	public JM() {
		// There are 21 rows, so indexes 0..20 match LevelData and the level wrap in upData.
		NpcHp=new int[][]{
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 4, 10},
				{10,6, 3, 15, 5, 10},
				{6 ,5, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{10,8, 3, 15, 5, 10},
				{12,12,12,12,12,12},
				{15,15,15,15,15,15},
				{20,20,20,20,20,20},
				{30,30,30,30,30,30},
				{30,30,30,30,30,30},
				{30,30,30,30,30,30},
				{50,50,50,50,50,50},
				{60,60,60,60,60,60},
				{90,90,90,90,90,90}
		};
		// Rows are read by game_level, 1..20. For example, row 1 gives a clock of 0:50.
		LevelData = new int[][] {
		// 分，秒，其余两项用于计算出怪间隔
		{ 0, 50, 10, 1 },
		{ 0, 50, 15, 1 },
		{ 1, 30, 34, 2 },
		{ 1, 40, 40, 2 },
		{ 1, 50, 55, 2 },
		{ 2, 10, 60, 2 },
		{ 2, 30, 70, 2 },
		{ 2, 35, 80, 7 },
		{ 2, 50, 90, 7 },
		{ 2, 55, 95, 7 },
		{ 3, 10, 105, 7 },
		{ 3, 30, 115, 7 },
		{ 3, 40, 125, 2 },
		{ 3, 50, 150, 2 },
		{ 4, 10, 180, 2 },
		{ 4, 10, 185, 2 },
		{ 4, 30, 200, 2 },
		{ 4, 40, 220, 2 },
		{ 4, 50, 240, 2 },
		{ 5, 20, 300, 2 },
		{ 10, 10, 500, 2 },
		};
		str = new String[][] {

		{ "名        称:", "攻击频率:", "子弹属性:", "属性类型:", "攻  击  力:" },

		{ "金盾", "", "普通", "金系", "" },

		{ "原木", "", "击晕", "木系", "" },

		{ "冰点", "", "减速", "水系", "" },

		{ "赤星", "", "火焰伤害", "火系", "" },

		{ "散尘", "", "几率暴击", "土系", "" },

		};

		shopData = new int[][] {

		{0,0,80,47},

		{84,0,80,47},

		{0,49,80,47},

		{84,49,80,47},

		};

		// Entries 0–4 are the five bullet-type buttons, 5 is the buy button and 6 is the upgrade
		// button.
		buyData = new int[][] {

		{ MC.SCREEN_X + 97, 45, 60, 42 }, { MC.SCREEN_X + 160, 46, 60, 42 },
				{ MC.SCREEN_X + 224, 46, 60, 42 }, { MC.SCREEN_X + 287, 46, 60, 42 },
				{ MC.SCREEN_X + 350, 46, 60, 42 }, { MC.SCREEN_X + 238, 230, 46, 42 },
				{ MC.SCREEN_X + 325, 230, 46, 42 } };

		// writeData is where the blue highlight is drawn for the selected type, and blueData is
		// the matching source region in im_shop_blue.
		writeData = new int[][] {

		{ MC.SCREEN_X + 113, 50, 30, 31 }, { MC.SCREEN_X + 176, 49, 29, 31 },
				{ MC.SCREEN_X + 239, 49, 25, 31 }, { MC.SCREEN_X + 303, 49, 24, 31 },
				{ MC.SCREEN_X + 369, 48, 23, 31 } };

		blueData = new int[][] {

		{ 19, 4, 30, 32 }, { 19 + 60, 4, 29, 32 }, { 142, 4, 25, 32 },
				{ 206, 4, 24, 32 }, { 19 + 249 + 3, 4, 24, 32 } };

		// Source regions in im_buy_zi: 0 is buy pressed, 1 is upgrade pressed, 2 is buy
		// unavailable and 3 is upgrade unavailable.
		upData_zi = new int[][] {

		{ 0 + 2, 0, 46, 32 }, { 0 + 50 + 2, 0, 46, 32 },
				{ 0 + 2, 36, 46, 32 }, { 0 + 50 + 2, 36, 46, 32 }

		};

		// Entries 0–3 are the four pause-menu items, and 4 and 5 are the music and sound toggles,
		// which respond only while the sound panel is fully open.
		menu_keyData = new int[][] {
				{ 50 + 44, 79, 136, 42 }, { 50 + 79, 127, 62, 42 },
				{ 50 + 79, 174, 62, 42 }, { 50 + 44, 222, 137, 42 },
				{ 235, 82, 58, 45 }, { 337, 82, 57, 45 } };

		// The all-zero fifth row pairs with menuIndex 5, so the idle state selects a zero-sized
		// source region.
		stop_menu_ziData = new int[][] {

		{ 0 + 34, 50 - 21, 136, 42 }, { 0 + 69, 127 - 50, 62, 42 },
				{ 0 + 69, 174 - 50, 62, 42 }, { 0 + 34, 222 - 50, 136, 42 },
				new int[4] };

		Resources rs = MC.context.getResources();
		im_ui_shop = BitmapFactory.decodeResource(rs, R.drawable.shop);
		im_buynum = BitmapFactory.decodeResource(rs, R.drawable.buynum);
		im_ta_hp = BitmapFactory.decodeResource(rs, R.drawable.ta_hp);
		im_jinbi = BitmapFactory.decodeResource(rs, R.drawable.ui_jinbi);
		im_shop_blue = BitmapFactory.decodeResource(rs, R.drawable.shop_blue);
		im_ta_hp_red = BitmapFactory.decodeResource(rs, R.drawable.ta_hp_red);
		im_ui_shopmenu = BitmapFactory.decodeResource(rs, R.drawable.shopmenu);
		im_gamemoney_num = BitmapFactory.decodeResource(rs, R.drawable.money_num);
		im_buy_zi = BitmapFactory.decodeResource(rs, R.drawable.buy_zi);
		im_stop_menu = BitmapFactory.decodeResource(rs, R.drawable.sotp_menu);
		im_stop_menu_zi = BitmapFactory.decodeResource(rs, R.drawable.stop_menu_zi);
		im_mount = BitmapFactory.decodeResource(rs, R.drawable.mount);
		im_help = BitmapFactory.decodeResource(rs, R.drawable.help_menu);
		im_v_and_x = BitmapFactory.decodeResource(rs, R.drawable.v_and_x);
		im_zd[0] = BitmapFactory.decodeResource(rs, R.drawable.zd_jin);
		im_zd[1] = BitmapFactory.decodeResource(rs, R.drawable.zd_mu);
		im_zd[2] = BitmapFactory.decodeResource(rs, R.drawable.zd_shui);
		im_zd[3] = BitmapFactory.decodeResource(rs, R.drawable.zd_huo);
		im_zd[4] = BitmapFactory.decodeResource(rs, R.drawable.zd_tu);
		str_help = new String[] { "打开商店选购你所要购买的子弹，不断的提上塔的防御力，每种子弹都有不同的效果。"
				+ "同时你可以升级子弹等级，也是提高防御力的一种手段。" };
		// 静态数据在每局开始时重置
		CS_T = 0;
		HELP = false;
		// Index 0 is never used; every type's upgrade starts at 100.
		updata_Num[1] = 100;
		updata_Num[2] = 100;
		updata_Num[3] = 100;
		updata_Num[4] = 100;
		updata_Num[5] = 100;
		npc_Fire_Time = 80;
		shop_num[0] = 0;
		shop_num[1] = 1;
		// Starting money of 60 covers the first 50-coin buy.
		game_Money = 60;
		firePower = 0;
		game_Score = 0;
		// Order matters here. The clock reads the row of level 1, not the last game's level.
		game_level = 1;
		game_s = LevelData[game_level][1];
		game_min = LevelData[game_level][0];
		zd_Data = 1;
		zd_Hurt[1] = 2;
		zd_Hurt[2] = 2;
		zd_Hurt[3] = 2;
		zd_Hurt[4] = 2;
		zd_Hurt[5] = 2;
		npc_Hp [1]=10;
		npc_Hp [2]=8;
		npc_Hp [3]=3;
		npc_Hp [4]=15;
		npc_Hp [5]=5;
		npc_Hp [6]=5;
		zd_T[1]=35;
		zd_T[2]=40;
		zd_T[3]=60;
		zd_T[4]=80;
		zd_T[5]=40;
		ta_hp_sx = 1.0;
	}

	// 回收图片
	public void ImageFall() {
		im_ui_shop = null;
		im_buynum = null;
		im_ta_hp = null;
		im_jinbi = null;
		im_shop_blue = null;
		im_ta_hp_red = null;
		im_ui_shopmenu = null;
		im_gamemoney_num = null;
		im_buy_zi = null;
		im_stop_menu = null;
		im_stop_menu_zi = null;
		im_mount = null;
		im_help = null;
		im_v_and_x = null;
		System.gc();
	}

	/**
	 * Draws only in state 0; in state 1 nothing is painted here.
	 */
	public void onDraw(Canvas g, Paint p) {

		switch (Index) {
		case 0:
			p.setColor(0xFF990707);
			p.setTextSize(15);
			// Minutes always get a fixed leading 0 and seconds are unpadded, so 1 min 5 s prints
			// "01 : 5".
			g.drawText("Time:  0" + game_min + " : " + game_s, MC.SCREEN_W - 370,
					29, p);
			g.drawText("Score: " + game_Score, MC.SCREEN_W - 250, 29, p);
			// The coin sheet has 6 frames, and ui_jinbi_fi, cycling 0..5, picks the current one.
			Tools.paintImage(g, im_jinbi, MC.SCREEN_W - 150, 8, ui_jinbi_fi
					* (im_jinbi.getWidth() / 6), 0, im_jinbi.getWidth() / 6,
					im_jinbi.getHeight(), p);
			// The money is drawn as five digits with leading zeros, so 60 appears as 00060.
			drawDigits(im_gamemoney_num, im_gamemoney_num.getWidth() / 10,
					im_gamemoney_num.getHeight(), 5, game_Money, MC.SCREEN_W - 40, 10, g, p);

			// The HP bar has two layouts chosen by the sign of SCREEN_X; the negative case crops
			// 21 pixels off the left of the frame and shifts the fill.
			if (MC.SCREEN_X >= 0) {
				p.setTextSize(14);
				g.drawText(
						"" + (int) (ta_hp_sx * 100) + "/100",
						(MC.SCREEN_W - im_ta_hp.getWidth()) / 2
								+ im_ta_hp.getWidth() - 15, 300, p);
				Tools.paintImage(g, im_ta_hp, (MC.SCREEN_W - im_ta_hp.getWidth()) / 2 - 25,
						MC.SCREEN_H - im_ta_hp.getHeight() - 4 + SY, 0, 0,
						im_ta_hp.getWidth(), 19, p);
				Tools.paintRTImage(g, im_ta_hp_red, (MC.SCREEN_W - im_ta_hp.getWidth()) / 2 -1,
						MC.SCREEN_H - im_ta_hp.getHeight() + SY, 0, ta_hp_sx,
						1, 0, im_ta_hp_red.getHeight(), p);
			} else if (MC.SCREEN_X < 0) {
				p.setTextSize(14);
				g.drawText(
						"" + (int) (ta_hp_sx * 100),
						(MC.SCREEN_W - im_ta_hp.getWidth()) / 2
								+ im_ta_hp.getWidth() - 16, 300, p);
				Tools.paintImage(g, im_ta_hp, (MC.SCREEN_W - im_ta_hp.getWidth()) / 2+1,
						MC.SCREEN_H - im_ta_hp.getHeight() - 4 + SY, 21, 0,
						im_ta_hp.getWidth() - 21, 19, p);
				Tools.paintRTImage(g, im_ta_hp_red, (MC.SCREEN_W - im_ta_hp.getWidth()) / 2 + 4,
						MC.SCREEN_H - im_ta_hp.getHeight() + SY, 0, ta_hp_sx,
						1, 0, im_ta_hp_red.getHeight(), p);
			}

			// The pause panel is drawn with stopmenu_sx on both axes, so it grows and shrinks with
			// its animation.
			Tools.paintRTImage(g, im_stop_menu,shopData[0][2]/2+20,
					MC.SCREEN_H-(im_stop_menu.getHeight()+shopData[0][3]/2+10), 0, stopmenu_sx,
					stopmenu_sx, 0, im_stop_menu.getHeight(), p);

			// shop_num[0] switches the bottom-left button between frame 0 (closed) and frame 2
			// (open).
			Tools.paintImage(g, im_ui_shop, 0, MC.SCREEN_H - shopData[0][3] + SY,
					shopData[shop_num[0]][0], shopData[shop_num[0]][1], shopData[0][2],
					shopData[0][3], p);

			if (menu_xianshi) {
				// menuIndex picks both the position and the pressed-state graphic; penUp resets it
				// to 5.
				Tools.paintImage(g, im_stop_menu_zi, menu_keyData[menuIndex - 1][0],
						menu_keyData[menuIndex - 1][1],
						stop_menu_ziData[menuIndex - 1][0],
						stop_menu_ziData[menuIndex - 1][1],
						stop_menu_ziData[menuIndex - 1][2],
						stop_menu_ziData[menuIndex - 1][3], p);
			}

			Tools.paintRTImage(g, im_mount,menu_keyData[1][0]+menu_keyData[1][2]-15,
					menu_keyData[1][1]-im_mount.getHeight()+15, 0, mount_sx,
					mount_sx, 0, im_mount.getHeight(), p);

			// The toggles appear only once the panel scale is clamped to exactly 1.
			if (mount_sx == 1) {
				// Frame 0 or 1 of the two-frame strip comes from Music_Data, where 0 means music
				// is playing.
				Tools.paintImage(g, im_v_and_x, menu_keyData[1][0]+menu_keyData[1][2]+60, 95, MC.Music_Data
						* (im_v_and_x.getWidth() / 2), 0,
						im_v_and_x.getWidth() / 2, im_v_and_x.getHeight(), p);
				Tools.paintImage(g, im_v_and_x, menu_keyData[1][0]+menu_keyData[1][2]+160, 95, MC.SOUND_XIAO
						* (im_v_and_x.getWidth() / 2), 0,
						im_v_and_x.getWidth() / 2, im_v_and_x.getHeight(), p);
			}

			Tools.paintRTImage(g, im_help, 180, 50, 0, help_sx,
					help_sx, 0, im_help.getHeight(), p);
			// Help text is drawn only when the help panel is fully open.
			if (help_sx == 1) {
				TextCanvas.txt.onDraw(g, 180+18, 50+35, 15, 13, str_help, p);
			}

			// The shop panel is anchored at its bottom-right and scaled by shopmenu_sx.
			Tools.paintRTImage(g, im_ui_shopmenu,
					MC.SCREEN_W-(im_ui_shopmenu.getWidth()+shopData[0][2]/2+10),
					MC.SCREEN_H-(im_ui_shopmenu.getHeight()+shopData[0][3]/2+10), 0, shopmenu_sx,
					shopmenu_sx, im_ui_shopmenu.getWidth(), im_ui_shopmenu.getHeight(), p);

			Tools.paintImage(g, im_ui_shop, MC.SCREEN_W-shopData[1][2],
					MC.SCREEN_H - shopData[0][3] + SY, shopData[shop_num[1]][0],
					shopData[shop_num[1]][1], shopData[0][2], shopData[0][3], p);

			if (buy_xianshi) {
				// This is the animated preview of the selected bullet; fi, cycling 0..3, picks the
				// 60×50 frame.
				Tools.paintImage(g, im_zd[zd_Data - 1], MC.SCREEN_W-170, 140, fi * 60,
						0, 60, 50, p);
				// Buy and upgrade prices are drawn as four digits. For example, the fifth buy
				// costs 800, and the upgrade prices reach 1888.
				drawDigits(im_buynum, im_buynum.getWidth() / 10,
						im_buynum.getHeight(), 4, buy_Num, buyData[5][0] + 75,
						buyData[5][1] + 10, g, p);
				drawDigits(im_buynum, im_buynum.getWidth() / 10,
						im_buynum.getHeight(), 4, updata_Num[zd_Data],
						buyData[6][0] + 75, buyData[6][1] + 10, g, p);
				p.setColor(0xFF0000FF);
				p.setTextSize(15);
				for (int i = 0; i < str[0].length; ++i) {
					g.drawText(str[0][i], MC.SCREEN_W-350, 120 + i * 26, p);
					g.drawText(str[buyIndex][i], MC.SCREEN_W-270, 120 + i * 26, p);
				}
				
				// The cast binds before the multiply, so a damage of 2 prints as 20.
				g.drawText(""+(int) zd_Hurt[zd_Data]*10, MC.SCREEN_W-270, 120 + (str[0].length-1)*26, p);
				// Row index length−4 is 1, which fills the empty attack-frequency entry in str.
				g.drawText(""+zd_T[zd_Data], MC.SCREEN_W-270, 120 + (str[0].length-4)*26, p);
				
				Tools.paintImage(g, im_shop_blue, writeData[buyIndex - 1][0],
						writeData[buyIndex - 1][1], blueData[buyIndex - 1][0],
						blueData[buyIndex - 1][1], blueData[buyIndex - 1][2],
						blueData[buyIndex - 1][3], p);

				// buy_up_key is set by penDown or penBuy and cleared by penUp, so the pressed look
				// lasts only while the finger is down.
				switch (buy_up_key) {
				case 1:
					Tools.paintImage(g, im_buy_zi, buyData[5][0], buyData[5][1],
							upData_zi[0][0], upData_zi[0][1], upData_zi[0][2],
							upData_zi[0][3], p);
					break;
				case 2:
					Tools.paintImage(g, im_buy_zi, buyData[6][0], buyData[6][1],
							upData_zi[1][0], upData_zi[1][1], upData_zi[1][2],
							upData_zi[1][3], p);
					break;
				}

				// up_null is per type, so the upgrade button can show as unavailable for one type
				// but not another.
				if (buy_null) {
					Tools.paintImage(g, im_buy_zi, buyData[5][0],
							buyData[5][1] + 5, upData_zi[2][0], upData_zi[2][1],
							upData_zi[2][2], upData_zi[2][3], p);
				}
				if (up_null[zd_Data]) {
					Tools.paintImage(g, im_buy_zi, buyData[6][0],
							buyData[6][1] + 5, upData_zi[3][0], upData_zi[3][1],
							upData_zi[3][2], upData_zi[3][3], p);
				}

			}

			break;
		}

	}

	/**
	 * Called once per update; each of the four panels moves 0.15 toward its target scale and
	 * switches canvasIndex when it settles.
	 */
	public void Stop_Menu(MC mc, BG bg, TA ta, NPCManager nm) {
		// Closing the shop uses frame 1 of the right button, and opening it uses frame 3.
		if (moveShop % 2 == 0) {
			buy_m = 2;
			shop_num[1] = 1;
		} else {
			buy_m = 1;
			shop_num[1] = 3;
		}
		switch (buy_m) {
		case 1:
			shopmenu_sx += SX_SPEED;
			// Setting canvasIndex to 50 when the shop is fully open also stops the level clock,
			// which only ticks at 20.
			if (shopmenu_sx >= 1) {
				shopmenu_sx = 1;
				buy_xianshi = true;
				// When HELP is set, the shop hands over to canvas 55 instead.
				if (HELP) {
					MC.canvasIndex = 55;
					Help.m=2;
				}else{
					MC.canvasIndex = 50;	
				}
				
			}
			break;
		case 2:
			buy_xianshi = false;
			shopmenu_sx -= SX_SPEED;
			if (shopmenu_sx <= 0) {
				shopmenu_sx = 0;
				// Play resumes only when both the shop and pause panels are fully closed, and not
				// when over_t is 5.
				if (stopmenu_sx == 0) {
					if (over_t != 5)
						MC.canvasIndex = 20;
				}

			}
			break;
		}

		// The left button shows frame 0 while the menu is closed and frame 2 while it is open.
		if (moveMenu % 2 == 0) {
			shop_num[0] = 0;
			menu_m = 1;
		} else {
			shop_num[0] = 2;
			menu_m = 2;
		}
		switch (menu_m) {
		case 1:
			menu_xianshi = false;
			stopmenu_sx -= SX_SPEED;
			if (stopmenu_sx <= 0) {
				stopmenu_sx = 0;
				// Back_menu is acted on only after the close animation ends. Value 1 comes from
				// the fourth item and 2 from the first; both leave the game screen and release all
				// images.
				if (Back_menu == 1) {
					mc.Back();
					GameMenu.index = -1;
					GameMenu.menu_move = 2;
					ImageFall();
					bg.ImageFall();
					ta.ImageFall();
					nm.ImageFall();
				} else if (Back_menu == 2) {
					mc.Back();
					GameMenu.index = 0;
					ImageFall();
					bg.ImageFall();
					ta.ImageFall();
					nm.ImageFall();
				} else {
					if (shopmenu_sx == 0) {
						if (over_t != 5)
							MC.canvasIndex = 20;
					}
				}
			}
			break;
		case 2:
			stopmenu_sx += SX_SPEED;
			// As with the shop, a fully open pause menu sets canvasIndex to 50 and pauses the
			// clock.
			if (stopmenu_sx >= 1) {
				stopmenu_sx = 1;
				menu_xianshi = true;
				MC.canvasIndex = 50;
			}
			break;
		}

		// The sound panel's scale only animates; its toggles are handled in penDown.
		if (moveMount % 2 == 0) {
			mount_m = 2;
		} else {
			mount_m = 1;
		}
		switch (mount_m) {
		case 1:
			mount_sx += SX_SPEED;
			if (mount_sx >= 1) {
				mount_sx = 1;
			}
			break;
		case 2:
			mount_sx -= SX_SPEED;
			if (mount_sx <= 0) {
				mount_sx = 0;
			}
			break;
		}

		// The help panel works the same way; penDown resets both this counter and moveMount to 0
		// when the menu button is tapped.
		if (moveHelp % 2 == 0) {
			help_m = 2;
		} else {
			help_m = 1;
		}
		switch (help_m) {
		case 1:
			help_sx += SX_SPEED;
			if (help_sx >= 1) {
				help_sx = 1;
			}
			break;
		case 2:
			help_sx -= SX_SPEED;
			if (help_sx <= 0) {
				help_sx = 0;
			}
			break;
		}

	}

	/**
	 * Must run every frame while the screen is active: the clock counts frames, not milliseconds.
	 */
	public void upData(MC mc, BG bg, TA ta, NPCManager nm) {
		switch (Index) {
		case 0:
			// Below 0 HP, g_isNoInFuHuo goes from −1 to 1; once it reads 2, Index becomes 1 and
			// the next update ends the game.
			if(ta_hp_sx <0.0 &&MC.g_isNoInFuHuo==-1){
				MC.g_isNoInFuHuo=1;
			}
			if (ta_hp_sx <0.0&&MC.g_isNoInFuHuo==2) {
				Index = 1;
			}
			// This uses integer division throughout. For level 2, the row {1,30,34,2} gives
			// 90/34=2, then 2*1000/50=40, then 40*2=80.
			npc_Fire_Time=(LevelData[game_level][0]*60+LevelData[game_level][1])/LevelData[game_level][2]*1000/50*LevelData[game_level][3];
			// Enemy HP is re-read every frame, so a level change takes effect on the next update.
			npc_Hp[1] = NpcHp[game_level][0];
			npc_Hp[2] = NpcHp[game_level][1];
			npc_Hp[3] = NpcHp[game_level][2];
			npc_Hp[4] = NpcHp[game_level][3];
			npc_Hp[5] = NpcHp[game_level][4];
			npc_Hp[6] = NpcHp[game_level][5];
			// fi advances every second update and wraps after 3.
			fi_t++;
			if (fi_t > 1) {
				fi++;
				if (fi > 3)
					fi = 0;
				fi_t = 0;
			}
			if(firePower>=5)firePower=5;
			ui_jinbi_fi++;
			if (ui_jinbi_fi > 5)
				ui_jinbi_fi = 0;
			// Clamping keeps the money counter drawn by drawDigits non-negative.
			if (game_Money <= 0)
				game_Money = 0;
			// One game second is 20 updates, counted only while canvasIndex is 20.
			if (MC.canvasIndex == 20) {
				t++;
				if (t >= 20) {
					game_s--;
					// The seconds roll from 1 to 59 and decrement the minutes, so 0 is never
					// displayed; the level ends when the minutes drop below 0.
					if (game_s <= 0) {
						game_s = 59;
						game_min--;
						if (game_min < 0) {
							if (game_s <= 59) {
								// On reaching level 3 with g_nIsNoJiHuo at 0, only a flag is
								// raised and the clock is not reloaded here.
								game_level++;
								if(game_level==3&&MC.g_nIsNoJiHuo==0){
									MC.g_isNoInJiHuoIndex=true;
								}else{
								// After level 20, the game loops back to level 15.
								if (game_level > 20)
									game_level = 15;
								game_min = LevelData[game_level][0];
								game_s = LevelData[game_level][1];
								}
							}
						}
					}
					t = 0;
				}
			}
			Stop_Menu(mc, bg, ta, nm);
			// While the finger stays down, each frame rewrites the same slot. For example, after
			// the third buy, top[2] gets zd_Data.
			if(tip){
				switch (firePower) {
				case 1:
					top[0] = zd_Data;
					break;
				case 2:
					top[1] = zd_Data;
					break;
				case 3:
					top[2] = zd_Data;
					break;
				case 4:
					top[3] = zd_Data;
					break;
				case 5:
					top[4] = zd_Data;
					break;
				}
			}
			break;
		// Loss state: switches to canvas 60, releases every image, and resets the revive flag to
		// −1.
		case 1:
			MC.canvasIndex = 60;
			ImageFall();
			bg.ImageFall();
			ta.ImageFall();
			nm.ImageFall();
			MC.g_isNoInFuHuo=-1;
			break;
		}
	}

	/**
	 * Only ACTION_DOWN is handled, and all hit tests use strict bounds, so touches exactly on an
	 * edge miss.
	 */
	public void penDown(MotionEvent e, MC mc) {
		tx = (int) e.getX();
		ty = (int) e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			switch (Index) {
			case 0:
				// The bottom-left button flips the pause menu and collapses its sound and help
				// panels.
				if (tx > 0
						&& ty > MC.SCREEN_H - shopData[0][3] + SY
						&& tx < shopData[0][2] && ty < MC.SCREEN_H) {
					moveMenu++;
					moveMount = 0;
					moveHelp = 0;
				} else if (tx > MC.SCREEN_W - shopData[0][2]
						&& ty > MC.SCREEN_H - shopData[0][3] + SY
						&& tx < MC.SCREEN_W && ty < MC.SCREEN_H) {
					moveShop++;
				}

				// Shop buttons respond while the shop is opening or open (buy_m 1), even before it
				// has fully scaled up.
				if (buy_m == 1) {
					if (tx > buyData[0][0] && ty > buyData[0][1]
							&& tx < buyData[0][0] + buyData[0][2]
							&& ty < buyData[0][1] + buyData[0][3]) {
						buyIndex = 1;
						zd_Data = 1;
					} else if (tx > buyData[1][0] && ty > buyData[1][1]
							&& tx < buyData[1][0] + buyData[1][2]
							&& ty < buyData[1][1] + buyData[1][3]) {
						buyIndex = 2;
						zd_Data = 2;
					} else if (tx > buyData[2][0] && ty > buyData[2][1]
							&& tx < buyData[2][0] + buyData[2][2]
							&& ty < buyData[2][1] + buyData[2][3]) {
						buyIndex = 3;
						zd_Data = 3;
					} else if (tx > buyData[3][0] && ty > buyData[3][1]
							&& tx < buyData[3][0] + buyData[3][2]
							&& ty < buyData[3][1] + buyData[3][3]) {
						buyIndex = 4;
						zd_Data = 4;
					} else if (tx > buyData[4][0] && ty > buyData[4][1]
							&& tx < buyData[4][0] + buyData[4][2]
							&& ty < buyData[4][1] + buyData[4][3]) {
						buyIndex = 5;
						zd_Data = 5;
					}

					else if (tx > buyData[5][0] && ty > buyData[5][1]
							&& tx < buyData[5][0] + buyData[5][2]
							&& ty < buyData[5][1] + buyData[5][3]) {
						buy_up_key = 1;
						// The buy succeeds only with enough money and fewer than five buys; the
						// pressed graphic shows either way.
						if (game_Money >= buy_Num && !buy_null ) {
							tip = true;
							game_Money -= buy_Num;
							// Prices run 50, 100, 200, 400, 800, for a total of 1550 for all five
							// buys.
							buy_Num *= 2;
							firePower++;
							if (firePower >= 5) {
								buy_null = true;
								firePower=5;
							}
						}
					} else if (tx > buyData[6][0] && ty > buyData[6][1]
							&& tx < buyData[6][0] + buyData[6][2]
							&& ty < buyData[6][1] + buyData[6][3]) {
						buy_up_key = 2;
						// The price and the lock are both looked up for the currently selected
						// type.
						if (game_Money >= updata_Num[zd_Data] && !up_null[zd_Data]) {
							game_Money -= updata_Num[zd_Data];
							// The compound assignment truncates back to int: 100 → 180 → 324 → 583
							// → 1049 → 1888.
							updata_Num[zd_Data] *= 1.8;
							zd_Hurt[zd_Data] += 1;
							
							zd_T[zd_Data]-=5;
							// The fifth upgrade lifts zd_Hurt from 2 to 7, which locks this type
							// and keeps 7. By then zd_T has dropped by 25, for example from 35 to
							// 10.
							if (zd_Hurt[zd_Data] >= 7) {
								up_null[zd_Data] = true;
								zd_Hurt[zd_Data]=7;
							}
						}
					}
				}

				// Menu items respond only while menu_m is 2, that is, while the menu is opening or
				// open.
				if (menu_m == 2) {
					if (tx > menu_keyData[0][0] && ty > menu_keyData[0][1]
							&& tx < menu_keyData[0][2] + menu_keyData[0][0]
							&& ty < menu_keyData[0][3] + menu_keyData[0][1]) {
						menuIndex = 1;
						Back_menu = 2;
						moveMenu++;
					} else if (tx > menu_keyData[1][0] && ty > menu_keyData[1][1]
							&& tx < menu_keyData[1][2] + menu_keyData[1][0]
							&& ty < menu_keyData[1][3] + menu_keyData[1][1]) {
						menuIndex = 2;
						moveMount++;
					} else if (tx > menu_keyData[2][0] && ty > menu_keyData[2][1]
							&& tx < menu_keyData[2][2] + menu_keyData[2][0]
							&& ty < menu_keyData[2][3] + menu_keyData[2][1]) {
						menuIndex = 3;
						moveHelp++;
					} else if (tx > menu_keyData[3][0] && ty > menu_keyData[3][1]
							&& tx < menu_keyData[3][2] + menu_keyData[3][0]
							&& ty < menu_keyData[3][3] + menu_keyData[3][1]) {
						// The score is submitted before Back_menu 1 starts the close-and-leave
						// sequence.
						Save.s.sortScore(game_Score);
						menuIndex = 4;
						Back_menu = 1;
						moveMenu++;
					}
					
					if (mount_sx == 1) {
						if (tx > menu_keyData[4][0] && ty > menu_keyData[4][1]
								&& tx < menu_keyData[4][2] + menu_keyData[4][0]
								&& ty < menu_keyData[4][3] + menu_keyData[4][1]) {
							// Music_Data 0 means playing, so a tap from 1 starts the player and a
							// tap from 0 pauses it.
							if(MC.Music_Data== 1){
								MC.Music_Data=0;
								if(!mc.mp.isPlaying())mc.mp.start();
							}else{
								MC.Music_Data =1;
								if(mc.mp.isPlaying())mc.mp.pause();
							}
						} else if (tx > menu_keyData[5][0]
								&& ty > menu_keyData[5][1]
								&& tx < menu_keyData[5][2] + menu_keyData[5][0]
								&& ty < menu_keyData[5][3] + menu_keyData[5][1]) {
							if(MC.SOUND_XIAO== 0)MC.SOUND_XIAO =1;else MC.SOUND_XIAO =0;
						}
					}
				}

				break;
			}
		}

	}

	/**
	 * Ends every press: clears tip so top stops updating, and removes the pressed graphics.
	 */
	public void penUp(MotionEvent e) {
		tip=false;
		buy_up_key = 0;
		menuIndex = 5;
	}
	/**
	 * Unlike penDown, this sets tip even when the buy fails for lack of money or because all five
	 * are bought.
	 */
	public void penBuy() {
		buy_up_key = 1;
		tip=true;
		if (game_Money >= buy_Num && !buy_null) {

			game_Money -= buy_Num;
			buy_Num *= 2;
			firePower++;
			if (firePower >= 5) {
				buy_null = true;
				firePower=5;
			}
		}
	}
	/**
	 * Draws the lowest n digits of num right to left from a 10-frame strip, with digit i at x −
	 * (w+1)·i, so 345 with n=4 prints 0345; only up to five digits are handled.
	 */
	public void drawDigits(Bitmap im, int w, int h, int n, int num, int x, int y,
			Canvas g, Paint p) {
		for (int i = 0; i < n; i++) {
			switch (i) {
			case 0:
				// i is 0 here, so the added offset is 0 and the units digit sits at x.
				Tools.paintImage(g, im, x + (w + 1) * i, y, w * (num % 10), 0,
						w, h, p);
				break;
			case 1:
				Tools.paintImage(g, im, x - (w + 1) * i, y, w * (num / 10 % 10),
						0, w, h, p);
				break;
			case 2:
				Tools.paintImage(g, im, x - (w + 1) * i, y, w * (num / 100 % 10),
						0, w, h, p);
				break;
			case 3:
				Tools.paintImage(g, im, x - (w + 1) * i, y,
						w * (num / 1000 % 10), 0, w, h, p);
				break;
			case 4:
				Tools.paintImage(g, im, x - (w + 1) * i, y,
						w * (num / 10000 % 10), 0, w, h, p);
				break;
			}
		}
	}
}
