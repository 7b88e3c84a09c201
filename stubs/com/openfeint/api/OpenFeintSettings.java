// Stand-in for the leaderboard and sign-in SDK's settings (no online service here): holds what the game configures.
package com.openfeint.api;

import java.util.Map;

public class OpenFeintSettings {
	public final String name;
	public final String id;

	public OpenFeintSettings(String name, String key, String secret, String id, Map<String, Object> options) {
		this.name = name;
		this.id = id;
	}
}
