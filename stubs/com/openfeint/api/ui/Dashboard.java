// Stand-in for the leaderboard and sign-in SDK's dashboard (no online service here): instead of a screen
// it logs the leaderboards it holds.
package com.openfeint.api.ui;

import android.util.Log;

import com.openfeint.api.OpenFeint;

public class Dashboard {
	public static void open() {
		Log.i(OpenFeint.TAG, "Dashboard.open " + OpenFeint.bestScores);
	}
}
