package com.game.tafangshijiegame;

import android.app.AlertDialog;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the game as its users do and plays the steps in -Dsteps: tap:X,Y, wait:MS, back, ok,
 * cancel (the buttons of the dialog on screen) and pause (the activity pauses and resumes). After
 * each step it writes the screen to target/launcher/ and prints the game's state.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		File dir = new File("target/launcher");
		dir.mkdirs();
		Host.sleep(300);
		report(dir, 0, "start", host);
		String[] steps = System.getProperty("steps", "").trim().split("\\s+");
		for (int i = 0; i < steps.length; i++) {
			String step = steps[i];
			if (step.isEmpty()) {
				continue;
			} else if (step.startsWith("tap:")) {
				String[] xy = step.substring(4).split(",");
				host.tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			} else if (step.startsWith("wait:")) {
				Host.sleep(Long.parseLong(step.substring(5)));
			} else if (step.equals("back")) {
				host.back();
			} else if (step.equals("ok")) {
				Host.press(AlertDialog.BUTTON_POSITIVE);
			} else if (step.equals("cancel")) {
				Host.press(AlertDialog.BUTTON_NEGATIVE);
			} else if (step.equals("pause")) {
				host.pauseAndResume();
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			Host.sleep(120);
			report(dir, i + 1, step, host);
		}
	}

	private static void report(File dir, int n, String step, Host host) throws Exception {
		String name = String.format("%02d-%s.png", n, step.replaceAll("[^a-z0-9]+", "_"));
		Bitmap frame = ShadowGameSurface.holder.frame();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			frame.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("step " + n + " " + step + ": screen=" + MC.canvasIndex + " level=" + JM.game_level
				+ " money=" + JM.game_Money + " score=" + JM.game_Score + " hp=" + JM.ta_hp_sx
				+ " music=" + (host.mid.mc.mp.isPlaying() ? "playing" : "paused") + " dialog=" + Host.dialogTitle()
				+ (host.mid.isFinishing() ? " finished" : "") + " -> target/launcher/" + name);
	}
}
