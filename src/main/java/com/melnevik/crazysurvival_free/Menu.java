/*
 * Draws and handles touch input for four menu screens: main, help, about and share. Each screen
 * pairs a draw method with a button method. The draw method picks a pressed or normal texture for
 * each button from a boolean flag and draws a sprite held by the renderer. The button method reads
 * the renderer's action, menuX and menuY, sets those flags and fires buttons. Firing writes static
 * fields on ProGLActivity, such as mainMain, helpMain, aboutMain, shareMain, playGame and soundOn,
 * and posts view, ad and intent work to the UI thread; the constructor reads soundOn back to
 * choose the first sound icon.
 */
package com.melnevik.crazysurvival_free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

class Menu {
	/**
	 * Each flag is true while the last down or move event lies inside that button's rectangle, and
	 * selects the pressed texture in the matching draw method.
	 */
	public boolean keyPlay, keyHelp, keyHelpBack, keyAbout, keyAboutClose, keyAboutURL, keyAboutMP;
	public boolean keyQuit, keyQuitYes, keyQuitNo;
	/**
	 * The four sound flags form one state in which exactly one is true. The constructor sets it,
	 * and every transition in buttonMain assigns all four with exactly one true: On and Off are
	 * idle icons, the Down variants pressed ones.
	 */
	public boolean keySoundOnDown = false, keySoundOffDown = false;
	public boolean keySoundOn, keySoundOff;
	public boolean keyTrue = true;
	/**
	 * keyShareF and keyShareT are written by both buttonAbout and buttonShare, each testing its
	 * own rectangles, so they reflect whichever screen handled the last event.
	 */
	public boolean keyShare, keyShareF, keyShareT, keyShareM, keyShareClose, keyScore;
	/**
	 * The renderer supplies the texture ids, the sprites, the pointer state read by every button
	 * method, and the sound player.
	 */
	private GameRenderer mGR;
	/**
	 * Activity used to post runnables to the UI thread and to start intents.
	 */
	private Activity mContext;

	public Menu(GameRenderer pRenderer, Activity context) {
		super(); //recall parent
		mGR = pRenderer;
		mContext = context;
		// Mirrors the shared soundOn setting into the idle icon flags; both Down flags start false
		// from their initializers.
		if (!ProGLActivity.soundOn){
			keySoundOn = false;
			keySoundOff = true;
		}else{
			keySoundOn = true;
			keySoundOff = false;
		}
	}

	public void drawMain(GL10 gl) {
		// Each Draw shows whatever texture was bound just before it, so every bind must stay
		// directly above its sprite's Draw.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[2]);
		mGR.mainBg.Draw(gl, 0, 0, 1.0f);
		if(keyPlay==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[9]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[10]);};
		mGR.mainPlay.Draw(gl, 270, 300, 1.0f);
		if(keyAbout==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[1]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[0]);};
		// mainAboutShare is drawn twice, at x 220 for About and at x 405 for Share, with a
		// different texture bound before each draw.
		mGR.mainAboutShare.Draw(gl, 220, 30, 1.0f);
		if(keyShare==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[16]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[15]);};
		mGR.mainAboutShare.Draw(gl, 405, 30, 1.0f);
		if(keyScore==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[13]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[14]);}
		mGR.mainScore.Draw(gl, 10, 337, 1.0f);
		if(keyHelp==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[3]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[4]);};
		mGR.mainHelp.Draw(gl, 580, 322, 1.0f);
		if(keyQuit==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[11]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[12]);};
		// Each sprite's draw position is the low corner of its hit rectangle in buttonMain, e.g.
		// Quit at 40,30 against 40 < x < 163 and 30 < y < 158, so moving a sprite means editing
		// both places.
		mGR.mainQuit.Draw(gl, 40, 30, 1.0f);
		// Because exactly one sound flag is true, exactly one of these four binds runs before the
		// sound sprite is drawn.
		if (keySoundOn==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[19]);};
		if (keySoundOnDown==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[20]);};
		if (keySoundOff==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[17]);};
		if (keySoundOffDown==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.menuTextureID[18]);};
		mGR.mainSound.Draw(gl, 685, 12, 1.0f);

	}


	/**
	 * Handles one pointer event on the main screen. ACTION_DOWN or ACTION_MOVE highlights the button
	 * under the pointer. ACTION_UP fires a highlighted button if the release is still inside it.
	 * Bounds are strict, so Play matches 270 < x < 541 and 300 < y < 425, which lines up with its
	 * draw position 270,300.
	 */
	public void buttonMain() {
		if (mGR.action==MotionEvent.ACTION_UP){keyTrue=true;};

		// This release check must run before the highlight update below, because that update
		// clears keyPlay on ACTION_UP. If the two were swapped, the button would never fire. The
		// same order holds for every button in this method.
		if(keyPlay==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>270 && mGR.menuX<541 && mGR.menuY>300 && mGR.menuY<425){
			// Firing Play sets playGame and restartGame and clears pauseGame. The banner change is
			// posted to the UI thread because Android views may only be changed there.
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.playGame=true;
			ProGLActivity.pauseGame=false;
			ProGLActivity.restartGame=true;
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
		// On ACTION_DOWN or ACTION_MOVE the highlight follows the pointer; any other action,
		// ACTION_UP included, clears it.
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>270 && mGR.menuX<541 && mGR.menuY>300 && mGR.menuY<425){ keyPlay=true;} else {keyPlay=false;};
		} else {keyPlay=false;};
		// A press inside 685 < x < 783 and 12 < y < 110 only moves the On icon to its pressed
		// state; soundOn is not touched until release.
		if (keySoundOn==true && (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE) && mGR.menuX>685 && mGR.menuX<783 && mGR.menuY>12 && mGR.menuY<110){
			keySoundOn = false;
			keySoundOnDown = true;
			keySoundOff = false;
			keySoundOffDown = false;
		};
		// This test ignores the action, so any event outside the rectangle, a release included,
		// reverts the pressed icon to On. It runs before the release check, so a release outside
		// never toggles sound.
		if (keySoundOnDown == true && (mGR.menuX <= 685 || mGR.menuX >= 783 || mGR.menuY <= 12 || mGR.menuY >= 110)){
			keySoundOn = true;
			keySoundOnDown = false;
			keySoundOff = false;
			keySoundOffDown = false;
		};
		// A release inside the rectangle toggles the setting. This sets keySoundOff, but the press
		// check below needs ACTION_DOWN or ACTION_MOVE, so the icon does not flip again in the same
		// call.
		if (keySoundOnDown==true && mGR.action==MotionEvent.ACTION_UP && mGR.menuX>685 && mGR.menuX<783 && mGR.menuY>12 && mGR.menuY<110){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			keySoundOn = false;
			keySoundOnDown = false;
			keySoundOff = true;
			keySoundOffDown = false;
			ProGLActivity.soundOn = false;
		};
		// The same press, cancel and release steps mirrored for the Off state. Example: with sound
		// off, a down at 700,50 sets keySoundOffDown; an up at 700,50 then sets keySoundOn and
		// soundOn to true.
		if (keySoundOff==true && (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE) && mGR.menuX>685 && mGR.menuX<783 && mGR.menuY>12 && mGR.menuY<110){
			keySoundOn = false;
			keySoundOnDown = false;
			keySoundOff = false;
			keySoundOffDown = true;
		};
		if (keySoundOffDown == true && (mGR.menuX <= 685 || mGR.menuX >= 783 || mGR.menuY <= 12 || mGR.menuY >= 110)){
			keySoundOn = false;
			keySoundOnDown = false;
			keySoundOff = true;
			keySoundOffDown = false;
		};
		if (keySoundOffDown==true && mGR.action==MotionEvent.ACTION_UP && mGR.menuX>685 && mGR.menuX<783 && mGR.menuY>12 && mGR.menuY<110){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			keySoundOn = true;
			keySoundOnDown =false;
			keySoundOff = false;
			keySoundOffDown = false;
			ProGLActivity.soundOn = true;
		};
		// Help swaps mainMain for helpMain and posts the banner back to bottom centre.
		if (keyHelp==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>580 && mGR.menuX<796 && mGR.menuY>322 && mGR.menuY<425){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.helpMain=true;
			ProGLActivity.mainMain=false; 
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>580 && mGR.menuX<796 && mGR.menuY>322 && mGR.menuY<425){ keyHelp=true;} else {keyHelp=false;};
		} else {keyHelp=false;};
		// About's rectangle 220 < x < 394 sits left of Share's 405 < x < 579 over the same y
		// range, matching the two mainAboutShare draws.
		if (keyAbout==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>220 && mGR.menuX<394 && mGR.menuY>30 && mGR.menuY<118){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.aboutMain=true;
			ProGLActivity.mainMain=false;
			// About removes the ad view from the layout rather than repositioning it, and the null
			// test skips removal when mAdView is null.
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					//hide add
					if (ProGLActivity.mAdView!=null){
						ProGLActivity.mLayout.removeView(ProGLActivity.mAdView);
					};
				};
			});
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>220 && mGR.menuX<394 && mGR.menuY>30 && mGR.menuY<118){ keyAbout=true;} else {keyAbout=false;};
		} else {keyAbout=false;};
		if (keyShare==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>405 && mGR.menuX<579 && mGR.menuY>30 && mGR.menuY<118){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.shareMain=true;
			ProGLActivity.mainMain=false;
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>405 && mGR.menuX<579 && mGR.menuY>30 && mGR.menuY<118){ keyShare=true;} else {keyShare=false;};
		} else {keyShare=false;};
		// Score only sets scoreMain; unlike Help, About and Share it leaves mainMain true and
		// posts nothing to the UI thread.
		if (keyScore==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>10 && mGR.menuX<221 && mGR.menuY>337 && mGR.menuY<432){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.scoreMain=true;
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>10 && mGR.menuX<221 && mGR.menuY>337 && mGR.menuY<432){ keyScore=true;} else {keyScore=false;};
		} else {keyScore=false;};
		if (keyQuit==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>40 && mGR.menuX<163 && mGR.menuY>30 && mGR.menuY<158){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			// Quit is posted through the renderer's own context field instead of mContext.
			mGR.mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.Quit(mGR.mContext);
				};
			});
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>40 && mGR.menuX<163 && mGR.menuY>30 && mGR.menuY<158){ keyQuit=true;} else {keyQuit=false;};
		} else {keyQuit=false;};
	}


	/**
	 * The help background comes from helpTextureID[2], and the back sprite at 15,15 is the low
	 * corner of the rectangle tested in buttonHelp.
	 */
	public void drawHelp(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.helpTextureID[2]);
		mGR.mainBg.Draw(gl, 0, 0, 1.0f);
		if(keyHelpBack==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.helpTextureID[1]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.helpTextureID[0]);};
		mGR.helpBack.Draw(gl, 15, 15, 1.0f);
	}
	public void buttonHelp() {
		// Back fires only if the last down or move highlighted it and the release is inside 15 < x
		// < 255 and 15 < y < 118; it restores mainMain and repositions the banner.
		if(keyHelpBack==true && mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>15 && mGR.menuX<255 && mGR.menuY>15 && mGR.menuY<118){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.helpMain=false;
			ProGLActivity.mainMain=true; 
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>15 && mGR.menuX<255 && mGR.menuY>15 && mGR.menuY<118){ keyHelpBack=true;} else {keyHelpBack=false;};
		} else {keyHelpBack=false;};
	}


	/**
	 * The about screen reuses the share screen's close and icon textures, slots 0 to 3, 7 and 8 of
	 * shareTextureID, at its own positions, so both screens depend on those slots.
	 */
	public void drawAbout(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.aboutTextureID[0]);
		mGR.mainBg.Draw(gl, 0, 0, 1.0f);
		if(keyAboutClose==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[1]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[0]);};
		mGR.shareClose.Draw(gl, 290, 360, 1.0f);
		if(keyShareF==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[3]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[2]);};
		mGR.shareIcon.Draw(gl, 59, 67, 1.0f);
		if(keyShareT==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[8]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[7]);};
		mGR.shareIcon.Draw(gl, 620, 58, 1.0f);	

		if(keyAboutURL==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.aboutTextureID[2]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.aboutTextureID[1]);};
		mGR.aboutURL.Draw(gl, 321, 205, 1.0f);
		if(keyAboutMP==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.aboutTextureID[4]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.aboutTextureID[3]);};
		mGR.aboutMP.Draw(gl, 227, 313, 1.0f);
	}
	/**
	 * Unlike buttonMain, each button here updates its highlight first and then fires on any
	 * ACTION_UP inside its rectangle, whether or not the press began there.
	 */
	public void buttonAbout() {
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>59 && mGR.menuX<179 && mGR.menuY>67 && mGR.menuY<177){ keyShareF=true;} else {keyShareF=false;};
		} else {keyShareF=false;};
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>59 && mGR.menuX<179 && mGR.menuY>67 && mGR.menuY<177){ 
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.browser = true;
			// Setting menuX to -1 puts the point left of every rectangle, since each lower x bound
			// is above -1, so no later button in this call fires on the same release. Example: a
			// release at 100,100 fires this button, then the Close test sees x = -1 and fails.
			mGR.menuX = -1;
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					ProGLActivity.browser(mContext, "http://www.games-studio.example/r.php?s=fb&n=17&p=31");
				};
			});
		};
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>620 && mGR.menuX<740 && mGR.menuY>58 && mGR.menuY<168){ keyShareT=true;} else {keyShareT=false;};
		} else {keyShareT=false;};
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>620 && mGR.menuX<740 && mGR.menuY>58 && mGR.menuY<168){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			// Sets the shared browser flag before posting the ProGLActivity.browser call to the UI
			// thread.
			ProGLActivity.browser = true;
			mGR.menuX = -1;
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					ProGLActivity.browser(mContext, "http://www.games-studio.example/r.php?s=tw&n=17&p=31");
				};
			});
		};
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>321 && mGR.menuX<732 && mGR.menuY>205 && mGR.menuY<269){ keyAboutURL=true;} else {keyAboutURL=false;};
		} else {keyAboutURL=false;};
		// The intent is built inside the UI-thread runnable and started from mContext, with the
		// addressee passed as a one-element String array under EXTRA_EMAIL.
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>321 && mGR.menuX<732 && mGR.menuY>205 && mGR.menuY<269){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			mGR.menuX = -1;
			//send email
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("text/html");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@games-studio.example"});
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Crazy Survival 1.0.0");
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
					mContext.startActivity(emailIntent);
				};
			});		
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>227 && mGR.menuX<598 && mGR.menuY>313 && mGR.menuY<377){ keyAboutMP=true;} else {keyAboutMP=false;};
		} else {keyAboutMP=false;};
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>227 && mGR.menuX<598 && mGR.menuY>313 && mGR.menuY<377){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			mGR.menuX = -1;
			//go to market
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					// Opens a market search URI with ACTION_VIEW from mContext on the UI thread.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Games+Studio"));
					mContext.startActivity(browserIntent);
				};
			});		
		}

		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>290 && mGR.menuX<512 && mGR.menuY>360 && mGR.menuY<456){ keyAboutClose=true;} else {keyAboutClose=false;};
		} else {keyAboutClose=false;};
		// Close is the last check in the method and does not reset menuX; it clears aboutMain,
		// sets mainMain and repositions the banner.
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>290 && mGR.menuX<512 && mGR.menuY>360 && mGR.menuY<456){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.aboutMain=false;
			ProGLActivity.mainMain=true;
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
	}


	/**
	 * Three icons sit in a row at x 180, 335 and 490, each 155 apart, matching the 120-wide
	 * rectangles in buttonShare.
	 */
	public void drawShare(GL10 gl) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[6]);
		mGR.mainBg.Draw(gl, 0, 0, 1.0f);
		if(keyShareClose==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[1]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[0]);};
		mGR.shareClose.Draw(gl, 290, 320, 1.0f);
		if(keyShareF==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[3]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[2]);};
		mGR.shareIcon.Draw(gl, 180, 200, 1.0f);
		if(keyShareT==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[8]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[7]);};
		mGR.shareIcon.Draw(gl, 335, 200, 1.0f);	
		if(keyShareM==true){gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[5]);}else{gl.glBindTexture(GL10.GL_TEXTURE_2D, mGR.shareTextureID[4]);};
		mGR.shareIcon.Draw(gl, 490, 200, 1.0f);	
	}
	/**
	 * Same highlight-then-fire pattern as buttonAbout, with the icon row at 200 < y < 310 and
	 * Close at 290 < x < 512 and 320 < y < 416.
	 */
	public void buttonShare() {
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>180 && mGR.menuX<300 && mGR.menuY>200 && mGR.menuY<310){ keyShareF=true;} else {keyShareF=false;};
		} else {keyShareF=false;};
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>180 && mGR.menuX<300 && mGR.menuY>200 && mGR.menuY<310){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.browser = true;
			mGR.menuX = -1;
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					ProGLActivity.browser(mContext, "http://www.games-studio.example/r.php?s=fbapps&n=17&p=31");
				};
			});
		};
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>335 && mGR.menuX<455 && mGR.menuY>200 && mGR.menuY<310){ keyShareT=true;} else {keyShareT=false;};
		} else {keyShareT=false;};
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>335 && mGR.menuX<455 && mGR.menuY>200 && mGR.menuY<310){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.browser = true;
			mGR.menuX = -1;
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					ProGLActivity.browser(mContext, "http://www.games-studio.example/r.php?s=twapps&n=17&p=31");
				};
			});
		};
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>490 && mGR.menuX<610 && mGR.menuY>200 && mGR.menuY<310){ keyShareM=true;} else {keyShareM=false;};
		} else {keyShareM=false;};
		// This email intent carries a subject and fixed body text and is started from mContext on
		// the UI thread.
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>490 && mGR.menuX<610 && mGR.menuY>200 && mGR.menuY<310){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			mGR.menuX = -1;
			//send email
			mContext.runOnUiThread(new Runnable() {
				public void run() {
					final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
					emailIntent.setType("text/html");
					emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
					emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Crazy Survival");
					emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "The funniest game I have ever played!! A man runs, screams and mmmm won't tell you! All in all the game is the funniest thing I have ever played.\nFind it on Google Play: https://play.google.com/store/apps/developer?id=Sample+Games+Studio");
					mContext.startActivity(emailIntent);
				};
			});		
		}
		if (mGR.action==MotionEvent.ACTION_DOWN||mGR.action==MotionEvent.ACTION_MOVE){
			if(mGR.menuX>290 && mGR.menuX<512 && mGR.menuY>320 && mGR.menuY<416){ keyShareClose=true;} else {keyShareClose=false;};
		} else {keyShareClose=false;};
		// Closing share clears shareMain, sets mainMain, then repositions the banner on the UI
		// thread.
		if (mGR.action==MotionEvent.ACTION_UP  && mGR.menuX>290 && mGR.menuX<512 && mGR.menuY>320 && mGR.menuY<416){
			GameRenderer.mSound.playSound(Sound.SOUND_BUTTON);
			ProGLActivity.shareMain=false;
			ProGLActivity.mainMain=true;
			mContext.runOnUiThread(new Runnable() {			
				public void run() {
					ProGLActivity.resBanner=true;
					ProGLActivity.repositionAdView(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL); //show add
				};
			});
		}
	}


}
