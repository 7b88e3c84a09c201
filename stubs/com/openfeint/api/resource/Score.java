// Stand-in for the leaderboard and sign-in SDK's Score (no online service here): submitTo answers on the
// main thread, as the service's reply would, keeping each leaderboard's best score in OpenFeint.bestScores.
package com.openfeint.api.resource;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.openfeint.api.OpenFeint;

public class Score {
	public abstract static class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);

		public abstract void onFailure(String exceptionMessage);
	}

	public final long score;
	public final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(final Leaderboard leaderboard, final SubmitToCB cb) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!OpenFeint.isInitialized()) {
					Log.i(OpenFeint.TAG, "submitTo " + leaderboard.resourceID + " failed: not initialized");
					cb.onFailure("OpenFeint is not initialized");
					return;
				}
				Long best = OpenFeint.bestScores.get(leaderboard.resourceID);
				boolean newHighScore = best == null || score > best;
				if (newHighScore) {
					OpenFeint.bestScores.put(leaderboard.resourceID, score);
				}
				Log.i(OpenFeint.TAG, "submitTo " + leaderboard.resourceID + " score " + score + " newHighScore " + newHighScore);
				cb.onSuccess(newHighScore);
			}
		});
	}
}
