/*
 * Opens the quit dialog from the menu's 退出 row and cancels it, so the column slides back and the
 * activity stays. It then reopens the dialog with the back key and confirms, which finishes the
 * activity.
 */
package com.game.tafangshijiegame;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class QuitTest {
	@Test
	public void cancelBringsTheColumnBackAndQuitFinishes() {
		Host host = new Host();
		GameMenu menu = host.mid.mc.gameMenu;
		// The column's docked x is the screen width minus the menu image's width; any larger x
		// means it has moved out.
		int docked = MC.SCREEN_W - menu.im_menu.getWidth();
		host.menuIn();
		host.tap(400, 270); // 退出
		assertEquals("退出", Host.dialogTitle());
		assertTrue("the column slides out", Host.await(() -> menu.menu_x[0] > docked, 3000));
		Host.press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("none", Host.dialogTitle());
		assertTrue("取消 brings it back", host.menuIn());
		assertFalse(host.mid.isFinishing());

		host.back();
		assertEquals("退出", Host.dialogTitle());
		Host.press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(host.mid.isFinishing());
	}
}
