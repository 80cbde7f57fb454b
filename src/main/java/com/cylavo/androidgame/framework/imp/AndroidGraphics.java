/*
 * Draws through one Canvas onto the shared frame buffer bitmap, which the render view later scales
 * onto the screen. Pixmaps are decoded from the assets in the requested format. The three
 * drawPixmap forms place a whole image, stretch it into a rectangle, or copy one region unscaled.
 * All calls reuse one Paint and two Rects.
 */
package com.cylavo.androidgame.framework.imp;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;

import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into the frame buffer's bitmap and loads Pixmaps from the assets.
 */
public class AndroidGraphics implements Graphics {
	private final AssetManager assets;
	private final Bitmap frameBuffer;
	private final Canvas canvas;
	private final Paint paint = new Paint();
	private final Rect srcRect = new Rect();
	private final Rect dstRect = new Rect();

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB565 and ARGB4444 map to their configs, and any other format decodes as ARGB_8888; the
		// config is only a preference given to the decoder.
		options.inPreferredConfig = format == PixmapFormat.RGB565 ? Config.RGB_565
				: format == PixmapFormat.ARGB4444 ? Config.ARGB_4444 : Config.ARGB_8888;
		try (InputStream in = assets.open(fileName)) {
			return new AndroidPixmap(BitmapFactory.decodeStream(in, null, options));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'", e);
		}
	}

	@Override
	public void clear(int color) {
		// SRC replaces each pixel, alpha included, instead of blending the color over what is
		// already there.
		canvas.drawColor(color, PorterDuff.Mode.SRC);
	}

	@Override
	public void drawPixel(int x, int y, int color) {
		paint.setColor(color);
		canvas.drawPoint(x, y, paint);
	}

	@Override
	public void drawline(int x, int y, int x2, int y2, int color) {
		paint.setColor(color);
		canvas.drawLine(x, y, x2, y2, paint);
	}

	@Override
	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// Width and height become the right and bottom edges, so drawRect(10, 20, 30, 40) fills
		// from (10, 20) to (40, 60).
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY) {
		// The whole pixmap, scaled into the rectangle at x, y that is srcX wide and srcY high.
		dstRect.set(x, y, x + srcX, y + srcY);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, null, dstRect, null);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth,
			int srcHeight) {
		// Both rectangles have the same size, so nothing is scaled: srcX 40, srcY 0, 40 by 80
		// drawn at 600, 100 copies (40, 0)-(80, 80) to (600, 100)-(640, 180).
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, null);
	}

	@Override
	public int getWidth() {
		return frameBuffer.getWidth();
	}

	@Override
	public int getHeight() {
		return frameBuffer.getHeight();
	}
}
