/*
 * Writes oneonfile.d by hand before the game starts and checks that startup resets an expired
 * multiplier to 1 while keeping the activation.
 */
package com.game.tafangshijiegame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ExpiryTest {
	@Test
	public void aMultiplierWhoseDaysHavePassedEndsAtStart() throws Exception {
		MC.context = RuntimeEnvironment.getApplication();
		try (DataOutputStream out = new DataOutputStream(
				RuntimeEnvironment.getApplication().openFileOutput("oneonfile.d", 0))) {
			out.writeInt(1); // activated
			out.writeInt(4); // coins times four
			// CountDate counts seconds, so this goes back 3 × 24 × 3600 = 259200 seconds, and a
			// two-day validity ended a day ago.
			out.writeInt(Save.CountDate() - 3 * 24 * 3600); // bought three days ago
			out.writeInt(2); // for two days
		}
		new Host();
		assertEquals(1, MC.g_nTwoFourJF);
		assertEquals(1, MC.g_nIsNoJiHuo);
	}
}
