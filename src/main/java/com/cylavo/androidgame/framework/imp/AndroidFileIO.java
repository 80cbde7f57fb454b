/*
 * Opens streams on the bundled read-only assets and on files in the app's private internal
 * storage; each caller owns the stream it gets and must close it.
 */
package com.cylavo.androidgame.framework.imp;

import android.content.Context;

import com.cylavo.androidgame.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the assets, and reads and writes files in the app's internal storage.
 */
public class AndroidFileIO implements FileIO {
	private final Context context;

	public AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public InputStream readAsset(String fileName) throws IOException {
		return context.getAssets().open(fileName);
	}

	@Override
	public InputStream readFile(String fileName) throws IOException {
		return context.openFileInput(fileName);
	}

	@Override
	public OutputStream WriteFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces any file of that name rather than appending to it.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}
