package com.cylavo.androidgame.framework;

/**
 * The Game interface represents a single game. Each Game has a current screen,
 * which represent the basic application life-cycle states. It is kind of a
 * "root class" from which to access all the functionality of the API. For
 * example, to get a Graphics instance to draw stuff with or to set the current
 * Screen, one has to call methods of this class.
 * 
 */
public interface Game {
	/**
	 * Returns the input interface to poll the accelerometer, key and touch
	 * events.
	 * 
	 * @return Input
	 */
	public Input getInput();

	/**
	 * Returns the FileIO for loading and saving binary and text files.
	 * 
	 * @return FileIO
	 */
	public FileIO getFileIO();

	/**
	 * Returns a low-level object that allows to draw on the main frame buffer.
	 * 
	 * @return Graphics
	 */
	public Graphics getGraphics();

	/**
	 * Returns the audio interface to play sounds.
	 * 
	 * @return Audio
	 */
	public Audio getAudio();

	/**
	 * Sets the current Screen. If the input is null, nothing is done. Pause and
	 * resume are called as appropriate, and the current screen's update and
	 * paint methods will not be called until the next frame. Every Game should
	 * have an initial screen for loading assets and writing data to a buffer
	 * from a file.
	 * 
	 * @param screen
	 */
	public void setScreen(Screen screen);

	/**
	 * Returns the current screen.
	 * 
	 * @return
	 */
	public Screen getCurrentScreen();

	/**
	 * Returns the initial screen for a game, typically the menu screen.
	 * 
	 * @return Screen
	 */
	public Screen getStartScreen();
	
	/**
	 * Allows to return to the parent activity and end the activity.
	 */
	public void endGameActivity();
}
