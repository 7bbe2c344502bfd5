/*
 * Hosts MC as the content view. Pausing the activity sets MC.canvasIndex to 25, so the game loop
 * shows the pause screen and stops the music. Back opens a quit dialog, and destroying the
 * activity exits the process.
 */
package com.game.tafangshijiegame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

public class MID extends Activity {
	MC mc;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The MC constructor starts the game thread, so the loop is already running before
		// setContentView.
		mc=new MC(this,this);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(mc);
		JniTestHelper.init(this, this);
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Ends the process, which also stops MC's run() loop, since that loop has no exit.
		System.exit(0);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		MC.canvasIndex=25;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK){
			openQuitDialog();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	//提示框
	public void openQuitDialog(){
		new AlertDialog.Builder(this).setTitle("退出").setMessage("确定退出游戏吗？").setPositiveButton("退出", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				GameMenu.menu_move=2;
				
			}
		}).show();
	}

}
