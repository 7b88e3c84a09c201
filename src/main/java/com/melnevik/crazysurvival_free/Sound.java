/*
 * Wraps an Android SoundPool of six clip slots, indexed by the SOUND_ constants. initSounds must
 * run first, then addSound loads a resource into each slot; the play, stop, pause and resume calls
 * act on the last stream id stored for a slot, and all except stopLoopedSound do nothing while
 * ProGLActivity.soundOn is false.
 */
package com.melnevik.crazysurvival_free;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class Sound {
	/** Звуковой пул */
	private SoundPool mSoundPool;
	/** Индексы потоков */
	private int streamID[];
	/** Индексы звуков */
	private int indexID[];
	/** Общее количество звуков */	
	public static final int NSOUNDS=6;
	/** Фоновый звук */	
	public static final int SOUND_FON=0;
	public static final int SOUND_GP=1;
	/** Звук для нажатия на кнопку */	
	public static final int SOUND_BUTTON=2;
	public static final int SOUND_YAUCH=3;
	public static final int SOUND_PEE=4;
	public static final int SOUND_DEAD=5;
	/** Массив проигрываний звуков */
	public boolean sounds[]; 
	
	/** Менеджер звука */
	private AudioManager mAudioManager;
	
	
	private Context mContext;
	
	public void initSounds(Context theContext){
		mContext=theContext;
		// Up to NSOUNDS streams can play at once, so every slot can sound together.
		mSoundPool= new SoundPool(NSOUNDS, AudioManager.STREAM_MUSIC, 0);
		streamID=new int [NSOUNDS];
		indexID=new int [NSOUNDS];
		sounds=new boolean [NSOUNDS];
		for(int i=0; i<NSOUNDS; i++) sounds[i]=false;
		
        mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}
	
	public void addSound(int index,int SoundID){
		// The returned sample id, not the resource id, is what play needs later.
		indexID[index]=mSoundPool.load(mContext, SoundID, 1);
	}
	
	public void playSound(int index){
		if(ProGLActivity.soundOn){
			int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Loop 0 plays once at normal rate; the new stream id replaces the old one, so stop or
			// pause reach only the latest play of this slot.
			streamID[index] = mSoundPool.play(indexID[index], streamVolume, streamVolume, 1, 0, 1f);
		}
	}
	
	public void playLoopedSound(int index){
		if(ProGLActivity.soundOn){
			// The flag keeps a loop from being started again while it still runs.
			if(sounds[index]==false){
				int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				// Loop -1 repeats until stopped.
				streamID[index] = mSoundPool.play(indexID[index], streamVolume, streamVolume, 1, -1, 1f);
				sounds[index]=true;
			}
		}
	}
	
	public void stopSound(int index){
		if(ProGLActivity.soundOn){
			mSoundPool.stop(streamID[index]);
		}
	}
	
	public void stopLoopedSound(int index){
		// Stops even with sound off, so a loop started before sound was switched off ends.
		if(sounds[index]){
			mSoundPool.stop(streamID[index]);
			sounds[index]=false;
		}
	}
	
	public void setLoop(int index,int loop){
		if(ProGLActivity.soundOn){
			mSoundPool.setLoop(streamID[index], loop);
		}
	}
	
	public void pauseSound(int index){
		if(ProGLActivity.soundOn){
			mSoundPool.pause(streamID[index]);
		}
	}
	
	public void resumeSound(int index) {
		if(ProGLActivity.soundOn){
			mSoundPool.resume(streamID[index]);
		}
	}
	
	/**
	 * Afterwards the pool is null, so initSounds must run again before any other call.
	 */
	public void mRelease(){
		if (mSoundPool != null) {
			mSoundPool.release();
		}
		mSoundPool=null;
		mAudioManager.unloadSoundEffects();
	}

}
