/*
 * Plays into level 3 unactivated and buys the activation through the prompt's right button twice.
 * The first answer is unpaid and leaves the prompt up; the second pays, sets and saves
 * g_nIsNoJiHuo, and resumes with level 3's clock. A later pass through level 3 no longer asks.
 */
package com.game.tafangshijiegame;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mm.sms.purchasesdk.SMSPurchase;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {
	@Test
	public void levelThreeAsksUntilTheActivationIsBoughtAndThenNeverAgain() {
		Host host = new Host();
		MC mc = host.mid.mc;
		host.newGame();
		host.clockTo(3);
		assertTrue(Host.await(() -> MC.g_isNoInJiHuoIndex, 3000));
		assertEquals(3, JM.game_level);

		host.tap(340, 210); // unpaid
		assertEquals("购买失败", Host.dialogTitle());
		Host.press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(MC.g_isNoInJiHuoIndex);
		assertEquals(0, MC.g_nIsNoJiHuo);

		SMSPurchase.setPaysForTest(true);
		host.tap(340, 210);
		assertEquals("购买成功", Host.dialogTitle());
		assertFalse(MC.g_isNoInJiHuoIndex);
		assertEquals(1, MC.g_nIsNoJiHuo);
		assertEquals("level 3's clock", 1, mc.jm.game_min);
		// Clearing the flag before reading back proves that the 1 comes from the file
		// Save.OneWriteOnFile wrote, not from memory.
		MC.g_nIsNoJiHuo = 0;
		Save.OneReadOnFile();
		assertEquals("remembered in oneonfile.d", 1, MC.g_nIsNoJiHuo);

		host.clockTo(3);
		assertTrue(Host.await(() -> JM.game_level == 3, 3000));
		// The short wait lets the loop run at level 3, where an unactivated game would raise the
		// prompt again.
		Host.sleep(200);
		assertFalse(MC.g_isNoInJiHuoIndex);
	}
}
