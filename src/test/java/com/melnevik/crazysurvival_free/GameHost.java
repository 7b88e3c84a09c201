package com.melnevik.crazysurvival_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.openfeint.api.OpenFeint;

import gldriver.StubGL10;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays the host's part: Android creates the activity, and the phone's GL thread calls the renderer
 * that the GameView made, here with the GL10 stand-in on a 1280x720 surface. The game's clock is
 * Robolectric's (robolectric.properties instruments the game's package), and each frame lasts 17 ms.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHost {
	protected ActivityController<ProGLActivity> controller;
	protected ProGLActivity activity;
	protected GameView view;
	protected GameRenderer renderer;
	/** The texture bound and the x translation at each quad drawn, in order. */
	protected final List<Integer> drawn = new ArrayList<Integer>();
	protected final List<Float> drawnX = new ArrayList<Float>();
	private int bound;
	private float translateX;
	private final GL10 driver = StubGL10.create();
	protected final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
			(proxy, method, args) -> {
				if (method.getName().equals("glBindTexture")) bound = (Integer) args[1];
				if (method.getName().equals("glTranslatef")) translateX = (Float) args[0];
				if (method.getName().equals("glDrawElements")) {
					drawn.add(bound);
					drawnX.add(translateX);
				}
				return method.invoke(driver, args);
			});

	@Before
	public void launch() {
		resetGameState();
		// Robolectric's MediaPlayer plays only media it has been told about.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		start(Robolectric.buildActivity(ProGLActivity.class).setup());
	}

	/** Takes the activity's GameView and renderer, and creates and sizes the GL surface. */
	protected void start(ActivityController<ProGLActivity> newController) {
		controller = newController;
		activity = controller.get();
		view = (GameView) ProGLActivity.mLayout.getChildAt(0);
		renderer = ReflectionHelpers.getField(view, "renderer");
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, 1280, 720);
	}

	/** 17 ms pass, then the GL thread draws one frame. */
	protected void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
		renderer.onDrawFrame(gl);
	}

	/** Draws frames for the given time and returns the quads of the last one. */
	protected List<Integer> run(int millis) {
		for (int t = 0; t < millis; t += 17) {
			drawn.clear();
			drawnX.clear();
			frame();
		}
		return drawn;
	}

	/** Lets the 4 s splash pass and draws the first menu frame. */
	protected void skipSplash() {
		run(4100);
	}

	/** Goes from the main menu into a new game. */
	protected void startGame() {
		skipSplash();
		tap(300, 350);
		frame();
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected void click(int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the screen where the game's 800x480 point (x, y) lies, and draws a frame. */
	protected void touch(int action, int x, int y) {
		float sx = renderer.svX + (x + 0.5f) * renderer.svW / 800;
		float sy = renderer.svY + (y + 0.5f) * renderer.svH / 480;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, sx, sy, 0);
		view.onTouchEvent(event);
		event.recycle();
		drawn.clear();
		drawnX.clear();
		frame();
	}

	/** Holds a finger at one point for the given time. */
	protected void hold(int x, int y, int millis) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(millis);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The back key, pressed and released on the activity. */
	protected void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frame();
	}

	/** A press and a release at the same point, as a player's tap. */
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** The game keeps its state in statics that outlive an activity; each test starts from their first values. */
	static void resetGameState() {
		ProGLActivity.playGame = false;
		ProGLActivity.pauseGame = false;
		ProGLActivity.restartGame = true;
		ProGLActivity.pausePlayerFon = false;
		ProGLActivity.pausePlayerGP = false;
		ProGLActivity.mainMain = true;
		ProGLActivity.shareMain = false;
		ProGLActivity.helpMain = false;
		ProGLActivity.aboutMain = false;
		ProGLActivity.scoreMain = false;
		ProGLActivity.resBanner = true;
		ProGLActivity.quitDialog = false;
		ProGLActivity.finalDialog = false;
		ProGLActivity.isScreenOn = true;
		ProGLActivity.blockScreen = false;
		ProGLActivity.destroyScreen = false;
		ProGLActivity.destroyS = false;
		ProGLActivity.initOpenFeint = false;
		ProGLActivity.saveGame = false;
		ProGLActivity.save = false;
		ProGLActivity.tsv = false;
		ProGLActivity.browser = false;
		ProGLActivity.Save = "";
		GameRenderer.nBall = 0;
		GameRenderer.scoreBall = 0;
		GameRenderer.newBall = false;
		GameRenderer.gBall = 0.2f;
		GameRenderer.levelSec = 30;
		GameRenderer.loopSec = 0;
		GameRenderer.lifeHumen = 5;
		GameRenderer.xH = 382.0f;
		GameRenderer.keyL = false;
		GameRenderer.keyR = false;
		GameRenderer.loopDeadSec = 0;
		OpenFeint.bestScores.clear();
	}
}
