/*
 * Checks each field of each nested class of R against the id that the packaged resources give for
 * the same type and name, so a stale committed R fails here.
 */
package com.game.tafangshijiegame;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void thePackagedResourcesHaveTheIdsOfTheCommittedR() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getFields()) {
				assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null),
						res.getIdentifier(field.getName(), type.getSimpleName(), "com.game.tafangshijiegame"));
				count++;
			}
		}
		// The count pins the number of ids at 98 + 1 + 2 = 101 fields across R's nested classes.
		assertEquals(98 + 1 + 2, count);
	}
}
