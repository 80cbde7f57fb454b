/*
 * Holds the game's shared pixmaps, music and sounds in public static fields, so every screen reads
 * the same instances. Each field is null until something assigns it, so loading must finish before
 * any screen draws or plays them.
 */
package com.cylavo.popthebees;

import com.cylavo.androidgame.framework.Music;
import com.cylavo.androidgame.framework.Pixmap;
import com.cylavo.androidgame.framework.Sound;

/**
 * Static class stores all needed game assets
 * 
 */ 
public class Assets {
	public static Pixmap background;
	public static Pixmap bee1;
	public static Pixmap bee2;
	public static Pixmap bee3;
	public static Pixmap bee4;
	public static Pixmap bee5;
	public static Pixmap numbers;
	public static Pixmap exitButton;
	public static Pixmap pauseButton;
	public static Pixmap pause;
	public static Pixmap start;
	public static Pixmap gameOver;
	public static Pixmap score;
	public static Pixmap bar;
	public static Music music;
	public static Sound pop;
	public static Sound ouch;
	public static Sound click;
}
