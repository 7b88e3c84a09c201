/*
 * Checks the game's rules one at a time by setting its statics and balls directly and drawing
 * single frames. It covers how screen touches map back to 800x480 points, the arrows under one or
 * two fingers, the sound button's states, bounces, scoring and speed-up, hits and blinking, digit
 * layout, the JSON save and the two dialogs. ball puts a 24x24 ball into the next slot of the
 * shared Ball array and raises nBall. twoFingers builds a two-pointer event whose acting pointer
 * is index 1.
 */
package com.melnevik.crazysurvival_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;

import org.json.JSONException;
import org.junit.Test;

/** The rules the game rests on: touch mapping, letterbox, the sound button, balls, scoring, blinking, digits, saves, dialogs. */
public class RulesTest extends GameHost {
	private GameRenderer.Ball ball(float x, float y, float speedX, float gravity) {
		GameRenderer.Ball b = renderer.new Ball(24, 24, x, y, speedX, gravity);
		GameRenderer.Ball[GameRenderer.nBall++] = b;
		return b;
	}

	/** A touch with two fingers at the game's points (x0, y) and (x1, y); index 1 is the finger that acts. */
	private void twoFingers(int action, int x0, int x1, int y) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		int[] xs = {x0, x1};
		for (int i = 0; i < 2; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Maps the centre of the game point into the letterbox as GameHost.touch does: scaled
			// by its size, then shifted by its offset.
			coords[i].x = renderer.svX + (xs[i] + 0.5f) * renderer.svW / 800;
			coords[i].y = renderer.svY + (y + 0.5f) * renderer.svH / 480;
		}
		long now = SystemClock.uptimeMillis();
		// The pointer index is packed into the action's high bits, so POINTER_DOWN and POINTER_UP
		// act on the finger at x1.
		view.onTouchEvent(MotionEvent.obtain(now, now, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void letterboxFitsTheScreenBothWaysAndTouchesMapBack() {
		// A 1280x720 surface fits the 5:3 game by height: 720 high gives 1200 wide, with (1280 -
		// 1200) / 2 = 40 on each side.
		assertEquals(Arrays.asList(40, 0, 1200, 720), Arrays.asList(renderer.svX, renderer.svY, renderer.svW, renderer.svH));
		touch(MotionEvent.ACTION_DOWN, 700, 50);
		assertEquals(Arrays.asList(700, 50), Arrays.asList(renderer.menuX, renderer.menuY));
		renderer.onSurfaceChanged(gl, 800, 600);
		// An 800x600 surface fits by width: 800 wide gives 480 high, with (600 - 480) / 2 = 60
		// above and below.
		assertEquals(Arrays.asList(0, 60, 800, 480), Arrays.asList(renderer.svX, renderer.svY, renderer.svW, renderer.svH));
		touch(MotionEvent.ACTION_MOVE, 130, 401);
		// Under the new letterbox the move maps back to exactly (130, 401); on the menu, that
		// touch leaves keyL off.
		assertEquals(Arrays.asList(130, 401), Arrays.asList(renderer.menuX, renderer.menuY));
		assertFalse(GameRenderer.keyL);
	}

	@Test
	public void arrowsFollowTwoFingerAndSlideRules() {
		startGame();
		touch(MotionEvent.ACTION_DOWN, 735, 440);
		// The second finger, on the left arrow, takes over from the first, which is on the right
		// arrow.
		twoFingers(MotionEvent.ACTION_POINTER_DOWN, 735, 50, 440);
		assertTrue(GameRenderer.keyL && !GameRenderer.keyR);
		// A move that carries both fingers onto the right arrow keeps left on; only the one-finger
		// slide below switches sides.
		twoFingers(MotionEvent.ACTION_MOVE, 735, 735, 440);
		assertTrue(GameRenderer.keyL);
		// Lifting the second finger hands control back to the first finger, still on the right
		// arrow.
		twoFingers(MotionEvent.ACTION_POINTER_UP, 735, 50, 440);
		assertTrue(GameRenderer.keyR && !GameRenderer.keyL);
		touch(MotionEvent.ACTION_MOVE, 50, 440);
		assertTrue(GameRenderer.keyL && !GameRenderer.keyR);
		touch(MotionEvent.ACTION_UP, 50, 440);
		assertFalse(GameRenderer.keyL || GameRenderer.keyR);
		touch(MotionEvent.ACTION_DOWN, 50, 440);
		// A cancel clears the arrows just as an up does.
		touch(MotionEvent.ACTION_CANCEL, 50, 440);
		assertFalse(GameRenderer.keyL || GameRenderer.keyR);
	}

	@Test
	public void soundButtonGoesThroughItsFourStates() {
		skipSplash();
		Menu menu = renderer.Main;
		// Down on sound-on shows pressed texture 20, and up turns sound off.
		touch(MotionEvent.ACTION_DOWN, 700, 50);
		assertTrue(menu.keySoundOnDown && drawn.contains(renderer.menuTextureID[20]));
		touch(MotionEvent.ACTION_UP, 700, 50);
		assertTrue(menu.keySoundOff && !ProGLActivity.soundOn);
		touch(MotionEvent.ACTION_DOWN, 700, 50);
		assertTrue(menu.keySoundOffDown && drawn.contains(renderer.menuTextureID[18]));
		// Sliding away from the pressed sound-off button drops the pressed state without toggling
		// sound back on.
		touch(MotionEvent.ACTION_MOVE, 700, 200);
		assertTrue(menu.keySoundOff && !menu.keySoundOffDown);
		touch(MotionEvent.ACTION_DOWN, 700, 50);
		touch(MotionEvent.ACTION_UP, 700, 50);
		assertTrue(menu.keySoundOn && ProGLActivity.soundOn);
	}

	@Test
	public void ballsBounceAtMostFiveTimesAndScoreWhenTheyLeave() {
		startGame();
		// The runner is moved to x = 0, away from the ball at 400, and levelSec is raised so that
		// no new ball joins during the test.
		GameRenderer.xH = 0;
		GameRenderer.levelSec = 1000;
		GameRenderer.Ball dropped = ball(400, 0, 0, 0.2f);
		// This ball starts off the left edge, moving left: the first frame drops it and the second
		// scores it.
		GameRenderer.Ball leaving = ball(-27, 100, -1, 0);
		frame();
		assertFalse(leaving.trueBall);
		frame();
		assertEquals(1, GameRenderer.scoreBall);
		float lowest = 0;
		int bounces = 0;
		while (dropped.trueBall) {
			int before = dropped.loopLife;
			frame();
			// A rise in loopLife marks a bounce, and lowest keeps the largest y; the ball dies
			// after its fifth bounce and never drops below about y = 383.
			if (dropped.loopLife > before) bounces++;
			lowest = Math.max(lowest, dropped.y);
		}
		assertEquals(5, bounces);
		assertEquals(383f, lowest, 0.5);
		frame();
		// As with the first ball, the point is counted on the frame after the ball dies, and the
		// ball leaves the list at the same time.
		assertEquals(2, GameRenderer.scoreBall);
		assertEquals(0, GameRenderer.nBall);
	}

	@Test
	public void everyFourthPointSpawnsFasterAndPullsHarder() {
		startGame();
		for (int i = 0; i < 3; i++) ball(-30, 100, -1, 0);
		// Each ball at -30 moving left dies in the first frame and scores in the second, so
		// run(34) (2 frames) scores it. Three points leave levelSec at 30.
		run(34);
		assertEquals(30, GameRenderer.levelSec);
		ball(-30, 100, -1, 0);
		run(34);
		assertEquals(4, GameRenderer.scoreBall);
		// The fourth point lowers levelSec by 5 and raises gBall by 0.01, from 0.2 to 0.21.
		assertEquals(25, GameRenderer.levelSec);
		assertEquals(0.21f, GameRenderer.gBall, 0.001);
		// No ball has come by 2.4 s after those frames, but one has by 2.6 s, sooner than at
		// levelSec 30.
		run(2400);
		assertEquals(0, GameRenderer.nBall);
		run(200);
		assertEquals(1, GameRenderer.nBall);
	}

	@Test
	public void aHitTakesOneLifeThenBlinkingProtectsForFifteenBlinks() {
		startGame();
		GameRenderer.Ball first = ball(GameRenderer.xH + 10, 360, 0, 0);
		ball(GameRenderer.xH - 30, 360, 0, 0);
		// Two balls overlap the runner but only one life goes; the hit starts blinking and clears
		// the danger flag of the first ball.
		run(34);
		assertEquals(4, GameRenderer.lifeHumen);
		assertTrue(renderer.blinkHumen && !first.dangerBall);
		run(2500);
		// While it blinks, a ball left on the runner takes no life; 700 ms later the blinking has
		// ended and that same ball takes the next life.
		ball(GameRenderer.xH + 10, 360, 0, 0);
		run(17);
		assertEquals(4, GameRenderer.lifeHumen);
		run(700);
		assertEquals(3, GameRenderer.lifeHumen);
	}

	@Test
	public void digitsAreDrawnRightAlignedFromTheLastDigit() {
		startGame();
		drawn.clear();
		drawnX.clear();
		// drawText draws digits from the last one leftward, 25 apart, with the texture index equal
		// to the digit: 125 at x = 200 gives 5 at 200, 2 at 175 and 1 at 150, and 0 gives one 0 at
		// 335.
		renderer.drawText(gl, 200, 25, 125);
		renderer.drawText(gl, 335, 25, 0);
		int[] t = renderer.textureIDs;
		assertEquals(Arrays.asList(t[5], t[2], t[1], t[0]), drawn);
		assertEquals(Arrays.asList(200f, 175f, 150f, 335f), drawnX);
	}

	@Test
	public void saveRoundTripsAndAnUnreadableSaveLeavesTheGameAsItIs() throws JSONException {
		startGame();
		GameRenderer.xH = 100.5f;
		GameRenderer.scoreBall = 9;
		// getJSON and setJSON carry xH and scoreBall through a save and back.
		String save = activity.getJSON();
		GameRenderer.xH = 382f;
		GameRenderer.scoreBall = 0;
		ProGLActivity.setJSON(save);
		assertEquals(100.5f, GameRenderer.xH, 0);
		assertEquals(9, GameRenderer.scoreBall);
		// An empty string, non-JSON text and an object missing fields each throw JSONException. A
		// restart with such a save clears the save flag and keeps score 9.
		for (String bad : new String[] {"", "not json", "{\"xH\":1}"}) {
			try {
				ProGLActivity.setJSON(bad);
				throw new AssertionError("accepted " + bad);
			} catch (JSONException expected) {
			}
			ProGLActivity.Save = bad;
			ProGLActivity.save = true;
			renderer.RestartGame();
			assertEquals(9, GameRenderer.scoreBall);
			assertFalse(ProGLActivity.save);
		}
	}

	@Test
	public void scoreDialogButtonsAndOneDialogAtATime() {
		startGame();
		ProGLActivity.finalDialog(activity, 7);
		AlertDialog score = dialog();
		// While the score dialog is up, a quit request leaves that dialog shown and the quit flag
		// off.
		ProGLActivity.quitDialog(activity);
		assertTrue(dialog() == score && !ProGLActivity.quitDialog);
		// No on the score dialog ends play and clears finalDialog.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ProGLActivity.playGame || ProGLActivity.finalDialog);
		ProGLActivity.playGame = true;
		ProGLActivity.finalDialog(activity, 7);
		// Cancelling the score dialog unpauses a fresh game: restartGame ends false and there are
		// 5 lives.
		dialog().cancel();
		frame();
		assertFalse(ProGLActivity.finalDialog || ProGLActivity.pauseGame);
		assertFalse(ProGLActivity.restartGame);
		assertEquals(5, GameRenderer.lifeHumen);
	}
}
