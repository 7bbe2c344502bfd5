/*
 * Writes ten scores to save.dat before the game starts, then opens the score list from the menu's
 * bottom-left button. It checks that Save.s holds exactly those scores and that the column moves
 * off-screen, then closes the list with the same button.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScoreListTest {
	@Test
	public void theListButtonShowsTheSavedTopTenAndClosesIt() throws Exception {
		int[] saved = { 900, 800, 700, 600, 500, 400, 300, 200, 100, 50 };
		// save.dat is read as ten ints in descending order, the same layout sortScore writes.
		try (DataOutputStream out = new DataOutputStream(
				RuntimeEnvironment.getApplication().openFileOutput("save.dat", 0))) {
			for (int score : saved) {
				out.writeInt(score);
			}
		}
		Host host = new Host();
		GameMenu menu = host.mid.mc.gameMenu;
		host.menuIn();
		host.tap(40, 290);
		assertEquals(6, GameMenu.index);
		assertArrayEquals(saved, Save.s.max);
		assertTrue("the column makes room", Host.await(() -> menu.menu_x[0] >= MC.SCREEN_W, 3000));

		host.tap(40, 290);
		assertEquals(-1, GameMenu.index);
		assertEquals(0, GameMenu.menu_move % 2);
	}
}
