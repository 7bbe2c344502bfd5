/*
 * Checks the app right after Host starts it: screen 2, the menu column sliding in with its start
 * row drawn, music playing, Demo.demo.instance set, and the SDK's wait dialog shown and then
 * closed.
 */
package com.game.tafangshijiegame;

import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsTheMainMenuWithMusicAndSetsTheSdkUp() {
		Host host = new Host();
		MC mc = host.mid.mc;
		assertEquals(2, MC.canvasIndex);
		assertTrue("the column slides in", host.menuIn());
		// The pixel is read from a copy of the last whole frame, taken under the holder's lock.
		assertEquals("the start row is on screen", 0xff2e8b57, ShadowGameSurface.holder.frame().getPixel(325, 145));
		assertTrue(mc.mp.isPlaying());
		assertSame(host.mid, Demo.demo.instance);
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals("the wait dialog closed once the SDK was ready", "none", Host.dialogTitle());
	}
}
