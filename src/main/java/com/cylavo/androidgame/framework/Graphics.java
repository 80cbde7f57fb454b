package com.cylavo.androidgame.framework;

/**
 * The Graphics interface allows to draw on the screen. It provides different
 * methods to draw shapes and lines, as well as Pixmaps to the screen. Pixmap is
 * a wrapper object around Drawable's. Use a Game object's newPixmap() method to
 * load an Drawable. Alpha blending will only be performed in case of
 * drawPixmap(). The drawLine(), drawPixel(), drawRect() and the
 * clear() method will just overwrite.
 * 
 */

public interface Graphics {
	/**
	 * PixmapFormat is an enum like class that lets one specify the format of a
	 * Pixmap. It represents the different packings of color components in a
	 * single pixel.
	 * 
	 */
	static enum PixmapFormat {
		/**
		 * Bits per pixel: ARGB8888 uses 32, with 8 bits each for alpha, red, green and blue.
		 * ARGB4444 uses 16, with 4 bits each. RGB565 also uses 16 but has no alpha: 5 bits red, 6
		 * green and 5 blue, so it cannot hold transparent areas. As a memory example, a 100x100
		 * pixmap takes 40,000 bytes as ARGB8888 and 20,000 bytes in either 16-bit format. Colors
		 * passed to the drawing methods are 0xaarrggbb ints whatever the pixmap format. For
		 * example, 0xff000000 | (0x1a << 16) | (0x33 << 8) | 0x33 gives 0xff1a3333: fully opaque,
		 * red 0x1a, green and blue 0x33.
		 */
		ARGB8888, ARGB4444, RGB565
	}

	/**
	 * Creates a Drawable from a Bitmap. Bitmap with the alpha set to 0 specify
	 * transparent color. PixmapFormat.RGB565 will be automatically selected in
	 * case of 16 bit Bitmaps. In case of 32 bit Bitmaps, there will exhibit a
	 * random alpha 0 value for transparent areas. So if you don't use
	 * PixmapFormat.ARGB8888 you have to define your own alpha 0 color like the
	 * ones that are defined automatically by Android. Remember that the life
	 * cycle of a Drawable is not tied to the life cycle of the Graphics
	 * instance, so whenever you switch back to the main menu screen you should
	 * dispose of all Pixmaps you loaded so far to free up memory for the next
	 * screens that will be loaded.
	 * 
	 * @param fileName
	 * @param format
	 * @return
	 */
	public Pixmap newPixmap(String fileName, PixmapFormat format);

	/**
	 * Clear the window with the color specified. The color is an int and
	 * specifies the red, green, blue and alpha values like this:
	 * 0xaarrggbb.</br></br> Ex: To clear the screen with a color For 0xff =
	 * Opaque; decrease this number to increase transparency of object
	 * int color = (int) (0xff000000 | (0x1a << 16) | (0x33 << 8) | 0x33) // ARGB
	 * 
	 * @param color
	 */
	public void clear(int color);// 0xaarrggbb

	/**
	 * Draws an individual pixel on the Graphics at x, y in the specified color.
	 * The color is an int and specifies the red, green, blue and alpha values
	 * like this: 0xaarrggbb
	 * 
	 * @param x
	 * @param y
	 * @param color
	 */
	public void drawPixel(int x, int y, int color);
/**
 * Draws an line on the Graphics at the start and end points and in the specified color.
 * The color is an int and specifies the red, green, blue and alpha values
 * like this: 0xaarrggbb
 * @param x
 * @param y
 * @param x2
 * @param y2
 * @param color
 */
	public void drawline(int x, int y, int x2, int y2, int color);
/**
 * Draws a rectangle on the Graphics at the start and end points by width and height and in the specified color.
 * The color is an int and specifies the red, green, blue and alpha values
 * like this: 0xaarrggbb
 * @param x
 * @param y
 * @param width
 * @param height
 * @param color
 */
	public void drawRect(int x, int y, int width, int height, int color);

	/**
	 * Draws a Drawable at x,y with no alpha blending and the full bitmap.
	 */
	public void drawPixmap(Pixmap pixmap, int x, int y);

	/**
	 * Draws a Drawable at x, y with the image in full and alpha blending.
	 */
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY);

	/**
	 * Draws a Drawable at x, y from src (x,y) by width and height with alpha
	 * blending.
	 */
	public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY,
			int srcWidth, int srcHeight);

	/**
	 * @return The width of the frame buffer.
	 */
	public int getWidth();

	/**
	 * @return The height of the frame buffer.
	 */
	public int getHeight();

}
