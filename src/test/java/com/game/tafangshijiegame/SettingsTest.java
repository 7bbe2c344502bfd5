/*
 * Opens the settings panel from the menu and toggles the sound switch and the music switch twice
 * each, checking the flag and the player each time. It then closes the panel and waits for the
 * column to return.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	@Test
	public void theSwitchesTurnSoundAndMusicOffAndOnAndCloseBringsTheColumnBack() {
		Host host = new Host();
		MC mc = host.mid.mc;
		GameMenu menu = mc.gameMenu;
		host.menuIn();
		host.tap(400, 190); // 设置
		assertEquals(1, GameMenu.index);
		assertTrue(Host.await(() -> menu.shezhi_x == MC.SCREEN_W - menu.im_shezhi.getWidth(), 3000));

		// Each switch flips between 0, on, and 1, off; the music switch also stops or restarts the
		// player.
		host.tap(370, 135);
		assertEquals(1, MC.SOUND_XIAO);
		host.tap(370, 135);
		assertEquals(0, MC.SOUND_XIAO);
		host.tap(370, 205);
		assertEquals(1, MC.Music_Data);
		assertFalse(mc.mp.isPlaying());
		host.tap(370, 205);
		assertEquals(0, MC.Music_Data);
		assertTrue(mc.mp.isPlaying());

		host.tap(420, 280); // close
		assertTrue(Host.await(() -> GameMenu.index == -1 && menu.shezhi_x == MC.SCREEN_W, 3000));
		assertTrue("the column slides back", host.menuIn());
	}
}
