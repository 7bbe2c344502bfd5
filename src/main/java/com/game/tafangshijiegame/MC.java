/*
 * Runs the whole game on a SurfaceView as a state machine keyed on canvasIndex: -1 tiger menu, 0
 * logo, 2 main menu, 20 and 50 play, 25 pause, 55 help, 60 result. A thread started in the
 * constructor loops in run(): it updates the current state's objects, locks the surface, draws
 * through paint(), then sleeps so each tick lasts at least 50 ms. onTouchEvent runs on the UI
 * thread and dispatches on the same canvasIndex, including hit-tests for the shop, revive and
 * activation dialogs. Static fields such as canvasIndex and the dialog flags are shared with other
 * classes; MID sets canvasIndex to 25 on pause, and canvas_save restores the previous state.
 */
package com.game.tafangshijiegame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

public class MC extends SurfaceView implements Runnable {

	Random r = new Random();
	
	MID mid;
	public static Context context;
	SurfaceHolder sh;
	
	static int SCREEN_W,SCREEN_H;
	Bitmap im_logo;
	
	String str_stop;
	
	int canvas_save;
	public static int canvasIndex;

	static int SCREEN_X;
	
	TigerMenu tMenu;
	
	int logo_t;
	
	/**
	 * View offset passed to every manager's onDraw and upData and subtracted from sprite
	 * coordinates; reset to 0 in the constructor.
	 */
	static int cx,cy;
public static int g_nTwoFourJF=1;
	GameMenu gameMenu;
	
	//画面状态: -1 菜单  0 logo  2 主菜单  20/50 游戏中  25 暂停  55 帮助  60 结算

	
	Help help;
	Save s;
	TextCanvas txt;

	JM jm;
	Result res;
	BG bg;
	TA ta;
	NPCZDManager nzm;
	NPCManager nm;
	TXManager tm;
	ZDManager zm;
	DJManager dm;
	
/**
 * Index 0 and 1 are the two alternating frames of the billing box, 2 the shop background, 3 the
 * buy button, 4 the exit button, 5 the activation prompt and 6 the revive prompt.
 */
public	Bitmap[]JiFeiBp;
/**
 * Chooses JiFeiBp[0] or JiFeiBp[1] for the billing box; run() toggles it every 20 ticks.
 */
public int ncolocs;
//计费按钮闪烁计时
public int ntime;
	/**
	 * While true in state 20, game updates stop and taps go only to the shop buttons.
	 */
	public boolean isNoInShangCheng;
	MediaPlayer mp;
	static int Music_Data;
	static int SOUND_XIAO;
	//无敌试练手动激活
	public static boolean g_isNoInJiHuoIndex=false;
	/**
	 * -1 means no revive prompt, 1 means the prompt is shown and the game is frozen, 2 means it
	 * was dismissed; updates run at -1 or 2.
	 */
	public static int g_isNoInFuHuo = -1;
	public static boolean g_bFuHuobn=false;
	public static int g_nIsNoJiHuo = 0;
	

	public static int []g_npBuyFanBei={0,100};

	/**
	 * Loads the logo and shop images and starts menu music, then starts the game thread last, so
	 * every field run() reads is already set on the first tick.
	 */
	public MC(Context context,MID mid) {//构造实例化
		super(context);
	
		this.mid=mid;
		this.context=context;
		setFocusable(true);
		setKeepScreenOn(true);
		sh=getHolder();//SurfaceHolder
		SCREEN_W=mid.getWindowManager().getDefaultDisplay().getWidth();
		SCREEN_H=mid.getWindowManager().getDefaultDisplay().getHeight();
		SCREEN_X=SCREEN_W-480;
		im_logo=BitmapFactory.decodeResource(this.context.getResources(), R.drawable.logo);
		
		str_stop="点击继续游戏！";
		canvas_save=-1;
		tMenu=new TigerMenu();
		// Creates and starts a looping player, gameMenu, txt and s; gameMenu must exist before
		// canvasIndex becomes 2, because the first tick calls gameMenu.upData.
		Start();
		canvasIndex=2;
		logo_t=0;
		cx=0;
		cy=0;	

		Music_Data=0;
		SOUND_XIAO=0;
		
		JiFeiBp=new Bitmap[7];
		JiFeiBp[0]=Tools.createBitmap(R.drawable.shangcheng1);
		JiFeiBp[1]=Tools.createBitmap(R.drawable.shangcheng2);
		JiFeiBp[2]=Tools.createBitmap(R.drawable.scbj);
		JiFeiBp[3]=Tools.createBitmap(R.drawable.scbuy);
		JiFeiBp[4]=Tools.createBitmap(R.drawable.scout);
		JiFeiBp[5]=Tools.createBitmap(R.drawable.jihuo);
		JiFeiBp[6]=Tools.createBitmap(R.drawable.fuhuo);
		
		if(Save.IsNoJiFenFb())
		{
			g_nTwoFourJF=1;
		}
		new Thread(this).start();
	}
	
	// 初始化游戏
	
	public void InitGame(){
		// Builds every game object in one call, the same set that Loading builds in three stages;
		// the new player it creates is left unstarted.
		s=new Save();
		help=new Help();
		txt=new TextCanvas();
		
		jm=new JM();
		res=new Result();
		
		bg=new BG();
		ta=new TA();
		nzm=new NPCZDManager(50);
		nm=new NPCManager(50);
		zm=new ZDManager(50);
		dm=new DJManager(50);
		tm=new TXManager(300);
		mp=MediaPlayer.create(context,R.drawable.music01);
		mp.setLooping(true);
		
	
		if(mp.isPlaying())
		{
			mp.pause();
		}
	}
	////////////////////开始执行菜单音乐//////////////////////
public	void Start()
	{
		// Each call creates a new looping MediaPlayer; the logo state calls this again at tick 10.
		mp=MediaPlayer.create(context,R.drawable.music01);
		mp.setLooping(true);
		if(!mp.isPlaying())
	   {
		  mp.start();
	   }
		gameMenu = new GameMenu();
		txt=new TextCanvas();
		s=new Save();
	}
//返回主菜单
public 	void Back()
	{
		// A fresh GameMenu resets the menu's own state before returning to state 2.
		gameMenu = new GameMenu();
		canvasIndex=2;
	}
	/*
	 * 分阶段加载游戏资源
	 */
	public void Loading(int index){
		
        // Stage 1 builds the UI objects, stage 2 the background and tower, stage 3 the managers
        // with capacities 50 and 300; other values build nothing. paint() uses all of them in
        // state 20, so all three stages must run first.
        if(index==1){
		help=new Help();
		jm=new JM();		
		res=new Result();
        }
        if(index==2){
		bg=new BG();
		ta=new TA();
    }
        if(index==3){
		nzm=new NPCZDManager(50);
		nm=new NPCManager(50);
		zm=new ZDManager(50);
		dm=new DJManager(50);
		tm=new TXManager(300);
        }
		
	}
	public void paint(Canvas g){

		Paint paint=new Paint();
		// Clears no flags (0) and turns on anti-aliasing and bitmap filtering for every draw on
		// this canvas.
		PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint.setAntiAlias(true);  //抗锯齿效果
		g.setDrawFilter(pfd);
		switch (canvasIndex) {
		case -1:
			tMenu.onDraw(g,paint);
			break;
		case 0:
			paint.setColor(Color.WHITE);
			g.drawRect(0, 0, 1000, 1000,paint);//绘制出LOGO
			// Centres the logo horizontally; for example, a 480-wide screen and a 200-wide logo
			// give x = 140.
			g.drawBitmap(im_logo,(SCREEN_W-im_logo.getWidth())/2,0,paint);
			break;
		case 2:
			gameMenu.onDraw(g, paint);
			break;			
		case 20:

			// Draw order sets the layering, later calls landing on top: background, tower, NPC
			// bullets, NPCs, bullets, effects, items, then the jm overlay.
			bg.onDraw(g, cx, cy, paint);
			ta.onDraw(g, cx, cy, paint);
			nzm.onDraw(g, cx, cy, paint);
			nm.onDraw(g, cx, cy, paint);
			zm.onDraw(g, cx, cy, paint);
			tm.onDraw(g, cx, cy, paint);
			dm.onDraw(g, cx, cy, paint);
			jm.onDraw(g, paint);
			g.drawBitmap(JiFeiBp[ncolocs],2,2,paint);//计费框
			// These fixed coordinates must match the hit boxes in onTouchEvent.
			if(isNoInShangCheng)
			{
				g.drawBitmap(JiFeiBp[2],47,28.5f,paint);//提示框背景
				g.drawBitmap(JiFeiBp[3],357,97,paint);//购买按钮
				g.drawBitmap(JiFeiBp[3],357,147.5f,paint);//购买按钮
				g.drawBitmap(JiFeiBp[3],357,197,paint);//购买按钮
				g.drawBitmap(JiFeiBp[4],404,53.5f,paint);//退出按钮
			}
			if(g_isNoInFuHuo==1)
			{
				g.drawBitmap(JiFeiBp[6],118.5f,79,paint);//复活提示框
			}
			if(g_isNoInJiHuoIndex)
			{
				g.drawBitmap(JiFeiBp[5],118.5f,79,paint);//激活提示框
			}
			break;
		// Same scene as state 20 but with NPC bullets drawn above bullets and effects, and no
		// billing overlays.
		case 50:
			
			bg.onDraw(g, cx, cy, paint);
			ta.onDraw(g, cx, cy, paint);
			
			nm.onDraw(g, cx, cy, paint);
			
			zm.onDraw(g, cx, cy, paint);
			tm.onDraw(g, cx, cy, paint);
			nzm.onDraw(g, cx, cy, paint);
			dm.onDraw(g, cx, cy, paint);
			jm.onDraw(g, paint);
			break;
		
		case 25:
			paint.setColor(Color.BLACK);
			g.drawRect(0, 0, 1000, 1000, paint);
			paint.setColor(Color.WHITE);
			paint.setTextSize(17);//设置字体大小
			// Centres the text; for example, a 136 px text width on a 480 px screen starts at x =
			// 172.
			g.drawText(str_stop, (SCREEN_W-paint.measureText(str_stop))/2,140, paint);
			break;
		case 55:

			// The scene is redrawn but run() only updates help in this state, so the game shows
			// frozen beneath the help layer.
			bg.onDraw(g, cx, cy, paint);
			ta.onDraw(g, cx, cy, paint);
			
			nm.onDraw(g, cx, cy, paint);
			
			zm.onDraw(g, cx, cy, paint);
			tm.onDraw(g, cx, cy, paint);
			nzm.onDraw(g, cx, cy, paint);
			dm.onDraw(g, cx, cy, paint);
			
			jm.onDraw(g, paint);
			help.onDraw(g, paint);

			break;
		case 60:			
			res.onDraw(g,paint);
			break;
			
		}	

	}
	
	
	@Override
	public void run() {
		while (true) {
			try {
				long st=System.currentTimeMillis();
				
				// Remembers the last non-pause state, so a tap in pause state 25 can return to it.
				if(canvasIndex!=25){
					canvas_save=canvasIndex;
				}
				
				
				switch (canvasIndex) {//逻辑判断
				case -1:
					tMenu.upData();
					break;
				case 0:
					// At 50 ms per tick, music restarts after about 0.5 s (tick 10), and at tick
					// 60, about 3 s, the menu takes over and the logo bitmap is dropped.
					logo_t++;
					if(logo_t==10){Start();}
					if(logo_t==60){
						canvasIndex=2;
						im_logo=null;
					}
					break;
				case 2:
					gameMenu.upData(this);
					break;	
				case 20:
					// Play is frozen while the activation dialog, the revive prompt (state 1) or
					// the shop is open. Each manager gets the others it interacts with.
					if (g_isNoInJiHuoIndex==false 
							&&(g_isNoInFuHuo == -1 || g_isNoInFuHuo  == 2)&& isNoInShangCheng == false)
					{
						bg.upData();
						ta.upData();
						
						jm.upData(this, bg, ta, nm);
						dm.upData();
						nzm.upData(nm,dm,tm,cx,cy);
					
						nm.upData(zm,nzm,dm,tm);

						zm.upData(nm,dm,tm,cx,cy);
						tm.upData(nm);

						// Counts ticks; at 20 (about 1 s) ncolocs steps 0 to 1 and back to 0, and
						// the count restarts.
						ntime++;
						if(ntime>=20)//切换计费框图片
						{
							ncolocs++;
							if(ncolocs>1)
							{
								ncolocs=0;
							}
							ntime=0;
						}
					}
					break;
				case 50:
				
					// State 50 advances only the background and jm.
					bg.upData();
					jm.upData(this, bg, ta, nm);
					break;
				case 60:		
					res.upData(this, jm);
					break;

				case 25:
					
					// Pauses the music each tick in state 25; onTouchEvent resumes it.
					if(mp.isPlaying()){
						mp.pause();
					}
					break;
				case 55:
					help.upData();
					break;
				}
				
				
				
				//锁定画布
				synchronized (sh) {
					// A canvas that is not yet available skips the drawing, not the frame's sleep.
					// Any exception in a frame is dropped and the loop tries again next tick.
					Canvas g=sh.lockCanvas(null);
					if(g!=null){
						paint(g);
						sh.unlockCanvasAndPost(g);
					}
				}
				
				long et=System.currentTimeMillis();
				
				// Pads each frame to 50 ms, about 20 fps; for example, 18 ms of work sleeps 32 ms,
				// and work over 50 ms does not sleep.
				if((et-st)<50){
					Thread.sleep(50-(et-st));
				}
			} catch (Exception e) {
			}
			
		}
	
	}
	
	@Override
	public boolean onKeyDown(int key, KeyEvent event) {
		// Returns true for every key, marking it handled at this view.
		return true;
	}
	

	int key;
	
	/**
	 * Last touch position, set to -1 on finger up.
	 */
	static int tx,ty;
	
//触摸屏按下
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		tx=(int) event.getX();
		ty=(int) event.getY();
		
		if(event.getAction()==MotionEvent.ACTION_DOWN ){
			
			switch (canvasIndex) {
			case -1:
				tMenu.penDown(event, this);
				break;
			case 2:
				gameMenu.penDown(event,this);
				break;
			case 20:
				// In state 20 the activation dialog takes priority (the else branch), then the
				// revive prompt, then normal play with the shop.
				if(g_isNoInJiHuoIndex==false){
				if(g_isNoInFuHuo == -1 )
					{	
						// A tap on the billing box at (2,2), sized to JiFeiBp[0], opens the shop.
						if(tx>=2&&tx<=JiFeiBp[0].getWidth()+2&&ty>=2&&ty<=JiFeiBp[0].getHeight()+2){
								isNoInShangCheng=true;
							}	
						// With the shop open, the three buy rows pass codes 2, 3 and 4 to
						// JniTestHelper.setSMS and the exit button closes the shop; only without
						// the shop do taps reach the tower and jm.
						if(isNoInShangCheng)//提示框出现
						{	
							if(tx>=357&&tx<=JiFeiBp[3].getWidth()+357&&ty>=97&&ty<=97+JiFeiBp[3].getHeight()){
								JniTestHelper.setSMS(2);
								}
							if(tx>=357&&tx<=JiFeiBp[3].getWidth()+357&&ty>=147.5f&&ty<=147.5f+JiFeiBp[3].getHeight()){
							JniTestHelper.setSMS(3);
							}
							if(tx>=357&&tx<=JiFeiBp[3].getWidth()+357&&ty>=197&&ty<=197+JiFeiBp[3].getHeight()){
							  JniTestHelper.setSMS(4);
							}
							if(tx>=404&&tx<=404+JiFeiBp[4].getWidth()&&ty>=53.5f&&ty<=53.5f+JiFeiBp[4].getHeight()){
							  isNoInShangCheng=false;
							}
						}
					else{
							ta.penDown(event);
							jm.penDown(event, this);
						}							
					}
				else if(g_isNoInFuHuo == 1 && event.getAction()==MotionEvent.ACTION_DOWN)
					{
								// Revive prompt: the left button (x 138.5–256.5, y 193–230) sets
								// state 2, which resumes updates; the right button sends code 1.
								if(tx>=138.5f&&tx<=256.5f&&ty>=193&&ty<=230)
								{	
									g_isNoInFuHuo  = 2;//不提示复活
								}
								if(tx>=280.5f&&tx<=398.5f&&ty>=193&&ty<=230)
								{
									JniTestHelper.setSMS(1);	
								}	
					}

					}
				else
				{
								// Activation dialog: the left button closes it, sets JM.ta_hp_sx
								// to -1 and marks the revive prompt dismissed; the right button
								// sends code 0.
								if(tx>=138.5f&&tx<=256.5f&&ty>=193&&ty<=230)
								{				
									g_isNoInJiHuoIndex=false;
									JM.ta_hp_sx=-1;		
									g_isNoInFuHuo = 2;
								}
								if(tx>=280.5f&&tx<=398.5f&&ty>=193&&ty<=230)
								{
									JniTestHelper.setSMS(0);
								}
				}
				break;
			case 50:
				jm.penDown(event, this);
				break;
				case 55:
					help.penDown(event, jm);
		
					break;
				
			case 25:
				// Music resumes only when it is switched on (Music_Data 0).
				if(Music_Data==0){
				if(mp.isPlaying()==false){
					mp.start();
				}
			}
				// Any tap in pause returns to the state saved in canvas_save.
				canvasIndex=canvas_save;
				break;
			}
			
		}
		// Resets the touch position so it is not reused after the finger lifts; only state 50
		// receives penUp.
		if(event.getAction()==MotionEvent.ACTION_UP){
			tx=-1;
			ty=-1;
			switch (canvasIndex) {
			case 50:
				jm.penUp(event);
				break;
			
			}
		}
		
		return true;
	}

}
