/*
 * Opens the coin shop from the top-left corner during play and checks that the clouds stop. It
 * orders each multiplier row, then closes the shop from its corner, after which the clouds move
 * again.
 */
package com.game.tafangshijiegame;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CoinShopTest {
	@Test
	public void theCoinShopFreezesPlayOrdersItsThreeItemsAndCloses() {
		Host host = new Host();
		MC mc = host.mid.mc;
		host.newGame();
		host.tap(20, 20);
		assertTrue(mc.isNoInShangCheng);
		int cloud = mc.bg.yun_x[0];
		Host.sleep(300);
		assertEquals("play is frozen", cloud, mc.bg.yun_x[0]);

		// The three rows order SIM_ID 2, 3 and 4. Each answer here is unpaid, so the multiplier
		// stays at 1.
		int[] rows = { 115, 165, 215 };
		for (int i = 0; i < rows.length; i++) {
			host.tap(390, rows[i]);
			assertEquals(2 + i, Demo.SIM_ID);
			assertEquals("购买失败", Host.dialogTitle());
			Host.press(AlertDialog.BUTTON_POSITIVE);
			assertEquals(1, MC.g_nTwoFourJF);
		}

		host.tap(424, 73);
		assertFalse(mc.isNoInShangCheng);
		assertTrue("play goes on", Host.await(() -> mc.bg.yun_x[0] != cloud, 1000));
	}
}
