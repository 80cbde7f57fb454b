/*
 * Keeps the sound and music switches as static state shared by all activities, stores them as two
 * text lines in settings.txt, and reports a finished game's score to Google Play Games
 * leaderboards and achievements. load reads the file over the current values and save writes them
 * back, so a change only outlives the process if save runs after it.
 */
package com.cylavo.popthebees;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import com.cylavo.androidgame.framework.FileIO;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

/**
 * Static class has boolean variables for turning music on or off and turning sound 
 * effects on or off, and submits scores and achievements to Google Play Games 
 */
public class Settings {
	/**
	 * Both switches default to true and keep that value when no settings file can be opened.
	 */
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
	
	private static final String FILE_NAME = "settings.txt";

	/**
	 * A missing or unreadable file leaves the settings as they are.
	 */
	public static void load(FileIO files) {
		// The first line holds the sound switch and the second the music switch, in the same order
		// save writes them.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(files.readFile(FILE_NAME)))) {
			// parseBoolean returns false for null or any text other than "true" (ignoring case),
			// so a file with only one line turns music off rather than keeping the default.
			soundEnabled = Boolean.parseBoolean(in.readLine());
			musicEnabled = Boolean.parseBoolean(in.readLine());
		} catch (IOException e) {
			// the defaults stay
		}
	}

	public static void save(FileIO files) {
		// This rewrites the whole file. PrintWriter does not throw on write errors, so only a
		// failure to open the stream reaches the catch.
		try (PrintWriter out = new PrintWriter(files.WriteFile(FILE_NAME))) {
			out.println(soundEnabled);
			out.println(musicEnabled);
		} catch (IOException e) {
			// the settings are kept for this run only
		}
	}

	/**
	 * Nothing is sent without a connected client, so scores from games played while signed out are
	 * dropped, not queued.
	 */
	public static void addScore(int score, Activity activity, GoogleApiClient gac) {
		//Google play game API implementation
		if (gac != null) {
			if (gac.isConnected()) {
				Games.Leaderboards.submitScore(gac, activity.getString(R.string.leader_board), score);
				Games.Achievements.unlock(gac, activity.getString(R.string.play_a_game));
				Games.Achievements.increment(gac, activity.getString(R.string.play_25), 1);
				Games.Achievements.increment(gac, activity.getString(R.string.play_50), 1);
				Games.Achievements.increment(gac, activity.getString(R.string.play_100), 1);
				// Each call counts as one game played toward every play-count achievement.
				Games.Achievements.increment(gac, activity.getString(R.string.play_250), 1);
				// One step of the pop achievements per 100 points
				int incrementX = score / 100;
				// Integer division gives one step per full 100 points: 250 points gives 2 steps,
				// while 99 gives 0 and these increments are skipped.
				if (incrementX > 0) {
					Games.Achievements.increment(gac, activity.getString(R.string.pop_10000), incrementX);
					Games.Achievements.increment(gac, activity.getString(R.string.pop_50000), incrementX);
					Games.Achievements.increment(gac, activity.getString(R.string.pop_100000), incrementX);
				}

				// The nested checks unlock every lower threshold along with the highest one
				// reached: 4700 unlocks pop_50 through pop_450 but not pop_500.
				if (score >= 500) {
					Games.Achievements.unlock(gac, activity.getString(R.string.pop_50));
					if (score >= 1000) {
						Games.Achievements.unlock(gac, activity.getString(R.string.pop_100));
						if (score >= 2000) {
							Games.Achievements.unlock(gac, activity.getString(R.string.pop_200));
							if (score >= 3000) {
								Games.Achievements.unlock(gac, activity.getString(R.string.pop_300));
								if (score >= 4000) {
									Games.Achievements.unlock(gac, activity.getString(R.string.pop_400));
									if (score >= 4500) {
										Games.Achievements.unlock(gac, activity.getString(R.string.pop_450));
										if (score >= 5000) {
											Games.Achievements.unlock(gac, activity.getString(R.string.pop_500));
											if (score >= 5500) {
												Games.Achievements.unlock(gac, activity.getString(R.string.pop_550));
												if (score >= 6000) {
													Games.Achievements.unlock(gac, activity.getString(R.string.pop_600));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
