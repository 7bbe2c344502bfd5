/*
 * Plays a level in MID: it buys a metal floor in the shop, then waits for an enemy, a bullet, a
 * damage number and a dropped coin. It touches the coin for its pay, runs the clock on to level 2,
 * and lets an enemy shot hit the tower.
 */
package com.game.tafangshijiegame;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Objects;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	@Test
	public void theTowerKillsEnemiesForCoinsTheClockMovesOnAndEnemyFireHurts() {
		Host host = new Host();
		host.newGame();
		MC mc = host.mid.mc;
		host.tap(440, 293); // the shop
		assertTrue(Host.await(() -> mc.jm.buy_xianshi, 3000));
		host.tap(260, 250); // a floor of metal
		host.tap(440, 293);
		assertTrue(Host.await(() -> MC.canvasIndex == 20, 3000));
		// The bought floor is type 1, metal, recorded in the tower's first slot.
		assertEquals(1, JM.top[0]);
		assertTrue("the tower grows", Host.await(() -> mc.ta.ta_y == 60, 3000));

		assertTrue("an enemy comes", Host.await(() -> Arrays.stream(mc.nm.npc).anyMatch(Objects::nonNull), 8000));
		assertTrue("the floor fires", Host.await(() -> Arrays.stream(mc.zm.bullets).anyMatch(Objects::nonNull), 8000));
		assertTrue("a damage number shows",
				Host.await(() -> Arrays.stream(mc.tm.tx).anyMatch(tx -> tx instanceof TX2), 8000));
		assertTrue("a killed enemy drops a coin",
				Host.await(() -> Arrays.stream(mc.dm.dj).anyMatch(Objects::nonNull), 10000));
		DJ coin = Arrays.stream(mc.dm.dj).filter(Objects::nonNull).findFirst().get();
		int money = JM.game_Money;
		// The finger stays down at the coin's position until the money rises, since the coin pays
		// while it is touched.
		host.touch(MotionEvent.ACTION_DOWN, coin.x, coin.y);
		assertTrue("the touched coin pays", Host.await(() -> JM.game_Money > money, 3000));
		host.touch(MotionEvent.ACTION_UP, coin.x, coin.y);
		// A coin pays the multiplier times 7 (1 * 3 + 4), the same sum RulesTest checks; with the
		// multiplier at 1, that is 7 coins.
		assertEquals(money + MC.g_nTwoFourJF * (1 * 3 + 4), JM.game_Money);
		assertTrue("and the enemy scores", Host.await(() -> JM.game_Score > 0, 3000));

		host.clockTo(2);
		assertTrue("the clock moves the level on", Host.await(() -> JM.game_level == 2, 3000));
		assertEquals("level 2's clock", mc.jm.LevelData[2][0], mc.jm.game_min);
		// game_s is compared with a delta of 1, while game_min must match exactly.
		assertEquals(mc.jm.LevelData[2][1], mc.jm.game_s, 1);

		// An enemy shot of type 1 created at (100, 200) needs no enemy to fire it; its hit shows
		// as HP below 1.0.
		mc.nzm.create(1, 100, 200);
		assertTrue("enemy fire lowers the tower's HP", Host.await(() -> JM.ta_hp_sx < 1.0, 3000));
	}
}
