/*
 * Runs one round as a state machine over the touch events drained once per frame. In Ready any
 * touch starts the round. In Running touches pop bees or pause, and the world advances. Paused and
 * GameOver only watch for their buttons. present redraws the whole frame from the world and the
 * state, and a game over hands the score to Settings together with the activity and gac.
 */
package com.cylavo.popthebees;

import android.app.Activity;

import com.cylavo.androidgame.framework.Game;
import com.cylavo.androidgame.framework.Graphics;
import com.cylavo.androidgame.framework.Input.TouchEvent;
import com.cylavo.androidgame.framework.Pixmap;
import com.cylavo.androidgame.framework.Screen;
import com.cylavo.popthebees.model.Bee;
import com.cylavo.popthebees.model.WorldEasy;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

/**
 * The game: ready, running the world, paused or over. A touch pops the bees
 * under it; the bar at the bottom holds the pause button and the score.
 */
public class GameScreen extends Screen {
	enum GameState {
		Ready, Running, Paused, GameOver
	}

	private final Activity activity;
	private final GoogleApiClient gac;
	/**
	 * Indexed by Bee.type 0 to 4. The array takes the Assets references when the screen is built,
	 * so they must already be loaded.
	 */
	private final Pixmap[] beePixmaps = { Assets.bee1, Assets.bee2, Assets.bee3, Assets.bee4,
			Assets.bee5 };
	GameState state = GameState.Ready;
	WorldEasy world = new WorldEasy();

	public GameScreen(Game game, Activity activity, GoogleApiClient gac) {
		super(game);
		this.activity = activity;
		this.gac = gac;
	}

	@Override
	public void update(float deltaTime) {
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		if (state == GameState.Ready) {
			// A touch starts the game.
			if (!touchEvents.isEmpty()) {
				state = GameState.Running;
			}
		} else if (state == GameState.Running) {
			updateRunning(touchEvents, deltaTime);
		} else {
			// Both Paused and GameOver come here and act only when a finger lifts. The resume box
			// at 440, 200 counts only while paused, and the exit box at 440, 400 counts in both
			// states.
			for (TouchEvent event : touchEvents) {
				if (event.type != TouchEvent.TOUCH_UP) {
					continue;
				}
				if (state == GameState.Paused && inBounds(event, 440, 200, 400, 120)) {
					click();
					state = GameState.Running;
				} else if (inBounds(event, 440, 400, 400, 120)) {
					click();
					game.endGameActivity();
				}
			}
		}
	}

	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
		for (TouchEvent event : touchEvents) {
			// The pause box is the bar's left 160 by 80 pixels. A touch down there hits no bee,
			// and a lift there pauses and returns, skipping the remaining events and this frame's
			// world update.
			if (inBounds(event, 0, 640, 160, 80)) {
				if (event.type == TouchEvent.TOUCH_UP) {
					click();
					state = GameState.Paused;
					return;
				}
			} else if (event.type == TouchEvent.TOUCH_DOWN) {
				// Comparing the score from before the hit shows whether a bee was popped, and only
				// then does the pop sound play.
				int score = world.score;
				world.hitBee(event.x, event.y);
				if (world.score > score && Settings.soundEnabled) {
					Assets.pop.play(1);
				}
			}
		}
		world.update(deltaTime);
		if (world.gameOver) {
			if (Settings.soundEnabled) {
				Assets.ouch.play(1);
			}
			state = GameState.GameOver;
			Settings.addScore(world.score, activity, gac);
		}
	}

	static boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		// Left and top edges count but right and bottom don't: for the box 0, 640, 160, 80, a
		// touch at (159, 700) is inside and one at (160, 700) is not.
		return event.x >= x && event.x < x + width && event.y >= y && event.y < y + height;
	}

	static void click() {
		if (Settings.soundEnabled) {
			Assets.click.play(1);
		}
	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		for (Bee bee : world.bees.bees) {
			g.drawPixmap(beePixmaps[bee.type], bee.x, bee.y, bee.width, bee.height);
		}
		g.drawPixmap(Assets.bar, 0, 640);
		g.drawPixmap(Assets.score, 860, 650);
		// The score, right aligned, with the 40 by 60 digits of the numbers strip.
		String score = Integer.toString(world.score);
		for (int i = 0; i < score.length(); i++) {
			// With score 120, the three digits start at x 1150, 1190 and 1230 and are taken from
			// strip x 40, 80 and 0, so the last digit ends at 1270.
			g.drawPixmap(Assets.numbers, 1270 - (score.length() - i) * 40, 650,
					(score.charAt(i) - '0') * 40, 0, 40, 60);
		}
		if (state == GameState.Ready) {
			g.drawPixmap(Assets.start, 440, 300);
		} else if (state == GameState.Running) {
			g.drawPixmap(Assets.pauseButton, 0, 640);
		} else {
			g.drawPixmap(state == GameState.Paused ? Assets.pause : Assets.gameOver, 440, 200);
			g.drawPixmap(Assets.exitButton, 440, 400);
		}
	}

	@Override
	public void pause() {
		// Leaving while running comes back paused.
		if (state == GameState.Running) {
			state = GameState.Paused;
		}
		Assets.music.pause();
	}

	@Override
	public void resume() {
		if (Settings.musicEnabled) {
			Assets.music.setLooping(true);
			Assets.music.play();
		}
	}

	@Override
	public void dispose() {
		Assets.music.dispose();
	}
}
