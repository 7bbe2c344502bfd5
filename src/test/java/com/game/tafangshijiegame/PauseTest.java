/*
 * Pauses the activity to reach pause screen 25 with the music stopped. A tap there returns to the
 * menu, and the music plays again only when the settings switch has it on.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void aTapAfterAPauseReturnsAndPlaysTheMusicOnlyWhenItIsSwitchedOn() {
		Host host = new Host();
		MC mc = host.mid.mc;
		host.controller.pause();
		assertTrue(Host.await(() -> MC.canvasIndex == 25 && !mc.mp.isPlaying(), 3000));
		// Marking the surface gone checks that the loop, unable to draw, does not spin: it must
		// take fewer than 20 locks in 500 ms.
		ShadowGameSurface.holder.gone = true;
		int locks = ShadowGameSurface.holder.locks;
		Host.sleep(500);
		assertTrue("with no surface the loop keeps its pace", ShadowGameSurface.holder.locks - locks < 20);
		ShadowGameSurface.holder.gone = false;
		host.controller.resume();
		host.tap(240, 160);
		assertEquals(2, MC.canvasIndex);
		assertTrue("switched on: the music plays", mc.mp.isPlaying());

		host.tap(400, 190); // 设置
		Host.await(() -> mc.gameMenu.shezhi_x == MC.SCREEN_W - mc.gameMenu.im_shezhi.getWidth(), 3000);
		host.tap(370, 205); // music off
		assertEquals(1, MC.Music_Data);
		// With music switched off, a second pause and tap must leave the player stopped.
		host.pauseAndResume();
		assertEquals(25, MC.canvasIndex);
		host.tap(240, 160);
		assertEquals(2, MC.canvasIndex);
		assertFalse("switched off: it stays silent", mc.mp.isPlaying());
	}
}
