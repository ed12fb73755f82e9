// Stand-in for the OpenFeint dashboard: it draws no screen. It keeps which leaderboard is open
// and logs the scores recorded on it.
package com.openfeint.api.ui;

import android.util.Log;

import com.openfeint.api.resource.Leaderboard;

public class Dashboard {

	private static final String TAG = "Dashboard";
	private static String openLeaderboardId;

	public static void openLeaderboard(String leaderboardId) {
		openLeaderboardId = leaderboardId;
		Log.i(TAG, "leaderboard " + leaderboardId + " open, scores " + Leaderboard.scores(leaderboardId));
	}

	public static void close() {
		if (openLeaderboardId != null) {
			Log.i(TAG, "leaderboard " + openLeaderboardId + " closed");
		}
		openLeaderboardId = null;
	}
}
