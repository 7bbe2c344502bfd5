/*
 * Starts a game from the main menu and checks the state at the tutorial's question: the column is
 * off-screen, the three loading stages' objects exist, and play is at level 1 with 60 coins. A tap
 * on the right half then skips into play.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {
	@Test
	public void startGameLoadsInThreeStagesAndSkippingTheTutorialPlays() {
		Host host = new Host();
		MC mc = host.mid.mc;
		assertTrue("the tutorial asks", host.startGame());
		assertEquals(0, GameMenu.index);
		assertEquals(0, Help.m);
		assertTrue("the column slides out", mc.gameMenu.menu_x[5] >= MC.SCREEN_W);
		assertNotNull(mc.help); // Loading(1)
		assertNotNull(mc.ta); // Loading(2)
		assertNotNull(mc.nm); // Loading(3)
		// These are a new game's starting values, which PauseMenuTest also expects after a
		// restart.
		assertEquals(1, JM.game_level);
		assertEquals(60, JM.game_Money);

		host.tap(360, 150); // right half: skip
		assertEquals(20, MC.canvasIndex);
		assertFalse(JM.HELP);
	}
}
