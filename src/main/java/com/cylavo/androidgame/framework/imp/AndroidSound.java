/*
 * Plays and frees one sound id in a SoundPool that other sounds share.
 */
package com.cylavo.androidgame.framework.imp;

import android.media.SoundPool;

import com.cylavo.androidgame.framework.Sound;

/**
 * A sound loaded into a SoundPool.
 */
public class AndroidSound implements Sound {
	private final SoundPool soundPool;
	private final int soundId;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundPool = soundPool;
		this.soundId = soundId;
	}

	@Override
	public void play(float volume) {
		// Same volume on both channels, priority 0, no loop and normal speed 1.
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}

	@Override
	public void dispose() {
		soundPool.unload(soundId);
	}
}
