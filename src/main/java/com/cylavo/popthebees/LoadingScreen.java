/*
 * On its first frame, loads every picture and sound of the game into the static Assets in one
 * update. It then replaces itself with the game screen, passing on the activity and gac for
 * Settings.addScore.
 */
package com.cylavo.popthebees;

import android.app.Activity;

import com.cylavo.androidgame.framework.Audio;
import com.cylavo.androidgame.framework.Game;
import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Graphics.PixmapFormat;
import com.cylavo.androidgame.framework.Screen;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Loads every asset of the game, then hands the activity and its gac on to the game screen.
 */
public class LoadingScreen extends Screen {
	private final Activity activity;
	private final GoogleApiClient gac;

	public LoadingScreen(Game game, Activity activity, GoogleApiClient gac) {
		super(game);
		this.activity = activity;
		this.gac = gac;
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		// RGB565 has no alpha channel; the remaining pictures load as ARGB4444, which keeps one at
		// the same 16 bits per pixel.
		Assets.background = g.newPixmap("background.png", PixmapFormat.RGB565);
		Assets.bar = g.newPixmap("bar.png", PixmapFormat.RGB565);
		Assets.bee1 = g.newPixmap("bee1.png", PixmapFormat.ARGB4444);
		Assets.bee2 = g.newPixmap("bee2.png", PixmapFormat.ARGB4444);
		Assets.bee3 = g.newPixmap("bee3.png", PixmapFormat.ARGB4444);
		Assets.bee4 = g.newPixmap("bee4.png", PixmapFormat.ARGB4444);
		Assets.bee5 = g.newPixmap("bee5.png", PixmapFormat.ARGB4444);
		Assets.numbers = g.newPixmap("numbers.png", PixmapFormat.ARGB4444);
		Assets.exitButton = g.newPixmap("exit.png", PixmapFormat.ARGB4444);
		Assets.pauseButton = g.newPixmap("pausebutton.png", PixmapFormat.ARGB4444);
		Assets.pause = g.newPixmap("pause.png", PixmapFormat.ARGB4444);
		Assets.start = g.newPixmap("start.png", PixmapFormat.ARGB4444);
		Assets.gameOver = g.newPixmap("gameover.png", PixmapFormat.ARGB4444);
		Assets.score = g.newPixmap("score.png", PixmapFormat.ARGB4444);
		Audio a = game.getAudio();
		// The music is prepared here, before GameScreen.resume, called by setScreen, starts it
		// when music is enabled.
		Assets.music = a.newMusic("music.wav");
		Assets.pop = a.newSound("pop.wav");
		Assets.ouch = a.newSound("ouch.wav");
		Assets.click = a.newSound("click.wav");
		// This comes last because GameScreen copies the bee pixmaps when it is built and setScreen
		// resumes it right away; this screen's own pause and dispose do nothing.
		game.setScreen(new GameScreen(game, activity, gac));
	}

	@Override
	public void present(float deltaTime) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
