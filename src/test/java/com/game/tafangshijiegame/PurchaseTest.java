/*
 * Calls JniTestHelper.setSMS directly while the revive prompt is up. An unpaid answer changes
 * nothing; paid answers grant the revive, the activation and the threefold multiplier with its
 * purchase time. Save.IsNoJiFenFb later restores the saved values.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mm.sms.purchasesdk.SMSPurchase;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Test
	public void unpaidGrantsNothingAndPaidGrantsAndSavesItsItem() {
		Host host = new Host();
		host.newGame();
		JM.ta_hp_sx = -0.5;
		assertTrue(Host.await(() -> MC.g_isNoInFuHuo == 1, 3000));

		JniTestHelper.setSMS(1);
		// idle runs the queued BILL_FINISH message, because IAPListener posts results to
		// IAPHandler rather than applying them inside the call.
		Host.idle();
		assertEquals("购买失败", Host.dialogTitle());
		assertEquals(-0.5, JM.ta_hp_sx, 0);
		assertEquals(1, MC.g_isNoInFuHuo);

		SMSPurchase.setPaysForTest(true);
		JniTestHelper.setSMS(1);
		Host.idle();
		assertEquals("购买成功", Host.dialogTitle());
		// The revive sets the HP fraction to 1.0; the 0.02 tolerance leaves room for play running
		// after the grant.
		assertEquals(1.0, JM.ta_hp_sx, 0.02);
		assertEquals(-1, MC.g_isNoInFuHuo);

		JniTestHelper.setSMS(0);
		Host.idle();
		assertEquals(1, MC.g_nIsNoJiHuo);
		JniTestHelper.setSMS(3);
		Host.idle();
		assertEquals(3, MC.g_nTwoFourJF);
		// g_npBuyFanBei[0] holds the purchase time taken from CountDate, matched within 5.
		assertEquals(Save.CountDate(), MC.g_npBuyFanBei[0], 5);

		// Clearing both values in memory shows that IsNoJiFenFb takes them back from the saved
		// file.
		MC.g_nIsNoJiHuo = 0;
		MC.g_nTwoFourJF = 1;
		assertFalse("the multiplier's days have not passed", Save.IsNoJiFenFb());
		assertEquals(1, MC.g_nIsNoJiHuo);
		assertEquals(3, MC.g_nTwoFourJF);
	}
}
