/*
 * Drops the tower's HP below zero in play to raise the revive prompt, answers a buy unpaid, then
 * declines. The game ends through screen 60's banner and returns to the menu with its score at the
 * top of the saved list.
 */
package com.game.tafangshijiegame;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	@Test
	public void aDeclinedReviveEndsTheGameAndItsScoreEntersTheTopTen() {
		Host host = new Host();
		MC mc = host.mid.mc;
		host.newGame();
		JM.game_Score = 42;
		// A negative HP fraction raises the prompt. The score of 42 is set first so that the list
		// can be checked against it at the end.
		JM.ta_hp_sx = -0.1;
		assertTrue("the revive prompt", Host.await(() -> MC.g_isNoInFuHuo == 1, 3000));
		int cloud = mc.bg.yun_x[0];
		Host.sleep(300);
		assertEquals("play is frozen", cloud, mc.bg.yun_x[0]);

		host.tap(340, 210); // buy: the stand-in answers unpaid
		assertEquals("购买失败", Host.dialogTitle());
		Host.press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, MC.g_isNoInFuHuo);
		assertTrue(JM.ta_hp_sx < 0);

		host.tap(200, 210); // decline
		assertTrue(Host.await(() -> MC.canvasIndex == 60, 3000));
		Result res = mc.res;
		assertTrue("the banner shrinks", Host.await(() -> res.m == 2, 3000));
		assertTrue("and grows back", Host.await(() -> res.over_sy == 1, 3000));
		int score = JM.game_Score;
		assertTrue(Host.await(() -> MC.canvasIndex == 2, 6000));
		// The finished game's score must land in slot 0, the top of the descending list.
		assertEquals(score, Save.s.max[0]);
		assertEquals(-1, GameMenu.index);
	}
}
