package com.game.tafangshijiegame;

import android.app.Activity;
import android.content.Context;

/**
 * Entry points of the SMS purchases: init sets the SDK up once at start, and setSMS orders item
 * id (0 activation, 1 revive, 2 to 4 the coin multipliers) through Demo.
 */
public class JniTestHelper {
	public static void init(Context context, Activity activity) {
		new Demo(context, activity);
	}

	public static void setSMS(int id) {
		Demo.SIM_ID = id;
		Demo.demo.setSmS();
	}
}
