/*
 * Plays whole games through GameHost's touch, key and frame helpers, then checks the game's
 * statics, its two music players, the sounds its SoundPool played and the quads each frame drew.
 * Each test begins with startGame, so it depends on the reset statics and the 17 ms frame clock
 * that launch sets up. dropBallOnRunner and played reach into the renderer directly to place a
 * ball and to read which raw sounds were played.
 */
package com.melnevik.crazysurvival_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.media.SoundPool;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** A game played from the main menu's Play button. */
public class GameTest extends GameHost {
	/** Drops a still ball from just above the runner's head. */
	void dropBallOnRunner() {
		// Fills the next free slot of the shared Ball array with a 24x24 ball that has no sideways
		// speed, at x = xH + 6, y = 300, falling under the current gBall. nBall counts the slots
		// in use, so it must grow with each add or the renderer never sees the ball.
		GameRenderer.Ball[GameRenderer.nBall++] = renderer.new Ball(24, 24, GameRenderer.xH + 6, 300, 0, GameRenderer.gBall);
	}

	boolean played(int soundId) {
		// The SoundPool is private to Sound, so it is read by reflection; Robolectric's shadow
		// then says whether that raw resource was played at any time in this test.
		SoundPool pool = ReflectionHelpers.getField(GameRenderer.mSound, "mSoundPool");
		return shadowOf(pool).wasResourcePlayed(soundId);
	}

	@Test
	public void playStartsAGameWithGameMusicAndTheBannerBelow() {
		startGame();
		assertTrue(ProGLActivity.playGame && !ProGLActivity.pauseGame);
		assertTrue(ProGLActivity.bg.isPlaying());
		assertFalse(ProGLActivity.fon.isPlaying());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) ProGLActivity.mAdView.getLayoutParams()).gravity);
	}

	@Test
	public void ballsSpawnBounceAndScoreWhileTheRunnerMovesAndIdles() {
		startGame();
		// 2900 ms of frames is still before the first spawn; by then the standing runner has set
		// StopS and the pee flag and played that sound.
		run(2900);
		assertEquals(0, GameRenderer.nBall);
		assertTrue(renderer.StopS && GameRenderer.mSound.sounds[Sound.SOUND_PEE]);
		assertTrue(played(R.raw.pee));
		run(200);
		assertEquals(1, GameRenderer.nBall);
		GameRenderer.Ball first = GameRenderer.Ball[0];
		float y = first.y;
		run(100);
		assertTrue(first.y > y);
		ProGLActivity.soundOn = false;
		touch(MotionEvent.ACTION_DOWN, 50, 440);
		float x = GameRenderer.xH;
		// run(170) draws 10 frames and xH drops by 70, so a held left arrow moves the runner 7
		// units per frame.
		run(170);
		assertEquals(x - 70, GameRenderer.xH, 0.01);
		assertTrue(drawn.contains(renderer.textureIDs[34]));
		// Sliding the same finger onto the right arrow turns the runner without lifting it, and
		// walking clears both idle flags.
		touch(MotionEvent.ACTION_MOVE, 735, 440);
		x = GameRenderer.xH;
		run(170);
		assertEquals(x + 70, GameRenderer.xH, 0.01);
		assertFalse(renderer.StopS || GameRenderer.mSound.sounds[Sound.SOUND_PEE]);
		touch(MotionEvent.ACTION_UP, 735, 440);
		// Draws frames until the first ball is gone, capped at 30 s of frames so that a ball which
		// never leaves fails the assert below instead of looping forever.
		for (int t = 0; t < 30000 && first.trueBall; t += 17) frame();
		assertFalse(first.trueBall);
		assertTrue(first.loopLife <= 5);
		run(17);
		assertTrue(GameRenderer.scoreBall >= 1 && GameRenderer.lifeHumen > 0);
		int last = drawn.size() - 1;
		// The last quad of the frame is the lives digit, whose texture index equals lifeHumen,
		// drawn at x = 335.
		assertTrue(drawn.get(last) == renderer.textureIDs[GameRenderer.lifeHumen] && drawnX.get(last) == 335f);
	}

	@Test
	public void pauseButtonOrBackAsksToQuit() {
		startGame();
		// Back during play opens the quit dialog and pauses; both No and cancel resume, and (730,
		// 40) is the pause button.
		back();
		assertTrue(ProGLActivity.quitDialog && ProGLActivity.pauseGame);
		dialog().cancel();
		frame();
		tap(730, 40);
		assertEquals("Are you sure you want to quit?", shadowOf(dialog()).getTitle());
		assertTrue(ProGLActivity.pauseGame);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ProGLActivity.pauseGame);
		tap(730, 40);
		dialog().cancel();
		frame();
		assertFalse(ProGLActivity.pauseGame || ProGLActivity.quitDialog);
		tap(730, 40);
		// Yes ends play: the next frame shows a main-menu texture, and the menu music plays
		// instead of the game music.
		click(AlertDialog.BUTTON_POSITIVE);
		run(17);
		assertFalse(ProGLActivity.playGame);
		assertTrue(ProGLActivity.fon.isPlaying() && !ProGLActivity.bg.isPlaying());
		assertTrue(drawn.contains(renderer.menuTextureID[2]));
	}

	@Test
	public void replayRestartsFromScratch() {
		startGame();
		hold(50, 440, 500);
		// A ball dropped on the runner costs one life, 5 to 4; the replay button at (640, 40) then
		// restores x, lives and an empty ball list.
		dropBallOnRunner();
		run(500);
		assertEquals(4, GameRenderer.lifeHumen);
		tap(640, 40);
		frame();
		assertEquals(382f, GameRenderer.xH, 0);
		assertEquals(5, GameRenderer.lifeHumen);
		assertEquals(0, GameRenderer.nBall);
	}

	@Test
	public void deathShowsTheScoreAndPostsItToTheLeaderboard() {
		startGame();
		// Each drop is followed by 3 s so that the protection after a hit has ended; the cap of 20
		// drops ends the loop if the runner never dies.
		for (int i = 0; i < 20 && !renderer.deadHumen; i++) {
			dropBallOnRunner();
			run(3000);
		}
		assertTrue(renderer.deadHumen && played(R.raw.dead));
		assertFalse(ProGLActivity.finalDialog);
		// The score dialog comes only after the further 3.6 s, and by then the activity's result
		// is RESULT_OK.
		run(3600);
		assertEquals("Your score is:", shadowOf(dialog()).getTitle());
		assertEquals(String.valueOf(GameRenderer.scoreBall), shadowOf(dialog()).getMessage());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		click(AlertDialog.BUTTON_POSITIVE);
		frame();
		assertFalse(renderer.deadHumen || ProGLActivity.pauseGame);
		assertEquals(5, GameRenderer.lifeHumen);
	}
}
