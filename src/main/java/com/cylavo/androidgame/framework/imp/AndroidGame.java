/*
 * Hosts the game as a full-screen Activity. onCreate builds one 1280x720 frame buffer that the
 * graphics and the render view share, sets up input, audio and file access around it, and takes
 * the first screen from getStartScreen. After that the lifecycle drives the game: resume starts
 * the render thread, pause joins it before pausing the screen, and setScreen swaps screens while
 * the loop runs.
 */
package com.cylavo.androidgame.framework.imp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.cylavo.androidgame.framework.Audio;
import com.cylavo.androidgame.framework.FileIO;
import com.cylavo.androidgame.framework.Game;
import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Input;
import com.cylavo.androidgame.framework.Screen;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * A full screen Activity that runs a Game in a 1280x720 frame buffer, with
 * the GoogleApiClient gac for Google Play Games.
 */
public abstract class AndroidGame extends Activity implements Game {
	protected GoogleApiClient gac;
	private AndroidFastRenderView renderView;
	private Graphics graphics;
	private Audio audio;
	private Input input;
	private FileIO fileIO;
	private volatile Screen screen;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Every screen draws at this fixed size, and the render view stretches it over the whole
		// surface.
		Bitmap frameBuffer = Bitmap.createBitmap(1280, 720, Bitmap.Config.RGB_565);
		DisplayMetrics display = getResources().getDisplayMetrics();
		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Scales view pixels to frame buffer pixels: on a 1920x1080 display both factors are 2/3,
		// so a touch at view x 960 lands at 640. The render view must already exist, because
		// AndroidInput registers itself as its touch listener.
		input = new AndroidInput(renderView, 1280f / display.widthPixels, 720f / display.heightPixels);
		gac = new GoogleApiClient.Builder(this).addApi(Games.API).addScope(Games.SCOPE_GAMES).build();
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		gac.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (gac.isConnected()) {
			gac.disconnect();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The screen resumes before the render thread starts calling its update and present.
		screen.resume();
		renderView.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The render thread is joined first, so no frame is still running on the screen when it is
		// paused or disposed.
		renderView.pause();
		screen.pause();
		// Only a finishing activity frees the screen; a plain pause keeps it for the next
		// onResume.
		if (isFinishing()) {
			screen.dispose();
		}
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		// A null screen leaves the current one in place.
		if (screen == null) {
			return;
		}
		// The loading screens call this from their update, on the render thread. The old screen is
		// paused and disposed before the new one resumes and becomes current, and because screen
		// is volatile the loop's next getCurrentScreen sees the change.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}

	@Override
	public void endGameActivity() {
		finish();
	}
}
