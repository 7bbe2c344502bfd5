package com.game.tafangshijiegame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class Tools {
	/**
	 * Returns whatever decodeResource returns, which is null if the resource cannot be decoded.
	 */
	public static Bitmap createBitmap(int id) {
		Resources r = MC.context.getResources();
		return BitmapFactory.decodeResource(r, id);
	}

	/**
	 * 一般的画图的方法
	 * 
	 * @param g
	 *            g是Canvas画笔
	 * @param im
	 *            用于显示的图片
	 * @param x
	 *            图片显示在屏幕上的X坐标
	 * @param y
	 *            图片显示在屏幕上的Y坐标
	 * @param ix
	 *            图片索引的横坐标
	 * @param iy
	 *            图片索引的纵坐标
	 * @param w
	 *            图片显示的宽度
	 * @param h
	 *            图片显示的高度
	 * @param paint
	 *            画笔
	 */
	public static void paintImage(Canvas g, Bitmap im, int x, int y, int ix,
			int iy, int w, int h, Paint paint) {
		// Copies the w×h region at (ix, iy) to (x, y) without scaling.
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x + w,
				y + h), paint);
	}

	/**
	 * 镜像图片显示
	 * 
	 * @param g
	 * @param im
	 * @param x
	 * @param y
	 * @param ix
	 *            图片索引的横坐标
	 * @param iy
	 *            图片索引的纵坐标
	 * @param w
	 * @param h
	 * @param f
	 *            true 时水平镜像显示，false 时正常显示
	 */
	public static void paintMirrorImage(Canvas g, Bitmap im, int x, int y,
			int ix, int iy, int w, int h, boolean f, Paint paint) {
		float sx, sy;
		if (f) {
			sx = -1;
			sy = 1;
			Matrix m = new Matrix();
			m.postScale(sx, sy);
			// With scale -1, source column c lands at x+ix+w-c, so columns ix to ix+w map onto x+w
			// down to x. The clip hides neighbouring frames.
			m.postTranslate(x + ix + w, y - iy);
			g.save();
			g.clipRect(x, y, x + w, y + h);
			g.drawBitmap(im, m, paint);
			g.restore();
		} else {
			g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x
					+ w, y + h), paint);
		}
	}

	/**
	 * 
	 * 后面四个参数表示缩放比例和缩放中心的参数
	 * 
	 * @param g
	 * @param im
	 * @param x
	 * @param y
	 * @param ix
	 * @param iy
	 * @param w
	 * @param h
	 * @param sx
	 * @param sy
	 * @param dx
	 * @param dy
	 * @param paint
	 */
	public static void paintRegion(Canvas g, Bitmap im, int x, int y, int ix,
			int iy, int w, int h, double sx, double sy, float dx, float dy,
			Paint paint) {
		Matrix m = new Matrix();
		m.postScale((float) sx, (float) sy, dx, dy);
		m.postTranslate(x, y);
		// Allocates a new bitmap on every call.
		Bitmap tempimg = Bitmap.createBitmap(im, ix, iy, w, h, m, true);
		g.drawBitmap(tempimg, x, y, paint);
	}

	/**
	 * 缩放、旋转图片，后面四个参数为缩放比例和缩放、旋转中心的参数
	 * 
	 * @param g
	 * @param im
	 * @param x
	 * @param y
	 * @param a
	 * @param sx
	 * @param sy
	 * @param dx
	 * @param dy
	 * @param paint
	 */
	public static void paintRTImage(Canvas g, Bitmap im, float x, float y,
			float a, double sx, double sy, float dx, float dy, Paint paint) {
		Matrix m = new Matrix();
		// Scale, then rotate, both about (dx, dy) in image coordinates, then move to (x, y).
		// Reordering these changes the pivot.
		m.postScale((float) sx, (float) sy, dx, dy);
		m.postRotate(a, dx, dy);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 简单旋转图片
	 * 
	 * @param g
	 * @param im
	 * @param x
	 * @param y
	 * @param a
	 * @param dx
	 * @param dy
	 * @param paint
	 */
	public static void paintRotateImage(Canvas g, Bitmap im, float x, float y,
			float a, float dx, float dy, Paint paint) {
		Matrix m = new Matrix();
		m.postRotate(a, dx, dy);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 在指定区域画图
	 */
	public static void paintQSBitmap(Canvas g, Bitmap img, int x, int y,
			int ix, int iy, int w, int h, double sx, double sy, Paint p) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		// The destination is stretched by sx and sy. For example, w 40 with sx 1.5 gives a width
		// of 60.
		RectF dst = new RectF(x, y, (float) (x + w * sx), (float) (y + h * sy));
		g.drawBitmap(img, src, dst, p);
	}

	/**
	 * 在窗体上显示数字
	 * 
	 * @param g
	 * @param n
	 *            需要显示的数
	 * @param x
	 * @param y
	 * @param w
	 *            每张数字图片的宽度
	 * @param h
	 *            数字图片的高度
	 * @param paint
	 */
	public static void renderN(Canvas g, Bitmap im, int n, int x, int y, int w,
			int h, Paint paint) {
		// Math.abs(Integer.MIN_VALUE) stays negative, so parseInt receives '-' and throws.
		String tmpStr = "" + Math.abs(n);
		for (int i = 0; i < tmpStr.length(); i++) {
			g.save();
			g.clipRect(i * w + x, y, (i + 1) * w + x, y + h);
			// The strip holds digit d at column d*w. Shifting by -d*w puts that digit in cell i.
			// For n 52 and w 10, the 5 is drawn with the image at x-50.
			g.drawBitmap(im, (i - Integer.parseInt(tmpStr.charAt(i) + "")) * w
					+ x, y, paint);
			g.restore();
		}
	}

	/**
	 * 镜像显示图片
	 * 
	 * @param g
	 * @param img
	 * @param x
	 * @param y
	 * @param p
	 */
	public static void paintMirrorImage(Canvas g, Bitmap img, int x, int y,
			Paint p) {
		Matrix m = new Matrix();
		m.postScale(-1, 1);
		// Adds the width back so the flipped image still starts at x.
		m.postTranslate(img.getWidth() + x, y);
		g.drawBitmap(img, m, p);
	}

	/**
	 * 
	 * @param g
	 * @param im
	 * @param x
	 * @param y
	 * @param a
	 * @param dx
	 * @param dy
	 * @param f
	 *            若为true则反转显示
	 * @param paint
	 */
	public static void paintRotateImage(Canvas g, Bitmap im, float x, float y,
			float a, float dx, float dy, boolean f, Paint paint) {
		Matrix m = new Matrix();
		if (!f) {
			m.postRotate(a, dx, dy);
			m.postTranslate(x, y);
			g.drawBitmap(im, m, paint);
		} else {
			m.postScale(-1, 1);
			// Flips, shifts back by the width, then pivots at width-dx, the mirrored position of
			// (dx, dy).
			m.postTranslate(im.getWidth(), 0);
			m.postRotate(a, im.getWidth() - dx, dy);
			m.postTranslate(x, y);
			g.drawBitmap(im, m, paint);
		}
	}

	/**
	 * 从右向左逐位显示数字的低 m 位
	 * 
	 * @param g
	 * @param im
	 * @param num
	 * @param m
	 * @param x
	 * @param y
	 * @param dy
	 * @param paint
	 */
	public static void renderNUM(Canvas g, Bitmap im, int num, int m, int x,
			int y, int dy, Paint paint) {
		// Digits are drawn right to left ending at x, with leading zeros. For num 305, m 4 and dy
		// 12, the 5 is at x-12 and the leading 0 at x-48. num must not be negative.
		for (int i = 0; i < m; i++) {
			Tools.paintImage(g, im, x - (i + 1) * dy, y, num % 10
					* im.getWidth() / 10, 0, im.getWidth() / 10,
					im.getHeight(), paint);
			num /= 10;
		}
	}

	/**
	 * 在屏幕居中显示文字
	 * 
	 * @param g
	 * @param str
	 * @param y_Zuobiao
	 *            纵坐标
	 * @param color
	 *            文字颜色
	 * @param size
	 *            文字字体大小
	 * @param paint
	 */
	public static void renderString(Canvas g, String str, int color, int size,
			int y_Zuobiao, Paint paint) {
		paint.setColor(color);
		paint.setTextSize(size);
		// y is the text baseline. Horizontal centring uses the measured width.
		g.drawText(str, (MC.SCREEN_W - paint.measureText(str)) / 2.0f,
				y_Zuobiao, paint);
	}

	/**
	 * 回收图片，释放内存的方法
	 * 
	 * @param im
	 */
	public static void ImageFull(Bitmap im) {
		// im must be non-null. Recycling happens only once.
		if (!im.isRecycled()) {
			im.recycle();
		}
	}

}
