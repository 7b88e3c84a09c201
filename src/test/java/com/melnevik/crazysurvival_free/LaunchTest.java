/*
 * Checks the first 4 s of a launch: through 3.9 s each frame draws only the splash texture and the
 * menu flag stays off, and by 4.1 s the main menu is up with its music and with the banner
 * attached at the bottom centre.
 */
package com.melnevik.crazysurvival_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.FrameLayout;

import org.junit.Test;

/** The start: launches the game as Android does and drives it through the splash to the main menu. */
public class LaunchTest extends GameHost {
	@Test
	public void launchesThroughSplashToMainMenu() {
		System.out.println("launched: " + activity.getClass().getSimpleName() + ", sound on " + ProGLActivity.soundOn
				+ ", banner attached " + (ProGLActivity.mAdView.getParent() != null));
		// 3900 ms makes 230 frames of 17 ms, just short of the 4 s splash.
		run(3900);
		System.out.println("splash after 3.9 s: drawing texture " + drawn + " (drawable/tsv_bg is " + GameRenderer.tsvTex[0]
				+ "), menu shown " + ProGLActivity.tsv);
		assertEquals(java.util.List.of(GameRenderer.tsvTex[0]), drawn);
		assertFalse(ProGLActivity.tsv);

		run(200);
		FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) ProGLActivity.mAdView.getLayoutParams();
		System.out.println("after 4 s: main menu " + (ProGLActivity.tsv && ProGLActivity.mainMain)
				+ ", banner at the bottom " + (banner.gravity == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL))
				+ ", menu music playing " + ProGLActivity.fon.isPlaying());
		assertTrue(ProGLActivity.tsv);
		assertTrue(renderer.Game);
		assertEquals(ProGLActivity.mLayout, ProGLActivity.mAdView.getParent());
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
		assertTrue(ProGLActivity.fon.isPlaying());
	}
}
