/*
 * Wraps one MediaPlayer per asset and prepares it at construction. isPrepared records whether a
 * stop has left the player needing prepare before it can start again, and that flag also answers
 * isStopped.
 */
package com.cylavo.androidgame.framework.imp;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.cylavo.androidgame.framework.Music;

import java.io.IOException;

/**
 * Music streamed by a MediaPlayer from an asset.
 */
public class AndroidMusic implements Music {
	private final MediaPlayer mediaPlayer = new MediaPlayer();
	private boolean isPrepared;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) throws IOException {
		mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
				assetDescriptor.getStartOffset(), assetDescriptor.getLength());
		mediaPlayer.prepare();
		isPrepared = true;
	}

	@Override
	public void play() {
		// If the player is already playing there is nothing to do; after a pause, start carries on
		// from the paused position.
		if (mediaPlayer.isPlaying()) {
			return;
		}
		try {
			// After stop, the player must be prepared again before it can start.
			if (!isPrepared) {
				mediaPlayer.prepare();
				isPrepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't play music", e);
		}
	}

	@Override
	public void stop() {
		mediaPlayer.stop();
		// Sets isStopped to true, and the next play prepares the player again.
		isPrepared = false;
	}

	@Override
	public void pause() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	@Override
	public void setLooping(boolean looping) {
		mediaPlayer.setLooping(looping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public boolean isStopped() {
		return !isPrepared;
	}

	@Override
	public boolean isLooping() {
		return mediaPlayer.isLooping();
	}

	@Override
	public void dispose() {
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		// After release the player can't be used, so this Music can't be played again.
		mediaPlayer.release();
	}
}
