// Stand-in for the leaderboard and sign-in SDK (no online service here): it signs nobody in, keeps the
// leaderboards' best scores in memory for this process, and logs each call.
package com.openfeint.api;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class OpenFeint {
	public static final String TAG = "OpenFeint";

	/** Best score of each leaderboard id, kept while OpenFeint is initialised. */
	public static final Map<String, Long> bestScores = new LinkedHashMap<String, Long>();

	private static OpenFeintSettings settings;

	public static void initialize(Context context, OpenFeintSettings pSettings, OpenFeintDelegate delegate) {
		settings = pSettings;
		Log.i(TAG, "initialize " + pSettings.name + " (" + pSettings.id + ")");
	}

	public static boolean isInitialized() {
		return settings != null;
	}

	public static void onResume() {
		Log.i(TAG, "onResume");
	}

	public static void onPause() {
		Log.i(TAG, "onPause");
	}

	public static void onExit() {
		Log.i(TAG, "onExit");
	}
}
