/*
 * Drives the main menu and the screens it opens by touch at the game's 800x480 points, checking
 * flags, drawn textures, started intents, dialogs and the logs of the leaderboard and banner
 * classes. logged counts the log lines of one tag that begin with a given text; this is how the
 * tests count initialisations, dashboard openings and ad loads. started pops the next intent the
 * activity started, so each call consumes one, and it gives null once none is left.
 */
package com.melnevik.crazysurvival_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** The main menu and the screens it opens, played by touch at the game's 800x480 positions. */
public class MenuTest extends GameHost {
	private long logged(String tag, String start) {
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(start)).count();
	}

	private Intent started() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launchReadsSettingsAndBuildsTheScreenOnce() {
		assertTrue(view == ProGLActivity.mLayout.getChildAt(0));
		assertTrue(ProGLActivity.fon != null && ProGLActivity.bg != null);
		// The leaderboard SDK logs one initialise line, and a second launch (after destroy and a
		// preference edit) reads soundOn back as false and still logs no second one.
		assertEquals(1, logged("OpenFeint", "initialize"));
		controller.pause().stop().destroy();
		activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("soundOn", false).commit();
		start(Robolectric.buildActivity(ProGLActivity.class).setup());
		assertFalse(ProGLActivity.soundOn);
		assertEquals(1, logged("OpenFeint", "initialize"));
	}

	@Test
	public void mainMenuDrawsEachButtonIdleAndPressed() {
		skipSplash();
		int[] t = renderer.menuTextureID;
		// One idle menu frame draws these eight quads in this order; each is a button's idle
		// texture, and presses below pairs each with its pressed texture.
		assertEquals(Arrays.asList(t[2], t[10], t[0], t[15], t[14], t[4], t[12], t[19]), run(17));
		assertTrue(ProGLActivity.fon.isPlaying());
		// Each row holds a button's game point, then the index of its idle texture and of its
		// pressed texture. A press must swap idle for pressed, and sliding the finger to (5, 470),
		// away from every button, must bring the idle one back.
		int[][] presses = {{300, 350, 10, 9}, {300, 70, 0, 1}, {490, 70, 15, 16}, {100, 380, 14, 13},
				{680, 370, 4, 3}, {100, 90, 12, 11}, {700, 50, 19, 20}};
		for (int[] press : presses) {
			touch(MotionEvent.ACTION_DOWN, press[0], press[1]);
			List<Integer> held = drawn;
			assertTrue(held.contains(t[press[3]]) && !held.contains(t[press[2]]));
			touch(MotionEvent.ACTION_MOVE, 5, 470);
			assertTrue(drawn.contains(t[press[2]]));
		}
	}

	@Test
	public void soundToggleIsSavedAndReadAtNextLaunch() {
		skipSplash();
		// Pressing the sound button and sliding off before release leaves sound on; only a tap
		// toggles it.
		touch(MotionEvent.ACTION_DOWN, 700, 50);
		touch(MotionEvent.ACTION_MOVE, 600, 50);
		touch(MotionEvent.ACTION_UP, 600, 50);
		assertTrue(ProGLActivity.soundOn);
		tap(700, 50);
		run(17);
		assertFalse(ProGLActivity.soundOn);
		assertTrue(drawn.contains(renderer.menuTextureID[17]));
		assertFalse(ProGLActivity.fon.isPlaying());
		// The new launch reads the sound setting back from the preferences and opens the menu with
		// its sound-off button state.
		controller.pause().stop().destroy();
		start(Robolectric.buildActivity(ProGLActivity.class).setup());
		assertFalse(ProGLActivity.soundOn);
		assertTrue(renderer.Main.keySoundOff);
	}

	@Test
	public void leaderboardOpensTheDashboardOncePerPress() {
		skipSplash();
		// Each tap logs one dashboard opening, even over the 200 ms of frames after it, so holding
		// the screen does not reopen it.
		tap(100, 380);
		run(200);
		assertEquals(1, logged("OpenFeint", "Dashboard.open"));
		tap(100, 380);
		run(200);
		assertEquals(2, logged("OpenFeint", "Dashboard.open"));
	}

	@Test
	public void helpShowsAndItsBackButtonReturns() {
		skipSplash();
		tap(680, 370);
		assertTrue(ProGLActivity.helpMain && !ProGLActivity.mainMain);
		// The help screen draws two quads, then its back button at (100, 60) returns to the main
		// menu.
		assertEquals(Arrays.asList(renderer.helpTextureID[2], renderer.helpTextureID[0]), run(17));
		tap(100, 60);
		assertTrue(ProGLActivity.mainMain && !ProGLActivity.helpMain);
	}

	@Test
	public void aboutOpensLinksMailAndStoreAndCloses() {
		skipSplash();
		tap(300, 70);
		assertTrue(ProGLActivity.aboutMain);
		// The about screen takes the banner out of the layout, and closing it at (400, 420) puts
		// the banner back.
		assertNull(ProGLActivity.mAdView.getParent());
		// Each link starts one intent: two web pages, a send intent to the support address, and a
		// store search; the close button starts none.
		tap(110, 120);
		assertEquals("http://www.games-studio.example/r.php?s=fb&n=17&p=31", started().getDataString());
		tap(680, 110);
		assertEquals("http://www.games-studio.example/r.php?s=tw&n=17&p=31", started().getDataString());
		tap(500, 235);
		Intent mail = started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("support@games-studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		tap(400, 340);
		assertEquals("market://search?q=pub:Sample+Games+Studio", started().getDataString());
		tap(400, 420);
		assertNull(started());
		assertTrue(ProGLActivity.mainMain && !ProGLActivity.aboutMain);
		assertEquals(ProGLActivity.mLayout, ProGLActivity.mAdView.getParent());
	}

	@Test
	public void shareOpensLinksAndMailAndCloses() {
		skipSplash();
		tap(490, 70);
		assertTrue(ProGLActivity.shareMain);
		tap(240, 250);
		assertEquals("http://www.games-studio.example/r.php?s=fbapps&n=17&p=31", started().getDataString());
		tap(395, 250);
		assertEquals("http://www.games-studio.example/r.php?s=twapps&n=17&p=31", started().getDataString());
		tap(550, 250);
		Intent mail = started();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		// The share mail carries a fixed text that begins with this sentence.
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("The funniest game"));
		tap(400, 360);
		assertNull(started());
		assertTrue(ProGLActivity.mainMain && !ProGLActivity.shareMain);
	}

	@Test
	public void quitAsksAndYesFinishes() {
		skipSplash();
		tap(100, 90);
		assertEquals("Are you sure you want to quit?", shadowOf(dialog()).getTitle());
		// No and cancel each close the quit dialog and clear its flag, and only Yes finishes the
		// activity.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(ProGLActivity.quitDialog);
		tap(100, 90);
		dialog().cancel();
		frame();
		assertFalse(ProGLActivity.quitDialog || activity.isFinishing());
		tap(100, 90);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backReturnsFromSubscreensAndLeavesFromTheMenu() {
		skipSplash();
		tap(490, 70);
		// Back closes share and about, restoring the banner, and from the main menu it finishes
		// the activity.
		back();
		assertTrue(ProGLActivity.mainMain && !ProGLActivity.shareMain);
		tap(300, 70);
		back();
		assertTrue(ProGLActivity.mainMain && !ProGLActivity.aboutMain);
		assertEquals(ProGLActivity.mLayout, ProGLActivity.mAdView.getParent());
		back();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void longPressOnSearchIsConsumed() {
		// A long press on the search key returns true, so the activity reports it as handled.
		assertTrue(activity.onKeyLongPress(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)));
	}

	@Test
	public void bannerShowsAtTheAskedGravityAndLoadsOncePerRequest() {
		ProGLActivity.resBanner = true;
		// With resBanner set beforehand, two calls for the same gravity move the banner to the top
		// but log a single loadAd.
		ProGLActivity.repositionAdView(Gravity.TOP);
		ProGLActivity.repositionAdView(Gravity.TOP);
		assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) ProGLActivity.mAdView.getLayoutParams()).gravity);
		assertEquals(1, logged("AdView", "loadAd"));
	}
}
