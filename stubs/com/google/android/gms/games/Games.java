/*
 * Stand-in for Google Play Games, which no registry here serves: it keeps in memory each
 * leaderboard's best score, the achievements unlocked and the steps of incremental ones, and its
 * intents name the screens that the Play Games app would show.
 */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Games {
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static class Leaderboards {
		public static final Map<String, Long> bestScores = new ConcurrentHashMap<>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			bestScores.merge(leaderboardId, score, Math::max);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
					.putExtra("leaderboardId", leaderboardId);
		}
	}

	public static class Achievements {
		public static final Set<String> unlocked = ConcurrentHashMap.newKeySet();
		public static final Map<String, Integer> steps = new ConcurrentHashMap<>();

		public static void unlock(GoogleApiClient client, String id) {
			unlocked.add(id);
		}

		public static void increment(GoogleApiClient client, String id, int numSteps) {
			steps.merge(id, numSteps, Integer::sum);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
		}
	}
}
