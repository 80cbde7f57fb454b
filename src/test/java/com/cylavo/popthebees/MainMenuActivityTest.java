package com.cylavo.popthebees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.cylavo.popthebees.model.BaseGameUtils;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	private ActivityController<MainMenuActivity> controller;
	private MainMenuActivity menu;

	/**
	 * Both flags are static and an earlier test may have turned them off, so they are reset before
	 * each menu is built.
	 */
	@Before
	public void startMenu() {
		Settings.soundEnabled = true;
		Settings.musicEnabled = true;
		controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
		menu = controller.get();
	}

	private int visibility(int id) {
		return menu.findViewById(id).getVisibility();
	}

	private int icon(int id) {
		return shadowOf(((ImageView) menu.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void playShowsTheLoadedAdThenStartsTheGame() {
		InterstitialAd ad = ReflectionHelpers.getField(menu, "interstitial");
		assertTrue(ad.isLoaded());
		menu.findViewById(R.id.menu_play).performClick();
		assertFalse(ad.isLoaded());
		assertEquals(PopTheBeesGame.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundAndMusicTogglesFlipTheirIconsAndSurviveARestart() {
		assertEquals(R.drawable.speaker_button, icon(R.id.menu_effects));
		menu.findViewById(R.id.menu_effects).performClick();
		menu.findViewById(R.id.menu_music).performClick();
		assertFalse(Settings.soundEnabled || Settings.musicEnabled);
		assertEquals(R.drawable.speaker_mute_button, icon(R.id.menu_music));
		// The first menu is destroyed and soundEnabled is set back to true before a second one is
		// built. The later assertions can then pass only if the new menu restores both settings as
		// off from somewhere other than the static field.
		controller.pause().stop().destroy();

		Settings.soundEnabled = true;
		menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		assertFalse(Settings.soundEnabled || Settings.musicEnabled);
		assertEquals(R.drawable.speaker_mute_button, icon(R.id.menu_effects));
		menu.findViewById(R.id.menu_music).performClick();
		assertTrue(Settings.musicEnabled);
		assertEquals(R.drawable.speaker_button, icon(R.id.menu_music));
	}

	@Test
	public void signInShowsHighScoresAndAFailureShowsTheErrorAndTheButton() {
		assertEquals(View.GONE, visibility(R.id.sign_in_button));
		assertEquals(View.VISIBLE, visibility(R.id.menu_high_scores));
		// This result has no PendingIntent, so hasResolution() is false. The menu is expected to
		// show the unknown-error message and bring back the sign-in button.
		menu.onConnectionFailed(new ConnectionResult(4, null));
		assertEquals(menu.getString(R.string.gamehelper_unknown_error),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(View.VISIBLE, visibility(R.id.sign_in_button));
		assertEquals(View.GONE, visibility(R.id.menu_achievements));
		menu.findViewById(R.id.sign_in_button).performClick();
		assertEquals(View.GONE, visibility(R.id.sign_in_button));
		assertEquals(View.VISIBLE, visibility(R.id.menu_achievements));
	}

	@Test
	public void aResolutionStartsForSignInOrConnectsAgainWhenItCannot() {
		// This result carries a PendingIntent, so it has a resolution that should be started for
		// result with request code 9001. Answering that code with RESULT_OK must connect again and
		// hide the sign-in button.
		ConnectionResult result = new ConnectionResult(4,
				PendingIntent.getActivity(menu, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
		GoogleApiClient client = new GoogleApiClient.Builder(menu).build();
		menu.onConnectionFailed(result);
		assertEquals(9001, shadowOf(menu).getLastIntentSenderRequest().requestCode);
		shadowOf(menu).callOnActivityResult(9001, MainMenuActivity.RESULT_OK, null);
		assertEquals(View.GONE, visibility(R.id.sign_in_button));
		// Makes startIntentSenderForResult throw, so the helper must return false and fall back to
		// connecting the client it was given. That client has no callbacks, so only its connected
		// flag changes.
		shadowOf(menu).setThrowIntentSenderException(true);
		assertFalse(BaseGameUtils.resolveConnectionFailure(menu, client, result, 9001, "error"));
		assertTrue(client.isConnected());
	}

	@Test
	public void highScoresAndAchievementsOpenOnlyWhileConnected() {
		menu.findViewById(R.id.menu_high_scores).performClick();
		ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(9002, started.requestCode);
		assertEquals(menu.getString(R.string.leader_board), started.intent.getStringExtra("leaderboardId"));
		menu.findViewById(R.id.menu_achievements).performClick();
		assertEquals(9093, shadowOf(menu).getNextStartedActivityForResult().requestCode);
		// Once the menu is stopped, these clicks must start nothing, so the Play Games screens
		// open only while it is connected.
		controller.pause().stop();
		menu.findViewById(R.id.menu_high_scores).performClick();
		menu.findViewById(R.id.menu_achievements).performClick();
		assertNull(shadowOf(menu).getNextStartedActivityForResult());
	}

	@Test
	public void aScoreUnlocksEachMilestoneBelowItAndCountsItsHundreds() {
		// These Games records are static and shared by every test, so they are cleared before
		// counting.
		Games.Achievements.unlocked.clear();
		Games.Achievements.steps.clear();
		GoogleApiClient gac = new GoogleApiClient.Builder(menu).build();
		// The client is not connected yet, so this score must leave no achievement behind.
		Settings.addScore(4700, menu, gac);
		assertTrue(Games.Achievements.unlocked.isEmpty());

		gac.connect();
		Settings.addScore(4700, menu, gac);
		assertTrue(Games.Achievements.unlocked.contains(menu.getString(R.string.pop_450)));
		assertFalse(Games.Achievements.unlocked.contains(menu.getString(R.string.pop_500)));
		// 4700 holds 47 whole hundreds, so pop_10000 gets 47 steps.
		assertEquals(Integer.valueOf(47), Games.Achievements.steps.get(menu.getString(R.string.pop_10000)));
		// A second connected game of 99 follows. play_25 reaches 2, one step per connected call.
		// pop_100000 stays at 47 because 99 holds no whole hundred. The leaderboard keeps 4700
		// because submitScore merges with Math.max.
		Settings.addScore(99, menu, gac);
		assertEquals(Integer.valueOf(2), Games.Achievements.steps.get(menu.getString(R.string.play_25)));
		assertEquals(Integer.valueOf(47), Games.Achievements.steps.get(menu.getString(R.string.pop_100000)));
		assertEquals(Long.valueOf(4700),
				Games.Leaderboards.bestScores.get(menu.getString(R.string.leader_board)));
	}
}
