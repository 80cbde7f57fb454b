package com.cylavo.androidgame.framework;

/**
 * A Pixmap is a 2D rectangular bitmap of pixels. A Pixmap can be drawn on the
 * screen via Graphics, its life-cycle is managed manually.
 * 
 */
public interface Pixmap {
	/**
	 * @return The width of the Pixmap in pixels.
	 */
	public int getWidth();

	/**
	 * @return The height of the Pixmap in pixels.
	 */
	public int getHeight();

	/**
	 * @return The pixel format of a given Pixmap.
	 */
	public Graphics.PixmapFormat getFormat();

	/**
	 * Disposes a Pixmap bitmap and bitmap factory if it exists
	 */
	public void dispose();
}
