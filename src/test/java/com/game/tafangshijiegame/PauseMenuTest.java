/*
 * Drives the in-play pause menu. Its sound panel switches music and effects off, its help panel
 * opens, and its save row writes the score to the list and returns to the menu. In a second game,
 * its restart row rebuilds JM and goes back to the tutorial's question.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PauseMenuTest {
	@Test
	public void soundAndHelpPanelsSaveAndBackAndRestart() {
		Host host = new Host();
		MC mc = host.mid.mc;
		host.newGame();
		host.tap(40, 293); // the pause menu
		assertTrue(Host.await(() -> mc.jm.menu_xianshi && MC.canvasIndex == 50, 3000));

		host.tap(160, 148); // sound panel
		assertTrue(Host.await(() -> mc.jm.mount_sx == 1, 3000));
		host.tap(264, 104);
		assertEquals(1, MC.Music_Data);
		assertFalse(mc.mp.isPlaying());
		host.tap(365, 104);
		assertEquals(1, MC.SOUND_XIAO);
		host.tap(160, 195); // help panel
		assertTrue(Host.await(() -> mc.jm.help_sx == 1, 3000));

		// A score set just before saving shows that the save row passes the current score to the
		// top-ten list.
		JM.game_Score = 123;
		host.tap(160, 243); // save and back to the menu
		assertTrue(Host.await(() -> MC.canvasIndex == 2, 3000));
		assertEquals(123, Save.s.max[0]);
		assertEquals(-1, GameMenu.index);

		host.newGame();
		JM.game_Score = 5;
		host.tap(40, 293);
		assertTrue(Host.await(() -> mc.jm.menu_xianshi, 3000));
		// Keeping the old JM lets the wait tell the restart's new JM apart from the one already
		// running.
		JM old = mc.jm;
		host.tap(160, 100); // restart
		assertTrue(Host.await(() -> MC.canvasIndex == 55 && mc.jm != old, 5000));
		assertEquals(0, JM.game_Score);
		assertEquals(60, JM.game_Money);
	}
}
