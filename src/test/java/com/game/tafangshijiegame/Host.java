package com.game.tafangshijiegame;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host's part of a run of the game: media info for its sounds, the start of MID, and
 * a player's touches, keys and pauses. The surface is ShadowGameSurface.
 */
class Host {
	final ActivityController<MID> controller;
	final MID mid;

	Host() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		idle();
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		idle();
	}

	/** Waits up to ms for the game's loop to make cond true. */
	static boolean await(BooleanSupplier cond, long ms) {
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			sleep(20);
		}
		return true;
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		mid.mc.dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	/** A finger's tap: down, then up about 100 ms later. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		sleep(100);
		touch(MotionEvent.ACTION_UP, x, y);
		sleep(60);
	}

	void back() {
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	static Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** The title of the dialog on screen, "wait" for the untitled wait dialog, or "none". */
	static String dialogTitle() {
		Dialog d = dialog();
		CharSequence title = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() : null;
		return d == null ? "none" : title == null ? "wait" : title.toString();
	}

	/** Presses a button (AlertDialog.BUTTON_POSITIVE or _NEGATIVE) of the dialog on screen. */
	static void press(int which) {
		((AlertDialog) dialog()).getButton(which).performClick();
		idle();
	}

	/** Waits for the main menu's column to slide fully in. */
	boolean menuIn() {
		return await(() -> MC.canvasIndex == 2
				&& mid.mc.gameMenu.menu_x[0] == MC.SCREEN_W - mid.mc.gameMenu.im_menu.getWidth(), 3000);
	}

	/** Main menu row 开始游戏: the loading ends on the tutorial's question (55). */
	boolean startGame() {
		menuIn();
		tap(400, 150);
		return await(() -> MC.canvasIndex == 55, 5000);
	}

	/** A new game with the tutorial skipped (its right half): play (20). */
	void newGame() {
		startGame();
		tap(360, 150);
	}

	/** In play: the clock's last second at the level before, so that play moves on to level. */
	void clockTo(int level) {
		JM.game_level = level - 1;
		mid.mc.jm.game_min = 0;
		mid.mc.jm.game_s = 1;
	}

	void pauseAndResume() {
		controller.pause();
		sleep(150);
		controller.resume();
		idle();
	}
}
