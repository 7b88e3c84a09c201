// Stand-in for the leaderboard and sign-in SDK's Leaderboard (no online service here): names one leaderboard.
package com.openfeint.api.resource;

public class Leaderboard {
	public final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}
}
