/*
 * Drives the activity through Robolectric's pause, resume and recreate, and checks what the game
 * keeps. A pause writes the game as JSON under "Save", along with soundOn, into the activity's
 * preferences and stops the game music. A recreate releases the old players and sound pool, and
 * the new activity reads the saved game back once its splash is over.
 */
package com.melnevik.crazysurvival_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** Leaving and coming back to the activity, and the activity destroyed during a game. */
public class LifecycleTest extends GameHost {
	@Test
	public void leavingSavesAndPausesAndComingBackResumesOnlyThat() throws Exception {
		startGame();
		controller.pause();
		JSONObject saved = new JSONObject(activity.getPreferences(Context.MODE_PRIVATE).getString("Save", ""));
		assertEquals(5, saved.getInt("lifeHumen"));
		assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("soundOn", false));
		assertTrue(ProGLActivity.pauseGame);
		assertFalse(ProGLActivity.bg.isPlaying());
		controller.resume();
		assertFalse(ProGLActivity.pauseGame);
		assertTrue(ProGLActivity.bg.isPlaying() && !ProGLActivity.fon.isPlaying());

		// The pause button pauses the game itself, so a lifecycle pause and resume must leave that
		// pause in place.
		tap(730, 40);
		controller.pause().resume();
		assertTrue(ProGLActivity.pauseGame);
	}

	@Test
	public void recreatedActivityTakesTheSavedGameBack() {
		startGame();
		hold(50, 440, 500);
		float x = GameRenderer.xH;
		assertNotEquals(382f, x, 0);
		MediaPlayer fon = ProGLActivity.fon, bg = ProGLActivity.bg;
		Sound sound = GameRenderer.mSound;
		// The old players and pool are kept before recreate so that the asserts below can show
		// they were released.
		start(controller.recreate());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(fon).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(bg).getState());
		assertNull(ReflectionHelpers.getField(sound, "mSoundPool"));
		// xH is set back by hand, so the later check passes only if the saved position was read
		// back in.
		GameRenderer.xH = 382f;
		skipSplash();
		assertTrue(ProGLActivity.playGame && !ProGLActivity.pauseGame);
		assertEquals(x, GameRenderer.xH, 0);
	}
}
