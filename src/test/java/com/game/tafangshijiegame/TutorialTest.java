/*
 * Runs the four tutorial steps from the start screen and checks that Help.m moves from 1 to 4 as
 * each tap lands. It also checks that the floor costs 50 of the 60, and that closing the shop ends
 * HELP and returns to screen 20.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	@Test
	public void theFourStepsBuyAFloorAndEndInPlay() {
		Host host = new Host();
		assertTrue(host.startGame());
		// x 120 lies in the left half of the 480-wide screen.
		host.tap(120, 150); // left half: run the tutorial
		assertTrue(JM.HELP);
		assertEquals(1, Help.m);

		host.tap(437, 293); // 1: open the shop
		assertTrue(Host.await(() -> Help.m == 2 && MC.canvasIndex == 55, 3000));
		host.tap(190, 66); // 2: the wood tab
		assertEquals(2, JM.zd_Data);
		assertEquals(3, Help.m);
		host.tap(260, 250); // 3: buy a floor
		assertEquals(1, JM.firePower);
		assertEquals(10, JM.game_Money);
		assertEquals(4, Help.m);
		host.tap(437, 293); // 4: close the shop
		assertFalse(JM.HELP);
		assertTrue(Host.await(() -> MC.canvasIndex == 20, 3000));
		// 2 is the zd_Data picked on the wood tab in step 2.
		assertEquals("the floor fires wood", 2, JM.top[0]);
	}
}
