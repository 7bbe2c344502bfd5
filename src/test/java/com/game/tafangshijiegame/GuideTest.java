/*
 * Opens the help pages from the menu's 新手引导 row and waits for the first page's alpha to rise to
 * 255 and fall back to 0. It then closes the pages from the bottom-right corner.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	@Test
	public void theHelpPagesFadeIntoEachOtherAndTheCornerClosesThem() {
		Host host = new Host();
		GameMenu menu = host.mid.mc.gameMenu;
		host.menuIn();
		host.tap(400, 230); // 新手引导
		assertEquals(2, GameMenu.index);
		assertTrue("the first page fades in", Host.await(() -> menu.help_alph == 255, 3000));
		assertTrue("then out again", Host.await(() -> menu.help_alph == 0, 8000));

		host.tap(470, 310);
		assertEquals(-1, GameMenu.index);
		assertEquals(0, GameMenu.menu_move % 2);
	}
}
