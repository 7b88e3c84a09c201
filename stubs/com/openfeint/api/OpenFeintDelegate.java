// Stand-in for the leaderboard and sign-in SDK's delegate (no online service here): the game subclasses it with an empty body.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
