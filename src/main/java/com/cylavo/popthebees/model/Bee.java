package com.cylavo.popthebees.model;

/**
 * A bee of a type (0 flying right, 1 flying left, 2 and 3 about to sting, 4
 * stung) at x, y that grows in width and height.
 */
public class Bee {
	public int type;
	public int x, y;
	public int width, height;

	public Bee(int type, int x, int y, int width, int height) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
