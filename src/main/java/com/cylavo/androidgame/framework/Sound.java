package com.cylavo.androidgame.framework;

/**
 * A Sound correlates to a resource of the assets folder 
 * that can be played back via the play() method.
 * 
 * Sound is small in size and should be decoded and stored in memory as PCM.
 * This allows for low latency.
 * 
 */
public interface Sound {
	/**
	 * Plays this sound at the given volume.
	 * 
	 * @param volume
	 */
	public void play(float volume);

	/**
	 * Disposes of the SoundPool
	 */
	public void dispose();
}
