package com.cylavo.androidgame.framework;

/**
 * Music is usually a large sound file that needs to be streamed from disk with
 * a low memory footprint. Use it like a Sound, with the following differences:
 * No caching takes place. When the Music instance is no longer needed, dispose
 * it.
 * 
 */
public interface Music {
	/**
	 * Plays the Music. If the Music is already playing, this method does
	 * nothing.
	 */
	public void play();

	/**
	 * Stops the Music if it is currently playing.
	 */
	public void stop();

	/**
	 * Pauses the Music if it is currently playing.
	 */
	public void pause();

	/**
	 * Sets whether the Music stream should loop. This can be called at any time
	 * to enable or disable looping.
	 * 
	 * @param looping
	 */
	public void setLooping(boolean looping);

	/**
	 * Adjusts the volume of the Music.
	 * 
	 * @param volume
	 *            from 0.0 top 1.0
	 */
	public void setVolume(float volume);

	/**
	 * Interface Method to return if the Music is currently playing.
	 * 
	 * @return boolean
	 */
	public boolean isPlaying();

	/**
	 * Returns true if the music has stopped playing.
	 * 
	 * @return boolean
	 */
	public boolean isStopped();

	/**
	 * Return true if the music is currently looping.
	 * 
	 * @return boolean
	 */
	public boolean isLooping();

	/**
	 * Prepares the media player and closes all audio streams for the media
	 * player.
	 */
	public void dispose();

}
