/*
 * Hosts the game: builds a full-screen FrameLayout holding a GameView surface plus a banner AdView
 * that stays detached until repositionAdView attaches it, and connects an OpenFeint leaderboard.
 * Game and menu state lives in public static flags that other classes can reach without a
 * reference to this activity; the dialogs and back handling here only flip those flags. onPause
 * writes a JSON snapshot of several GameRenderer fields and the sound setting to preferences,
 * pauses the music and sound effects, and pauses a running game; onResume undoes that. onDestroy
 * frees the ad, and it frees the audio only after a deliberate exit.
 */
package com.melnevik.crazysurvival_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProGLActivity extends Activity {

	public static final String BANNER_ID = "YOUR_ADMOB_PUBLISHER_ID";

	/**
	 * Static fields keep their values while the process lives, even when the activity is
	 * recreated, which is why onCreate resets the dialog and restart flags.
	 */
	public static boolean playGame = false;
	public static boolean pauseGame = false;
	public static boolean restartGame = true;
	/**
	 * Set by onPause only when it paused that player itself; onResume restarts the player only if
	 * this flag is set, then clears it.
	 */
	public static boolean pausePlayerFon;
	public static boolean pausePlayerGP;
	public static boolean mainMain = true;
	public static boolean shareMain = false;
	public static boolean helpMain = false;
	public static boolean aboutMain = false;
	public static boolean scoreMain = false;
	/**
	 * One-shot gate for repositionAdView: each caller sets it true before calling, the method
	 * clears it, and a repeated call without re-arming does nothing.
	 */
	public static boolean resBanner = true;
	public static boolean quitDialog = false;
	public static boolean finalDialog = false;
	public static boolean isScreenOn = true;
	/**
	 * Marks a game that onPause paused, so onResume unpauses only that game and not one already
	 * paused by a dialog.
	 */
	public static boolean blockScreen = false;
	public static boolean destroyScreen = false;
	public static boolean destroyS = false;
	/**
	 * Static so OpenFeint is initialized once per process, even if onCreate runs again for a new
	 * activity instance.
	 */
	public static boolean initOpenFeint = false;
	public static boolean saveGame = false;
	public static boolean save = false;
	public static boolean tsv = false;
	public static boolean browser = false;
	/**
	 * JSON text from getJSON; it is saved under the preference key "Save" in onPause and read back
	 * in onCreate.
	 */
	static String Save = "";

	private GameView gameView;
	public Gravity mGravity;

	public static boolean soundOn;
	/**
	 * True only when leaving via back on the main menu or the Yes button of Quit; onDestroy
	 * releases the shared audio only in that case.
	 */
	private static boolean Exit;

	/**
	 * Looping music players; being static, they outlive a destroyed activity unless Exit was set.
	 */
	public static MediaPlayer fon;
	public static MediaPlayer bg;

	public static FrameLayout mLayout;
	public static AdView mAdView;

	//****************
	// Open Feint config
	//****************

	static final String gameName = "Crazy Survival";
	static final String gameKey = "YOUR_OPENFEINT_GAME_KEY";
	static final String gameSecret = "YOUR_OPENFEINT_GAME_SECRET";

	static final String gameID = "YOUR_OPENFEINT_GAME_ID";
	/**
	 * Leaderboard that ScorePoster submits to.
	 */
	static final String mLeaderboardID = "1120437";

	//****************

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getPreferences gives a preferences file private to this activity class, so the keys read
		// here match the ones onPause writes.
		SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
		soundOn = settings.getBoolean("soundOn", true);

		Save = settings.getString("Save", "");

		// Cleared because a previous instance in the same process may have left these static flags
		// set.
		Exit = false;

		quitDialog = false;
		finalDialog = false;
		restartGame = false;
		tsv = false;
		//***********************************************************************
		// ContentView
		//

		// Instance of Audio class. The players of an earlier instance that was destroyed without
		// Exit are released before new ones replace them.
		if (fon != null) fon.release();
		if (bg != null) bg.release();
		fon = MediaPlayer.create(this, R.raw.fon);
		fon.setLooping(true);
		bg = MediaPlayer.create(this, R.raw.africa);
		bg.setLooping(true);

		// Layout comes before OpenFeint setup, so the views exist whatever the initialization
		// does.
		initContentView();

		if (initOpenFeint == false){
			OpenFeintInit();
		}

	}

	/**
	 * Adds the banner and then removes it right after setContentView, so it is hidden until
	 * repositionAdView adds it back with a chosen gravity.
	 */
	protected void initContentView() {
		mLayout = new FrameLayout(this);
		FrameLayout.LayoutParams contentViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);

		DisplayMetrics metrics = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		AdSize as;

		// Banner size by screen width: 800 px gives BANNER, 1024 px gives IAB_BANNER, and 1280 px
		// gives IAB_LEADERBOARD.
		if (metrics.widthPixels < 900){
			as = AdSize.BANNER;
		} else  if (metrics.widthPixels < 1200) {
			as = AdSize.IAB_BANNER;
		} else {
			as = AdSize.IAB_LEADERBOARD;
		}
		mAdView = new AdView(this, as, BANNER_ID);

		//***********************************************************************
		// Create root frame layout
		//
		// Here we create an instance of the GameView class
		// which extends surface view and handles drawing of the game.

		gameView = new GameView(this);
		mLayout.addView(gameView, surfaceViewLayoutParams);
		mLayout.addView(mAdView, lp);
		setContentView(mLayout, contentViewLayoutParams);

		// Remove the adMob view from the layout
		mLayout.removeView(mAdView);
	}

	/**
	 * Needs mLayout and mAdView set, meaning initContentView has run and onDestroy has not yet
	 * nulled them. Removing before adding matters, because addView throws if the view already has
	 * a parent.
	 */
	public static void repositionAdView(int pGravity) {
		if (resBanner==true){
			resBanner = false;
			// Remove banner from the previous FrameLayout
			mLayout.removeView(mAdView);
			// Change ban position
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, pGravity);
			// Add banner in new position
			mLayout.addView(mAdView, lp);
			mAdView.setVisibility(View.VISIBLE);
			// Each placement requests a fresh ad.
			AdRequest adRequest = new AdRequest();
			mAdView.loadAd(adRequest);
		}
	}

	/**
	 * The empty OpenFeintDelegate overrides no callbacks, so its default behavior applies.
	 */
	public void OpenFeintInit(){
		// Configure an Open Feint object with your app's settings and delegate object.
		Map<String, Object> options = new HashMap<String, Object>();
		options.put("SettingCloudStorageCompressionStrategy", "CloudStorageCompressionStrategyDefault");
		OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey, gameSecret, gameID, options);
		// Your implementation of OpenFeintDelegate
		OpenFeint.initialize(this, settings, new OpenFeintDelegate() {

		});

		initOpenFeint=true;

	}

	/**
	 * Submission is asynchronous: the result code on mContext is set only when a callback fires,
	 * RESULT_OK on any success (high score or not) and RESULT_CANCELED on failure.
	 */
	public static void ScorePoster(final Activity mContext, int scoreValue){

		Score s = new Score(scoreValue, null);
		Leaderboard l = new Leaderboard(mLeaderboardID);

		s.submitTo(l, new Score.SubmitToCB() {
			@Override
			public void onSuccess(boolean newHighScore) {
				mContext.setResult(RESULT_OK);
			}

			@Override
			public void onFailure(String exceptionMessage) {
				mContext.setResult(RESULT_CANCELED);
			}
		});
	}

	/**
	 * Opens the dashboard only when scoreMain is armed, then clears it, so each request opens it
	 * once.
	 */
	public static void ScoreView(Activity mContext){
		if(scoreMain){
			Dashboard.open();
			scoreMain=false;
		}
	}

	/**
	 * Same one-shot pattern: the browser flag must be set before each call, or the URL is not
	 * opened.
	 */
	public static void browser(Activity mContext, String url){
		if(browser){
			browser=false;
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			mContext.startActivity(browserIntent);
		}
	}

	/**
	 * During play, back asks to quit. On a submenu, it returns to the main menu and shows the
	 * banner again. Only on the main menu does it mark Exit and let the activity close.
	 */
	@Override
	public void onBackPressed(){
		if(playGame){
			quitDialog(this);
		} else {

			if(mainMain==false){
				mainMain=true;
				shareMain=false;
				helpMain=false;
				aboutMain=false;
				resBanner = true;
				repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
			} else {
				Exit=true;
				super.onBackPressed();
			}
		}
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		// Returning true consumes a long press of the search key, so the system does not act on
		// it.
		if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			return true;
		}
		return super.onKeyLongPress(keyCode, event);
	}

	/**
	 * Shows nothing while either dialog is open, so only one shows at a time. It pauses the game
	 * while open: Yes returns to the menu with the banner, and No or cancel resumes play.
	 */
	public static void quitDialog(final Context mContext) {
		if (quitDialog==false && finalDialog==false){

			quitDialog=true;
			pauseGame=true;

			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
			builder.setTitle("Are you sure you want to quit?")

			.setCancelable(true)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
					playGame=false;
					quitDialog = false;
					resBanner = true;
					repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
				}
			})

			.setNegativeButton("No", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
					pauseGame=false;
					quitDialog = false;
				}
			})

			.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					pauseGame=false;
					quitDialog = false;
				}
			});

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * Guarded like quitDialog. The banner is shown before the dialog. PLAY AGAIN and cancel both
	 * unpause and set restartGame, while MENU sets playGame false.
	 */
	public static void finalDialog(final Context mContext, int scoreBall){
		if (finalDialog==false && quitDialog==false){
			finalDialog=true;
			pauseGame=true;
			resBanner = true;
			repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);

			AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

			builder.setTitle("Your score is:")
			.setMessage(String.valueOf(scoreBall))

			.setCancelable(true)
			.setPositiveButton("PLAY AGAIN", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
					pauseGame=false;
					restartGame=true;
					finalDialog=false;
				}
			})

			.setNegativeButton("MENU", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int id) {
					GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
					playGame=false;
					finalDialog=false;
				}
			})

			.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					pauseGame=false;
					restartGame=true;
					finalDialog=false;
				}
			});

			AlertDialog alert = builder.create();
			alert.show();

		}
	}

	/**
	 * Unlike quitDialog it checks no flags before showing. Yes sets Exit, finishes the activity,
	 * then ends the process.
	 */
	public static void Quit(final Activity mContext) {
		quitDialog=true;

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Are you sure you want to quit?")

		.setCancelable(true)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				Exit=true;
				mContext.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		})

		.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int id) {
				GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
				quitDialog=false;
			}
		})

		.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
	
				quitDialog=false;
			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		OpenFeint.onResume();
		PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE); 
		// isScreenOn is sampled on each resume and pause, so it reflects the latest lifecycle
		// change.
		isScreenOn = powerManager.isScreenOn();

		GameRenderer.keyL = false;
		GameRenderer.keyR = false;

		// Unpauses only a game that onPause paused (blockScreen), leaving a game paused by a
		// dialog as it was.
		if(playGame && blockScreen==true){
			pauseGame=false;
			blockScreen=false;
		}

		try {

			if ( !fon.isPlaying() && pausePlayerFon == true ) {
				// Music restarts from the beginning, not where it was paused.
				fon.seekTo(0);
				fon.start();
				pausePlayerFon = false;
			}

			if ( !bg.isPlaying() && pausePlayerGP == true ) {
				bg.seekTo(0);
				bg.start();
				pausePlayerGP = false;
			}

			GameRenderer.mSound.resumeSound(Sound.SOUND_BUTTON);
			GameRenderer.mSound.resumeSound(Sound.SOUND_YAUCH);
			GameRenderer.mSound.resumeSound(Sound.SOUND_PEE);
			GameRenderer.mSound.resumeSound(Sound.SOUND_DEAD);


		} catch ( Exception e) {}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Floats go in as JSON numbers and setJSON casts them back from double, so an xH of 12.5f
	 * round-trips as 12.5f.
	 */
	protected String getJSON() throws JSONException{
		JSONObject main = new JSONObject();

		main.put("xH", GameRenderer.xH);
		main.put("lifeHumen", GameRenderer.lifeHumen);
		main.put("scoreBall", GameRenderer.scoreBall);
		main.put("levelSec", GameRenderer.levelSec);
		main.put("loopSec", GameRenderer.loopSec);
		main.put("loopDeadSec", GameRenderer.loopDeadSec);
		main.put("gBall", GameRenderer.gBall);

		return main.toString();
	}

	/**
	 * Fields are assigned in order, so if a later key is missing or not numeric, getInt or
	 * getDouble throws after the earlier fields have already been overwritten.
	 */
	protected static void setJSON(String pValue) throws JSONException {
		final JSONObject main = new JSONObject(pValue);

		GameRenderer.xH = (float) main.getDouble("xH");
		GameRenderer.lifeHumen = main.getInt("lifeHumen");
		GameRenderer.scoreBall = main.getInt("scoreBall");
		GameRenderer.levelSec = main.getInt("levelSec");
		GameRenderer.loopSec = main.getInt("loopSec");
		GameRenderer.loopDeadSec = main.getInt("loopDeadSec");
		GameRenderer.gBall = (float) main.getDouble("gBall");
	}

	@Override
	protected void onPause() {
		super.onPause();
		OpenFeint.onPause();
		try {
			// If getJSON throws, Save keeps its previous value, and that older value is what gets
			// written below.
			Save = getJSON();
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		PowerManager powerManager = (PowerManager)getSystemService(POWER_SERVICE); 
		isScreenOn = powerManager.isScreenOn();

		SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("soundOn", soundOn);
		editor.putString("Save", Save);
		// Commit the edits!
		editor.commit();

		// Pauses only a running game that is not already paused, and records that in blockScreen
		// for onResume.
		if(playGame==true && pauseGame==false ){
			blockScreen=true;
			pauseGame=true;
		}

		try {

			if ( fon.isPlaying() ) {
				fon.pause();
				pausePlayerFon = true;
			}

			if ( bg.isPlaying() ) {
				bg.pause();
				pausePlayerGP = true;
			}

			GameRenderer.mSound.pauseSound(Sound.SOUND_BUTTON);
			GameRenderer.mSound.pauseSound(Sound.SOUND_YAUCH);
			GameRenderer.mSound.pauseSound(Sound.SOUND_PEE);
			GameRenderer.mSound.pauseSound(Sound.SOUND_DEAD);

		} catch ( Exception e) { }
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		OpenFeint.onExit();
		// Destroy the AdView.
		if (mAdView != null) {
			mAdView.destroy();
		}
		// Nulling the static view references stops them from keeping this destroyed activity
		// alive.
		mLayout = null;
		mAdView = null;

		// Only set here, never cleared in this class.
		destroyScreen=true;
		destroyS=true;

		// Without Exit the players survive for the next instance, and onCreate releases them
		// before making new ones.
		if ( Exit == true ) {
			try {

				GameRenderer.mSound.mRelease();
				if ( fon != null ) {
					fon.release();
					fon = null;
				}
				if ( bg != null ) {
					bg.release();
					bg = null;
				}

			} catch ( Exception e ) {}
		}
	}
}
