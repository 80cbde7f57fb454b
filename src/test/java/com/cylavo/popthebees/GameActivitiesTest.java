/*
 * Drives PopTheBeesGame and HelpActivity as Robolectric activities. startAndLoad lets each render
 * thread run its loading screen until the wanted screen is current, then pauses the activity so
 * the test can call update itself with chosen times. tap turns frame buffer points into touches on
 * the view, and pixel reads the frame buffer back.
 */
package com.cylavo.popthebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.cylavo.androidgame.framework.Screen;
import com.cylavo.androidgame.framework.imp.AndroidGame;
import com.cylavo.popthebees.model.Bee;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The game and help activities, each from its start, through their frame loop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameActivitiesTest {

	/** Starts the activity, waits for its frame loop to set the screen, then stops the loop. */
	private static <T extends AndroidGame> ActivityController<T> startAndLoad(ActivityController<T> controller,
			Class<? extends Screen> loaded) throws InterruptedException {
		// As a device's decoder would know the music file
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// setup creates, starts and resumes the activity, which starts the render thread, and the
		// loading screen loads everything on the first frame.
		controller.setup();
		// Polls every 10 ms and gives up after 1000 tries, about 10 seconds.
		for (int i = 0; i < 1000 && !loaded.isInstance(controller.get().getCurrentScreen()); i++) {
			Thread.sleep(10);
		}
		// Pausing joins the render thread, so nothing else updates the screen while the test
		// drives it.
		controller.pause();
		assertTrue(loaded.isInstance(controller.get().getCurrentScreen()));
		return controller;
	}

	/** A touch down and up on the render view at a point of the frame buffer. */
	private static void tap(AndroidGame game, int x, int y) {
		DisplayMetrics display = game.getResources().getDisplayMetrics();
		ViewGroup content = game.findViewById(android.R.id.content);
		// The inverse of AndroidInput's scale: frame buffer x 640 becomes half the display width.
		float viewX = x * display.widthPixels / 1280f, viewY = y * display.heightPixels / 720f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Child 0 of the content view is the render view, where AndroidInput listens.
			content.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, viewX, viewY, 0));
		}
	}

	private static int pixel(AndroidGame game, int x, int y) {
		// AndroidGraphics keeps the frame buffer private, so the test reads it by reflection.
		return ((Bitmap) ReflectionHelpers.getField(game.getGraphics(), "frameBuffer")).getPixel(x, y);
	}

	@Test
	public void beesPopUntilOneStingsAndTheScoreReachesPlayGames() throws Exception {
		Settings.musicEnabled = true;
		// Clearing bestScores means the later check sees only this run's score.
		Games.Leaderboards.bestScores.clear();
		ActivityController<PopTheBeesGame> controller = startAndLoad(
				Robolectric.buildActivity(PopTheBeesGame.class), GameScreen.class);
		PopTheBeesGame game = controller.get();
		GameScreen screen = (GameScreen) game.getCurrentScreen();
		// The frame loop has drawn the sky.
		assertEquals(0x87, Color.red(pixel(game, 5, 5)), 8);
		// Runs GameScreen.resume, which starts the music looping, then joins the loop again.
		controller.resume().pause();
		assertTrue(Assets.music.isLooping());

		// Each tap queues a down and an up, and the next update drains both.
		tap(game, 640, 360);
		screen.update(0);
		assertEquals(GameScreen.GameState.Running, screen.state);
		screen.world.bees.bees.clear();
		// A single bee of type 0 at 100, 100, 40 by 40: the test expects the tap at (600, 400) to
		// miss it and the tap at (120, 120) to pop it.
		screen.world.bees.bees.add(new Bee(0, 100, 100, 40, 40));
		tap(game, 600, 400);
		screen.update(0);
		assertEquals(0, screen.world.score);
		tap(game, 120, 120);
		screen.update(0);
		assertEquals(10, screen.world.score);
		assertTrue(screen.world.bees.bees.isEmpty());

		// Lands in the pause box, the bar's left 160 by 80 pixels from y 640.
		tap(game, 80, 680);
		screen.update(0);
		assertEquals(GameScreen.GameState.Paused, screen.state);
		// A whole second while paused adds no bee, because update doesn't reach the world.
		screen.update(1);
		assertTrue(screen.world.bees.bees.isEmpty());
		// Inside the resume box, 440..839 across and 200..319 down.
		tap(game, 640, 260);
		screen.update(0);
		assertEquals(GameScreen.GameState.Running, screen.state);

		// Up to 25 seconds of game time, in quarter seconds, for the world to end the round.
		for (int i = 0; i < 100 && screen.state == GameScreen.GameState.Running; i++) {
			screen.update(0.25f);
		}
		assertEquals(GameScreen.GameState.GameOver, screen.state);
		// The score of 10 reached the leaderboard named by the leader_board string.
		assertEquals(Long.valueOf(10), Games.Leaderboards.bestScores.get(game.getString(R.string.leader_board)));
		// Inside the exit box, 440..839 across and 400..519 down.
		tap(game, 640, 460);
		screen.update(0);
		assertTrue(game.isFinishing());
	}

	@Test
	public void theMenuOpensTheHelpPageAndItsExitFinishesIt() throws Exception {
		MainMenuActivity menu = Robolectric.setupActivity(MainMenuActivity.class);
		menu.findViewById(R.id.menu_help).performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(HelpActivity.class.getName(), started.getComponent().getClassName());

		HelpActivity help = startAndLoad(
				Robolectric.buildActivity(HelpActivity.class, started), HelpScreen.class).get();
		// The page is light where the sky is blue.
		assertEquals(0xff, Color.red(pixel(help, 150, 90)), 8);
		// Misses the exit box, which starts at y 540.
		tap(help, 640, 360);
		help.getCurrentScreen().update(0);
		assertFalse(help.isFinishing());
		tap(help, 640, 600);
		help.getCurrentScreen().update(0);
		assertTrue(help.isFinishing());
	}
}
