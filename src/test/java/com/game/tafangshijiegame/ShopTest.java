/*
 * Drives the shop by taps on the 480 x 320 screen: opening it, buying a floor, failing a second
 * buy, upgrading on the wood tab, then closing back to screen 20. Each step asserts JM's static
 * fields left by the step before, so the taps must keep this order.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void buyingAndUpgradingCostMoneyAndTooLittleBuysNothing() {
		Host host = new Host();
		host.newGame();
		JM jm = host.mid.mc.jm;
		host.tap(440, 293);
		assertTrue(Host.await(() -> jm.buy_xianshi && MC.canvasIndex == 50, 3000));

		host.tap(260, 250); // buy a floor: 50 of 60
		assertEquals(10, JM.game_Money);
		assertEquals(1, JM.firePower);
		assertEquals(100, jm.buy_Num);
		// The first buy raised buy_Num to 100, so the 10 left buys nothing.
		host.tap(260, 250); // 10 is too little for 100
		assertEquals(10, JM.game_Money);
		assertEquals(1, JM.firePower);

		host.tap(190, 66); // the wood tab
		assertEquals(2, JM.zd_Data);
		// Money is set to exactly the upgrade's price of 100, which leaves 0.
		JM.game_Money = 100;
		host.tap(348, 250); // upgrade wood: 100
		assertEquals(0, JM.game_Money);
		assertEquals(3, JM.zd_Hurt[2], 0);
		assertEquals(35, JM.zd_T[2]);
		assertEquals(180, jm.updata_Num[2]);
		// With 0 left, zd_Hurt[2] must stay at 3.
		host.tap(348, 250);
		assertEquals(3, JM.zd_Hurt[2], 0);

		host.tap(440, 293);
		assertTrue(Host.await(() -> MC.canvasIndex == 20, 3000));
	}
}
