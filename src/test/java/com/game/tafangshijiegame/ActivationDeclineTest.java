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
		MC mc = host.mid.mc;
		host.newGame();
		JM.game_level = 2;
		mc.jm.game_min = 0;
		mc.jm.game_s = 1;
		assertTrue(Host.await(() -> MC.g_isNoInJiHuoIndex, 3000));
		host.tap(200, 210);
		assertFalse(MC.g_isNoInJiHuoIndex);
		assertTrue(Host.await(() -> MC.canvasIndex == 60, 3000));
	}
}
