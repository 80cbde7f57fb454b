package com.cylavo.androidgame.framework.imp;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import com.cylavo.androidgame.framework.Graphics.PixmapFormat;
import com.cylavo.androidgame.framework.Pixmap;

/**
 * A Pixmap over an Android Bitmap.
 */
public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	/**
	 * The bitmap's format, which the decoder may have chosen over the one asked.
	 */
	@Override
	public PixmapFormat getFormat() {
		Config config = bitmap.getConfig();
		return config == Config.RGB_565 ? PixmapFormat.RGB565
				: config == Config.ARGB_4444 ? PixmapFormat.ARGB4444 : PixmapFormat.ARGB8888;
	}

	@Override
	public void dispose() {
		bitmap.recycle();
	}
}
