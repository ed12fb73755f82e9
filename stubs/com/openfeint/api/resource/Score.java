// Stand-in for an OpenFeint score: submitTo records it on the in-memory board of its
// leaderboard, and fails as the online service would when it is not started or the device has
// no connected network.
package com.openfeint.api.resource;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.openfeint.api.OpenFeint;

import java.util.List;

public class Score {

	public interface SubmitToCB {
		void onSuccess(boolean newHighScore);

		void onFailure(String exceptionMessage);
	}

	public final long score;
	public final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		Context context = OpenFeint.getContext();
		if (context == null) {
			cb.onFailure("OpenFeint is not initialized");
			return;
		}
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			cb.onFailure("no network connection");
			return;
		}
		boolean newHighScore = true;
		List<Score> board = Leaderboard.scores(leaderboard.resourceID);
		for (Score recorded : board) {
			if (recorded.score >= score) {
				newHighScore = false;
			}
		}
		board.add(this);
		cb.onSuccess(newHighScore);
	}

	@Override
	public String toString() {
		return displayText != null ? displayText : Long.toString(score);
	}
}
