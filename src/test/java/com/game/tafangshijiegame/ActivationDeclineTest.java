/*
 * Runs a new game into level 3 without the activation bought, then taps the prompt's left button;
 * the prompt flag clears and the game moves to screen 60.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ActivationDeclineTest {
	@Test
	public void decliningTheActivationEndsTheGame() {
		Host host = new Host();
		host.newGame();
		host.clockTo(3);
		assertTrue(Host.await(() -> MC.g_isNoInJiHuoIndex, 3000));
		host.tap(200, 210);
		assertFalse(MC.g_isNoInJiHuoIndex);
		assertTrue(Host.await(() -> MC.canvasIndex == 60, 3000));
	}
}
