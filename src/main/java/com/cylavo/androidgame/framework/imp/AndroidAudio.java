/*
 * Builds the game's sounds and music from its assets. Every Sound made here shares the one
 * SoundPool, while each Music gets its own MediaPlayer, and a file that can't be opened becomes a
 * RuntimeException naming it.
 */
package com.cylavo.androidgame.framework.imp;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.cylavo.androidgame.framework.Audio;
import com.cylavo.androidgame.framework.Music;
import com.cylavo.androidgame.framework.Sound;

import java.io.IOException;

/**
 * Streams Music through MediaPlayer and keeps Sounds in a SoundPool, both from the assets.
 */
public class AndroidAudio implements Audio {
	private final AssetManager assets;
	private final SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		// Lets the hardware volume keys set the music stream, which both players use, while this
		// activity is in front.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		assets = activity.getAssets();
		// Up to 20 sounds can play at once on the music stream.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	}

	@Override
	public Music newMusic(String filename) {
		// try-with-resources closes the descriptor once AndroidMusic has set its data source and
		// prepared it.
		try (AssetFileDescriptor descriptor = assets.openFd(filename)) {
			return new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + filename + "'", e);
		}
	}

	@Override
	public Sound newSound(String filename) {
		try (AssetFileDescriptor descriptor = assets.openFd(filename)) {
			return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + filename + "'", e);
		}
	}
}
