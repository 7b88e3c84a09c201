/*
 * Turns touches on this OpenGL surface into input for the GameRenderer that draws it. Each event
 * is folded to a basic action and scaled from screen pixels into the renderer's virtual
 * coordinates. The action and position are then stored on the renderer. The same position is
 * tested against two rectangular button zones that set the static keyR and keyL flags on
 * GameRenderer. No event is processed until the renderer reports a positive svW.
 */
package com.melnevik.crazysurvival_free;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

public class GameView extends GLSurfaceView 
{
	/**
	 * Supplies the screen-to-virtual mapping (svX, svY, svW, svH, WinWconst, WinHconst) read on
	 * every touch, and receives the mapped action and position.
	 */
	private GameRenderer renderer; 

	//for control
	private int x1Left = 0;
	private int x1Right = 130;
	
	/**
	 * Right zone bounds; like the left zone's, every test below is strict, so a touch at exactly
	 * virtual x 670 or 800 hits neither zone.
	 */
	private int x2Left = 670;
	private int x2Right = 800;
	
	/**
	 * Vertical band shared by both zones, in the same virtual units as menuY.
	 */
	private int yTop = 400;
	private int yBottom = 480;
	
	public GameView(Activity context)
	{  
		super(context);    
		
		//Create new Renderer. Pass it Activity
		renderer = new GameRenderer(context);

		//Set renderer to our GLSurfaceView
		setRenderer(renderer); 

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{  
		// Waiting for a positive svW also keeps every division by svW below from dividing by zero.
		if(renderer.svW > 0)
		{
		// Index of the finger that went down or up; for ACTION_MOVE these bits are zero, so the
		// move tests read the first finger.
		int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;  

		int action = event.getAction() & MotionEvent.ACTION_MASK;  

		//map ACTION_POINTER_DOWN/UP onto ACTION_DOWN/UP
		if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP){action -= MotionEvent.ACTION_POINTER_DOWN;} 
		
		// The stored action is already folded; for example a second finger's ACTION_POINTER_UP (6)
		// minus ACTION_POINTER_DOWN (5) arrives as ACTION_UP (1).
		renderer.action = action;
				
		// Maps a raw touch into virtual screen coordinates. For example, with svX 0, svW 1600 and
		// WinWconst 800, x 1400 becomes 700. The difference is cast to int before scaling.
		renderer.menuX = (int)(event.getX() - renderer.svX) * renderer.WinWconst / renderer.svW;
		renderer.menuY = (int)(event.getY() - renderer.svY) * renderer.WinHconst / renderer.svH;
		
		// A finger pressed inside the right zone selects right and drops left; it uses that
		// finger's own position, while menuX and menuY come from the first finger.
		if(action == MotionEvent.ACTION_DOWN){if(((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x2Left &&
			   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x2Right &&
			   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
			   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
			   ){GameRenderer.keyR = true; GameRenderer.keyL = false;}}
		
		// Same test for the left zone; the zones do not overlap, so at most one of these two fires
		// per event.
		if(action == MotionEvent.ACTION_DOWN){if(((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x1Right &&
		   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x1Left &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
		   ){GameRenderer.keyR = false; GameRenderer.keyL = true;}}
		
		// One finger lifting while others stay down flips the key: leaving the right zone selects
		// left, and leaving the left zone selects right.
		if(action == MotionEvent.ACTION_UP && event.getPointerCount() > 1){
				if(
						((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x2Left &&
			   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x2Right &&
			   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
			   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
			   ){GameRenderer.keyR = false; GameRenderer.keyL = true;};
		if(((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x1Right &&
		   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x1Left &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
		   ){GameRenderer.keyR = true; GameRenderer.keyL = false;}}
		
		// A lone finger sliding into a zone switches to that zone's key; moves with several
		// fingers down change nothing here.
		if(action == MotionEvent.ACTION_MOVE && event.getPointerCount() <= 1){
			if(
				((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x2Left &&
		   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x2Right &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
		   ){GameRenderer.keyR = true; GameRenderer.keyL = false;};
		if(((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) < x1Right &&
		   ((int)(event.getX(pointerIndex) - renderer.svX) * renderer.WinWconst / renderer.svW) > x1Left &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) > yTop &&
		   ((int)(event.getY(pointerIndex) - renderer.svY) * renderer.WinHconst / renderer.svH) < yBottom
		   ){GameRenderer.keyR = false; GameRenderer.keyL = true;}}
		
		
		// Both keys clear when the last finger lifts or the system cancels the gesture.
		if((action == MotionEvent.ACTION_UP && event.getPointerCount() <= 1) || action == MotionEvent.ACTION_CANCEL){
			GameRenderer.keyR = false; GameRenderer.keyL = false;
		};
		}
		// Returns true for every event, even before svW is set, so the view keeps receiving the
		// rest of each gesture.
		return true; 
	}  

	/**
	 * GLSurfaceView needs these lifecycle calls forwarded so it can pause and resume its rendering
	 * thread.
	 */
	@Override   
	public void onResume()  
	{    
		//Pass the call on to GLSurfaceView    
		super.onResume();   
	} 

	@Override
	public void onPause()  {   
		//Pass the call on to GLSurfaceView   
		super.onPause();     
	} 
}
