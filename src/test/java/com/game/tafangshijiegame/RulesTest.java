/*
 * Builds a fresh JM and five managers on a 480×320 screen at screen 20, then drives their update
 * and hit methods by hand. It checks prices, the level clock, waves, firing, hits, coins and
 * damage to the tower against fixed numbers worked out below.
 */
package com.game.tafangshijiegame;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import static org.junit.Assert.*;

/** The rules that play rests on, tested on the game's parts without starting MID. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	JM jm;
	NPCManager nm;
	ZDManager zm;
	TXManager tm;
	DJManager dm;
	NPCZDManager nzm;

	@Before
	public void newGame() {
		// The screen size and canvasIndex 20, the play screen, are set by hand because nothing
		// else sets them in these tests.
		MC.context = RuntimeEnvironment.getApplication();
		MC.SCREEN_W = 480;
		MC.SCREEN_H = 320;
		MC.canvasIndex = 20;
		jm = new JM();
		nm = new NPCManager(50);
		zm = new ZDManager(50);
		tm = new TXManager(300);
		dm = new DJManager(50);
		nzm = new NPCZDManager(50);
	}

	private void tap(int x, int y) {
		// Only a down event reaches penDown, and the purchases in the price test take effect on
		// it.
		jm.penDown(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0), null);
	}

	private int bullets() {
		// Counts only the filled slots, since a hit sets its bullet's slot back to null.
		return (int) Arrays.stream(zm.bullets).filter(Objects::nonNull).count();
	}

	@Test
	public void sortScoreKeepsTheTopTenInOrderAndSavesThem() {
		Save save = new Save();
		for (int score : new int[] { 30, 5, 70, 30, 1, 2, 3, 4, 6, 7, 8 }) {
			save.sortScore(score);
		}
		// After eleven entries, a 0 must not displace anything. The list keeps the ten highest in
		// descending order, duplicates included: 70, 30, 30, 8 down to 2, with 1 dropped.
		save.sortScore(0);
		int[] top = { 70, 30, 30, 8, 7, 6, 5, 4, 3, 2 };
		assertArrayEquals(top, save.max);
		// A second Save reads save.dat, which shows that the list reached the file.
		assertArrayEquals("read back from save.dat", top, new Save().max);
	}

	@Test
	public void floorsDoubleInPriceUpgradesRiseByNineFifthsAndBothLockAfterFive() {
		// Setting moveShop to 1 and calling Stop_Menu with nulls puts JM into the shop state the
		// taps below rely on.
		jm.moveShop = 1;
		jm.Stop_Menu(null, null, null, null);
		JM.game_Money = 100000;
		// Floor prices double from 50: 50, 100, 200, 400, 800. The sixth tap costs 0 because five
		// floors fill firePower and buy_null locks the button.
		for (int price : new int[] { 50, 100, 200, 400, 800, 0 }) {
			int money = JM.game_Money;
			tap(260, 250);
			assertEquals(money - price, JM.game_Money);
		}
		assertEquals(5, JM.firePower);
		assertTrue(jm.buy_null);

		// Upgrade prices rise by 9/5 and are truncated: 100, 180, 324, 583 (from 583.2) and 1049
		// (from 1049.4). The sixth costs nothing once up_null[1] is set.
		for (int price : new int[] { 100, 180, 324, 583, 1049, 0 }) {
			int money = JM.game_Money;
			tap(348, 250);
			assertEquals(money - price, JM.game_Money);
		}
		assertTrue(jm.up_null[1]);
		// zd_T[1] is the metal floor's firing interval in ticks, and it ends at 10 here.
		assertEquals("the fifth upgrade keeps its damage", 7, JM.zd_Hurt[1], 0);
		assertEquals(10, JM.zd_T[1]);
	}

	private void runClockOut(int level) {
		// With zero minutes and one second left, twenty updates run the clock out and advance the
		// level.
		JM.game_level = level;
		jm.game_min = 0;
		jm.game_s = 1;
		for (int i = 0; i < 20; i++) {
			jm.upData(null, null, null, null);
		}
	}

	@Test
	public void theClockMovesTheLevelOnLoopsAfterTwentyAndAsksAtThreeUntilActivated() {
		// The activation is set so that the level-3 prompt cannot interfere with the first two
		// cases.
		MC.g_nIsNoJiHuo = 1;
		runClockOut(1);
		assertEquals(2, JM.game_level);
		assertEquals(jm.LevelData[2][0], jm.game_min);
		assertEquals(jm.LevelData[2][1], jm.game_s);
		jm.upData(null, null, null, null);
		// Integer division gives (90 / 34) = 2, then 2 * 1000 / 50 * 2 = 80.
		assertEquals("enemy interval from row 2", (90 / 34) * 1000 / 50 * 2, JM.npc_Fire_Time);
		assertEquals(jm.NpcHp[2][1], JM.npc_Hp[2]);

		// Running out at level 20 lands on 15, so play loops back instead of going on to 21.
		runClockOut(20);
		assertEquals(15, JM.game_level);
		assertEquals(jm.LevelData[15][1], jm.game_s);

		// Unactivated, the move from 2 to 3 raises the prompt flag; it is cleared afterwards
		// because it is static.
		MC.g_nIsNoJiHuo = 0;
		runClockOut(2);
		assertEquals(3, JM.game_level);
		assertTrue(MC.g_isNoInJiHuoIndex);
		MC.g_isNoInJiHuoIndex = false;

		// A fresh JM starts its clock at LevelData[1], not at the level just reached.
		jm = new JM();
		assertEquals("a new game's clock is level 1's", jm.LevelData[1][0], jm.game_min);
		assertEquals(jm.LevelData[1][1], jm.game_s);
	}

	@Test
	public void eachLevelSendsItsEnemyTypesFromTheRight() {
		// Each row is a level followed by the NPC classes that one ZL call sends, in slot order.
		Object[][] waves = {
				{ 1, NPC5.class },
				{ 2, NPC2.class, NPC5.class },
				{ 3, NPC1.class, NPC2.class, NPC3.class },
				{ 4, NPC4.class, NPC1.class },
				{ 5, NPC4.class, NPC2.class, NPC6.class },
				{ 6, NPC4.class, NPC5.class, NPC3.class },
				{ 7, NPC4.class, NPC1.class, NPC4.class },
		};
		// An enemy interval of 1 lets a single ZL call send the whole wave.
		JM.npc_Fire_Time = 1;
		for (Object[] wave : waves) {
			JM.game_level = (Integer) wave[0];
			NPCManager manager = new NPCManager(50);
			manager.ZL();
			List<Object> sent = new ArrayList<>();
			for (NPC npc : manager.npc) {
				if (npc != null) {
					sent.add(npc.getClass());
					// Every enemy starts at least 30 pixels past the right edge, off-screen.
					assertTrue(npc.x >= MC.SCREEN_W + 30);
				}
			}
			assertEquals("level " + wave[0], Arrays.asList(wave).subList(1, wave.length), sent);
		}
	}

	@Test
	public void floorsFireTheirTypesEveryZdTTicksAtEnemiesInRange() {
		// Two floors fire: metal (type 1) in slot 0 and water (type 3) in slot 1. Their bullets
		// start at y 115 and 180.
		JM.firePower = 2;
		JM.top[0] = 1;
		JM.top[1] = 3;
		// One enemy at x 300 is within range of both floors.
		nm.create(5, 300, 200);
		zm.ZL(nm);
		assertTrue(zm.bullets[0] instanceof ZD1);
		assertEquals(115, zm.bullets[0].y);
		assertTrue(zm.bullets[1] instanceof ZD3);
		assertEquals(180, zm.bullets[1].y);
		// The first call counted as tick 1 and fired both floors. Both of those bullets are still
		// in flight after these ticks, so the count stays at 2.
		for (int tick = 2; tick <= 35; tick++) {
			zm.ZL(nm);
		}
		assertEquals(2, bullets());
		zm.ZL(nm); // tick 36: metal again (zd_T 35), water not (60)
		assertEquals(3, bullets());
		assertTrue(zm.bullets[2] instanceof ZD1);

		// At x 380 the enemy is out of range, so 40 more ticks, enough for metal to fire again,
		// add no bullet.
		nm.npc[0].x = 380;
		for (int i = 0; i < 40; i++) {
			zm.ZL(nm);
		}
		assertEquals("out of range", 3, bullets());
	}

	@Test
	public void aBulletHurtsTheEnemyItHitsWithItsTypesEffect() {
		nm.create(5, 200, 200);
		NPC npc = nm.npc[0];
		float hp = npc.NPC_HP;
		// A metal bullet created on the enemy at (200, 200) hits on the first zdHitNpc call and
		// frees its slot.
		zm.create(1, 200, 200, 0, 0);
		zm.zdHitNpc(0, nm, dm, tm, 0, 0);
		assertNull(zm.bullets[0]);
		assertEquals(hp - JM.zd_Hurt[1], npc.NPC_HP, 0);
		assertTrue(tm.tx[0] instanceof TX1);
		assertTrue("the damage number", tm.tx[1] instanceof TX2);

		// Each type reuses slot 0, freed by the hit before it, against the same enemy.
		zm.create(2, 200, 200, 0, 0);
		zm.zdHitNpc(0, nm, dm, tm, 0, 0);
		assertTrue("wood stuns", npc.zdHit_yun);
		zm.create(3, 200, 200, 0, 0);
		zm.zdHitNpc(0, nm, dm, tm, 0, 0);
		assertEquals("water slows", 6, npc.m);
		zm.create(4, 200, 200, 0, 0);
		zm.zdHitNpc(0, nm, dm, tm, 0, 0);
		assertTrue("fire bursts", Arrays.stream(tm.tx).anyMatch(tx -> tx instanceof TX5));

		// A bullet at (300, 50) is far from the enemy at (200, 200), so zdHitNpc leaves it in
		// place.
		zm.create(1, 300, 50, 0, 0);
		zm.zdHitNpc(0, nm, dm, tm, 0, 0);
		assertNotNull("a miss flies on", zm.bullets[0]);
	}

	@Test
	public void aKilledEnemyScoresAndDropsACoinThatPaysWhenTouched() {
		nm.create(5, 200, 200);
		// With NPC_HP at 1, the enemy dies within 15 updates, scores between 3 and 6, and drops a
		// coin into dm slot 0.
		nm.npc[0].NPC_HP = 1;
		for (int i = 0; i < 15 && nm.npc[0] != null; i++) {
			nm.upData(zm, nzm, dm, tm);
		}
		assertNull(nm.npc[0]);
		assertTrue(JM.game_Score >= 3 && JM.game_Score <= 6);
		DJ coin = dm.dj[0];
		assertNotNull(coin);

		MC.g_nTwoFourJF = 2;
		JM.game_Money = 0;
		// Pointing MC.tx and MC.ty at the coin acts as a held touch; DJManager pays on update when
		// they fall on it.
		MC.tx = coin.x;
		MC.ty = coin.y;
		for (int i = 0; i < 30 && dm.dj[0] != null; i++) {
			dm.upData();
		}
		// Pay is g_nTwoFourJF × (1 * 3 + 4), here 2 × 7 = 14.
		assertEquals(2 * (1 * 3 + 4), JM.game_Money);

		dm.create(1, 200, 200);
		// Touch coordinates of -1 miss every coin, so this coin expires within 91 updates and the
		// money stays at 14.
		MC.tx = -1;
		MC.ty = -1;
		for (int i = 0; i < 91; i++) {
			dm.upData();
		}
		assertNull("an untouched coin goes", dm.dj[0]);
		assertEquals(14, JM.game_Money);
	}

	@Test
	public void enemyShotsAndStrikesLowerTheTowersHp() {
		// An enemy shot created at x 80 reaches the tower within 10 updates and takes 0.01 off
		// ta_hp_sx, from 1.0 to 0.99.
		nzm.create(1, 80, 200);
		for (int i = 0; i < 10 && nzm.npczd[0] != null; i++) {
			nzm.upData(nm, dm, tm, 0, 0);
		}
		assertNull(nzm.npczd[0]);
		assertEquals(0.99, JM.ta_hp_sx, 1e-9);

		nm.create(5, 50, 205);
		// Although zdHit_yun is already set, the first update still strikes for another 0.01; only
		// the second update is held back.
		nm.npc[0].m = 1;
		nm.npc[0].zdHit_yun = true;
		nm.upData(zm, nzm, dm, tm);
		assertEquals("a strike at the tower", 0.98, JM.ta_hp_sx, 1e-9);
		nm.upData(zm, nzm, dm, tm);
		assertEquals("a stunned enemy does not strike", 0.98, JM.ta_hp_sx, 1e-9);
	}
}
