/*
 * In its first update, loads only what the help screen and GameScreen.click need, then moves to
 * the help screen. The help screen takes the help page and disposes it itself.
 */
package com.cylavo.popthebees;

import com.cylavo.androidgame.framework.Game;
import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Graphics.PixmapFormat;
import com.cylavo.androidgame.framework.Screen;

/**
 * Loads the help page and its exit button, then sets the help screen.
 */
public class HelpLoadingScreen extends Screen {

	public HelpLoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		Assets.background = g.newPixmap("background.png", PixmapFormat.RGB565);
		Assets.exitButton = g.newPixmap("exit.png", PixmapFormat.ARGB4444);
		Assets.click = game.getAudio().newSound("click.wav");
		// setScreen is the last step, so the help screen starts with every asset it draws already
		// loaded.
		game.setScreen(new HelpScreen(game, g.newPixmap("help.png", PixmapFormat.RGB565)));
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
