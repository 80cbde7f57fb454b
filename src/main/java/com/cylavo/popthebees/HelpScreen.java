/*
 * Draws the help page between the background and an exit button, and finishes the activity when a
 * finger lifts over that button.
 */
package com.cylavo.popthebees;

import com.cylavo.androidgame.framework.Game;
import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Input.TouchEvent;
import com.cylavo.androidgame.framework.Pixmap;
import com.cylavo.androidgame.framework.Screen;

/**
 * Shows how to play; its exit button returns to the menu.
 */
public class HelpScreen extends Screen {
	private final Pixmap page;

	public HelpScreen(Game game, Pixmap page) {
		super(game);
		this.page = page;
	}

	@Override
	public void update(float deltaTime) {
		for (TouchEvent event : game.getInput().getTouchEvents()) {
			// The exit box covers 440..839 across and 540..659 down, so a tap at (640, 600) exits
			// and one at (640, 360) does not.
			if (event.type == TouchEvent.TOUCH_UP && GameScreen.inBounds(event, 440, 540, 400, 120)) {
				GameScreen.click();
				game.endGameActivity();
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		g.drawPixmap(page, 140, 80);
		g.drawPixmap(Assets.exitButton, 440, 540);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Frees only its own page; the shared Assets stay loaded.
		page.dispose();
	}
}
