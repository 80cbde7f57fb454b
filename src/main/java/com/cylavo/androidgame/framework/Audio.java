package com.cylavo.androidgame.framework;

/**
 * The Audio interface provides low level access to audio. It allows to create a
 * Sound and Music object.
 * 
 */
public interface Audio {
	/**
	 * Creates a Music object from an AssetFileDescriptor. Music objects are
	 * quite large and those should be streamed from disk instead of decoded and
	 * kept completely in memory. The decoding will happen on the fly during the
	 * playback of the Music. Obviously, this could cause issues on older
	 * devices. Remember: The life-cycle of a Music instance is not tied to the
	 * life-cycle of your Game instance. You have to dispose it manually when
	 * your application is destroyed or when it is sure this Music will not be
	 * used anymore.
	 * 
	 * @param filename
	 * @return
	 */
	public Music newMusic(String filename);

	/**
	 * Creates a new Sound object from an AssetFileDescriptor. Sound objects are
	 * small in size and should thus be decoded and stored in memory as PCM.
	 * This allows the lowest possible latency. Remember: The life-cycle of a
	 * Sound instance is not tied to the life-cycle of your Game instance. You
	 * have to dispose it manually when your application is destroyed or when it
	 * is sure this Sound will not be used anymore.
	 * 
	 * @param filename
	 * @return
	 */
	public Sound newSound(String filename);
}
