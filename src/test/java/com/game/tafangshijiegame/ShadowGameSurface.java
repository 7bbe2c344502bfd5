package com.game.tafangshijiegame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of MC's surface: Robolectric's own holder hands out no canvas, so this one
 * hands out a canvas on a 480 x 320 bitmap, which is the screen.
 */
@Implements(SurfaceView.class)
public class ShadowGameSurface extends ShadowSurfaceView {
	static final Holder holder = new Holder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	static class Holder extends FakeSurfaceHolder {
		Bitmap screen;
		/** While gone, the surface is not there, as in the background: lockCanvas gives null. */
		volatile boolean gone;
		volatile int locks;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			locks++;
			if (gone) {
				return null;
			}
			if (screen == null) {
				screen = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(screen);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}

		/** The last whole frame: MC draws while it holds this holder's lock. */
		Bitmap frame() {
			synchronized (this) {
				return screen.copy(Bitmap.Config.ARGB_8888, false);
			}
		}
	}
}
