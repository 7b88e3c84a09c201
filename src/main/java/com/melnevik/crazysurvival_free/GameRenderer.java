package com.melnevik.crazysurvival_free;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.GLUtils;
import android.view.Gravity;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.json.JSONException;

/**
 * Renderer for a letterboxed 800x480 game with a splash screen, a menu and a play field. Game
 * state is shared through static fields here and in ProGLActivity. All drawing uses virtual
 * 800x480 coordinates.
 */
public class GameRenderer implements  GLSurfaceView.Renderer {
	
	Activity mContext;

// ********************************************************************** Перемененные для игрового процесса
	
	public final int WinWconst = 800;
	/**
	 * Virtual resolution. onSurfaceChanged fits this aspect ratio into the real surface, and every
	 * position below is in these units.
	 */
	public final int WinHconst = 480;
	/**
	 * Floor line. The unit stands on it (yH = 408 - 56 = 352), and a ball bounces once its bottom
	 * (y + 24) passes it.
	 */
	public final int floorY = 408;
	public final int GameSpeed = 90;                                   //скорость игры
	public final int SpeedDead = 190;                                  //скорость смерти юнита
	/**
	 * Milliseconds per time unit. One frame at about 60 fps lasts about 17 ms, which gives time ≈
	 * 1.
	 */
	public final float timeConst = 17.0f;
	// шары 
	public static Ball[] Ball;
	/**
	 * Cap on live balls. It must not exceed the Ball array length, which is allocated with this
	 * value.
	 */
	public final int numberBall = 7;
	
	// характеристики шаров: 
	public static int nBall = 0 ;                                      //начальное экземпляров шара на поле у нас ноль (переменная не стирается, а только перезаписывается)
	/**
	 * These fields are static, so they outlive a newly created renderer. RestartGame resets them
	 * explicitly.
	 */
	public static int scoreBall = 0;                                   //счет шаров
	public static boolean newBall = false;                             //флаг для создания шара, когда он true
	public static float gBall = 0.2f;                                  //ускорение свободного падения шаров
	/**
	 * Counted in tenths of a second, so the initial 30 means a new ball every 3 s. Every fourth
	 * score lowers it by 5, down to a floor of 5 (0.5 s).
	 */
	public static int levelSec = 30;                                   //через сколько десятых долей секунды создаётся новый шар (переменная не стирается, а только перезаписывается)
	public static int loopSec = 0;                                     //счётчик десятых долей секунды для создания новых шаров (переменная не стирается, а только перезаписывается)
	private float xStartBall,yStartBall,xSpeedBall;  
	
	// характеристики юнита:
	static int lifeHumen = 5; 
	public static float xH = 382.0f;           //иницилизация положения Юнита по x
	/**
	 * 352 = floorY 408 minus the unit's 56-unit height.
	 */
	public int yH = 352;                 //иницилизация положения Юнита по y
	private int xSpeedHumen = 7;         //скорость юнита
	
//*********************************************** Флаги
    
    public boolean soundDead = false;        // флаг позволяет поиграть звуку 1 раз
    
    // ========================================= Флаги для анимации юнита:
	public boolean Run;               //флаг, когда (каждые 90мсек.) пришло время поменять кадр для анимации
	public boolean RunDead;           //флаг, когда (каждые 190мсек.) пришло время поменять кадр для анимации смерти
	int mLoopL = 0;                   //иницилизация индекса спрайтов для анимации ходьбы в лево
	int mLoopR = 0;                   //иницилизация индекса спрайтов для анимации ходьбы в право
	int mLoopS = 0;                   //иницилизация индекса спрайтов для анимации ходьбы в стояния
	int mLoopD = 0;                   //иницилизация индекса спрайтов для анимации ходьбы в смерти
	int mLoopSt = 0;                  //начальное значение переменной для появления "эжекции человечка"
    public static boolean keyL = false;            //изначально клавиша влево не нажата... 
	public static boolean keyR = false;            //изначально клавиша вправо не нажата...
	public boolean keyPause = false;		//изначально клавиша Пауза не нажата
	public boolean keyReplay = false;		//изначально клавиша Заново не нажата
	public boolean StopS = false;
	int mLoop = 0;
	long startSt = 0;
	long stopSt = 0;
	long startDead = 0;
	long stopDead = 0;

	// ========================================= Флаги для эффекта мигание
	public boolean lifeMinus = false;
	/**
	 * Tenths of a second since death. At 35 (about 3.5 s) the final dialog is shown.
	 */
	static int loopDeadSec = 0;
	public boolean drawHumen = true;
	public boolean blinkHumen = false;
	public int loopBlink;

	// ========================================= Флаг для смерти юнита
	public boolean deadHumen = false;

	// ========================================= для расчета FPS
	
	public float time = 0;
	long startTime = 0;
	long stopTime = 0; 
	long startTimeGames = 0; 
	long stopTimeGames = 0;
	public int FPS = 0;
	long startTimeFPS = 0; 
	long stopTimeFPS = 0;
	int loopFPS = 0;

	public boolean showAlert = false;
	/**
	 * Starts true so that the first game frame runs RestartGame before anything moves.
	 */
	public boolean restart = true;

// ************************************************************************** Менющка
	   
	int[] mTextureID;       // массив ID текстур юнита
	public boolean cTex;
    
	int ballTextureID;      // ID текстуры шара

	int[] textureIDs;       // все TextureID игры и меню

	int bgTextureID;       
   
	public static Sound mSound; 
		
	public int[] menuTextureID;       
	
	public int[] helpTextureID;
	
	public int[] aboutTextureID;
	
	public int[] shareTextureID;
	
	public Menu Main;
	
	public boolean Game;
			
	private Object Text;
	
	private Object Humen;
    
    private Object Bg;
    
    private Object Arrow;
    
    private Object Replay;
    
    private Object Pause;
    
    public Object mainBg;
    
    public Object mainPlay;
    
    public Object mainAboutShare;
    
    public Object mainScore;
    
    public Object mainHelp;
    
    public Object mainQuit;
    
    public Object mainSound;
    
    public Object helpBack;
    
    public Object shareClose;
    
    public Object shareIcon;
    
    public Object aboutURL;
    
    public Object aboutMP;
    
    public static int[] tsvTex;
    
    public Object tsvBg;

// ----------------------------------------------------------------------------------------- 	TSV
    
    public static final int TEX_TSV = 0;           // индекс изображения
    
    public static final int COUNT_TSV_TEX = 1;     // Количество используемых изображений

// *********************************************** Другие переменные для окна 
    
    public int rw,w2,rh,h2;
	
	public int WinW;
	 
	public int WinH;
	
	public int svX; 
	 
	public int svY;
	
	public int svW;
	 
	public int svH;
	
	public int menuX;
	 
	public int menuY;
	
	public int action;
	
	
	/**
	 * Chooses the starting state from the activity flags. If the screen was off and destroyed,
	 * game drawing stays off and a save is marked pending. Otherwise a pending save becomes
	 * ProGLActivity.save, so the next RestartGame takes the restoring branch.
	 */
	public GameRenderer(Activity context){
		
		mContext = context;
		//Вызываем конструктор класса Menu
		Main = new Menu(this, mContext);
		tsvTex = new int[COUNT_TSV_TEX];     // Выделить место в массиве для TSV GL ID
		tsvBg = new Object(800, 480);		  
		
		if (ProGLActivity.isScreenOn == false && ProGLActivity.destroyScreen == true){
			Game = false;
			ProGLActivity.saveGame = true;
		}else{
			if(ProGLActivity.saveGame == true){
				ProGLActivity.save = true;
				ProGLActivity.saveGame = false;
			}
			Game = true;
		}
	}

/**
 * Per-frame order: splash, then either the menu or one game step (input, timers, ball update,
 * damage, animation, HUD, counters).
 */
public void onDrawFrame( GL10 gl ) {
		
		if(ProGLActivity.tsv == false){
			Game = false;
			if (startTime == 0) startTime = System.currentTimeMillis();
			stopTime = System.currentTimeMillis();
			// Two scissored clears: the whole surface black for the bars, then only the
			// letterboxed area light blue. This relies on GL_SCISSOR_TEST being enabled in
			// onSurfaceCreated.
			gl.glScissor(0, 0, WinW, WinH);               //устанавлеваем размеры на весь экран(рабочий стол)
			gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);      //задаём цвет от отрисовки рабочего стола
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	
			gl.glScissor(svX, svY, svW, svH);             //устанавлеваем размеры на эмуляторе(виртуальное окно)
			gl.glClearColor(0.7f, 0.7f, 1.0f, 1.0f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            
			gl.glEnable(GL10.GL_TEXTURE_2D);
	
			gl.glBindTexture(GL10.GL_TEXTURE_2D, tsvTex[TEX_TSV]);	
			
			tsvBg.Draw(gl,0,0, 1f);
			// The splash stays up for 4 s. It then hands over to the game and moves the banner on
			// the UI thread.
			if(stopTime - startTime >= 4000){
				ProGLActivity.tsv = true;
				Game = true;
				// Zeroed so that game timing stamps afresh and does not take the splash duration
				// as the first frame delta.
				startTime = 0;
				stopTime = 0;
				
				mContext.runOnUiThread(new Runnable() { 
					@Override 
					public void run() { 
						ProGLActivity.resBanner = true;
						ProGLActivity.repositionAdView(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					} 
				});	
			
			}
		}
			
		if(Game == true){			
			gl.glScissor(0, 0, WinW, WinH);               //устанавлеваем размеры на весь экран(рабочий стол)
			gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);      //задаём цвет от отрисовки рабочего стола
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
	
			gl.glScissor(svX, svY, svW, svH);             //устанавлеваем размеры на эмуляторе(виртуальное окно)
			gl.glClearColor(0.7f, 0.7f, 1.0f, 1.0f);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
                 
			gl.glEnable( GL10.GL_TEXTURE_2D );
	
			// Depth testing stays enabled and every sprite is drawn at z = 0. With the mask on,
			// overlapping sprites could be rejected, so depth writes are off while 2D drawing
			// happens and turned back on after.
			gl.glDepthMask( false );

			if(!ProGLActivity.playGame){                         //проверка: началась ли игра? (если не началась, то показываем меню)
				ProGLActivity.destroyS = false;
				// In the menu, in-game sounds are stopped every frame and the music is switched
				// between the two players. Any exception from the sound calls is ignored.
				try{
					mSound.stopLoopedSound(Sound.SOUND_PEE);
					mSound.stopSound(Sound.SOUND_YAUCH);
					mSound.stopSound(Sound.SOUND_DEAD);
					if(ProGLActivity.soundOn){
						if(ProGLActivity.bg.isPlaying())ProGLActivity.bg.pause();
						if(!ProGLActivity.fon.isPlaying() && !ProGLActivity.pausePlayerFon){
							ProGLActivity.fon.seekTo(0);
							ProGLActivity.fon.start();
						}
						
					}else{
						if(ProGLActivity.fon.isPlaying())ProGLActivity.fon.pause();
					}
				}catch(Exception e){

				}
				if(ProGLActivity.mainMain){
					if(ProGLActivity.quitDialog == false) Main.buttonMain();
					Main.drawMain(gl);				
				}
				if(ProGLActivity.helpMain){
					Main.buttonHelp();
					Main.drawHelp(gl);
				}
				if(ProGLActivity.aboutMain){
					Main.buttonAbout();
					Main.drawAbout(gl);
				}
				if(ProGLActivity.shareMain){
					Main.buttonShare();
					Main.drawShare(gl);
				}
				if(ProGLActivity.scoreMain){
					mContext.runOnUiThread(new Runnable() { 
						@Override 
						public void run() { 
							ProGLActivity.ScoreView(mContext); 
						} 
					});					
				}
			}else{
							
				// Runs a restart requested by the Replay button or by the activity, and also on
				// the very first game frame. Both flags are cleared right after, so it runs once.
				if(ProGLActivity.restartGame || restart){
					RestartGame();
				}
				ProGLActivity.restartGame = false;
				restart = false;
				// showAlert makes the dialog and score posting happen only once per death.
				if(deadHumen == true && showAlert == false && loopDeadSec >= 35){
					mContext.runOnUiThread(new Runnable() { 
						@Override 
						public void run() { 
							ProGLActivity.finalDialog(mContext, scoreBall);	
							ProGLActivity.ScorePoster(mContext, scoreBall);
						} 
					});				
					showAlert = true;
				}							
				gl.glBindTexture(GL10.GL_TEXTURE_2D, bgTextureID);
				Bg.Draw(gl,0.0f, 0, 1.0f);
						
				if(ProGLActivity.pauseGame == false){
					
					// The release is checked before keyPause is recomputed for this frame. A tap
					// only counts if an earlier DOWN/MOVE frame was inside the button and the
					// finger is lifted inside it.
					if(keyPause == true && action == MotionEvent.ACTION_UP && menuX > 710 && menuX < 784 && menuY > 10 && menuY < 84) {              
						mSound.playSound(Sound.SOUND_BUTTON);
						mContext.runOnUiThread(new Runnable() { 
							@Override 
							public void run() { 
								ProGLActivity.quitDialog(mContext);		
							} 
						});
					}			
					if((action == MotionEvent.ACTION_DOWN)||(action == MotionEvent.ACTION_MOVE)){
							
						// The 74x74 hit area is larger than the 54x54 icon drawn at (710, 20).
						if(menuX > 710 && menuX < 784 && menuY > 10 && menuY < 84){ 
							keyPause = true;
						}else keyPause = false;   
					}else keyPause = false;	
						
					if(keyPause == true){
						gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[78]);
					}else{
						gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[77]);
					}
						
					Pause.Draw(gl,710, 20, 1.0f);					
						
					// Same press/release pattern as Pause. The restart itself happens at the top
					// of the next frame.
					if(keyReplay == true && action == MotionEvent.ACTION_UP && menuX > 610 && menuX < 690 && menuY > 10 && menuY < 88) {              
						mSound.playSound(Sound.SOUND_BUTTON);
						
						ProGLActivity.restartGame = true;
					}			
					if((action == MotionEvent.ACTION_DOWN)||(action == MotionEvent.ACTION_MOVE)){
							
						if(menuX > 610 && menuX < 690 && menuY > 10 && menuY < 88){ 
							keyReplay = true;
						}else keyReplay = false;   
					}else keyReplay = false;	
						
					if(keyReplay == true){
						gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[38]);
					}else{
						gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[37]);							
					}							
						
					Replay.Draw(gl,620, 20, 1.0f);	
					
					if(keyL) gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[34]);
					else gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[33]);
					Arrow.Draw(gl,30, 412, 1.0f);
					if(keyR) gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[36]);
					else gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[35]);
					Arrow.Draw(gl,687, 412, 1.0f);
							
					// Each timer stamps itself lazily on the first unpaused frame after being
					// zeroed (by RestartGame, or for FPS every second).
					if (startTimeFPS == 0){
						startTimeFPS = System.currentTimeMillis();
					}
					if (startTimeGames == 0){
						startTimeGames = System.currentTimeMillis();
					}
					if (startSt == 0){
						startSt = System.currentTimeMillis();
					}
					stopSt = System.currentTimeMillis();
					if (startDead == 0){
						startDead = System.currentTimeMillis();
					}
					stopDead = System.currentTimeMillis();
					if (startTime == 0) startTime = System.currentTimeMillis();
					stopTime = System.currentTimeMillis();
					// Frame delta in 17 ms units. For example, 34 ms gives time = 2, and the unit
					// moves 7 * 2 = 14 units.
					time = (stopTime - startTime)/timeConst;
					startTime = stopTime;
					// A gap over 50 units (850 ms), for example after a pause, counts as a single
					// frame so that nothing jumps.
					if(time > 50) time = 1;
					// Run is true on at most one frame per 90 ms and paces walking, idle and blink
					// animation. RunDead uses 190 ms for the death frames.
					if(stopSt - startSt >= GameSpeed){
						Run = true;
						startSt = stopSt;
					}else Run = false;
					
					if(stopDead - startDead >= SpeedDead){
						RunDead = true;
						startDead = stopDead;
					}else RunDead = false;
					
					if(keyR == false) mLoopR = 0;            //если клавиша R отпущена (не нажата), то сбрасываем анимацию
                    if(keyL == false) mLoopL = 0;            //если клавиша L отпущена (не нажата), то сбрасываем анимацию
					if(keyR == true || keyL == true){
						mLoopS = 0;
						mLoop = 0;
					}
					if(StopS == false) mLoopSt = 0;
					//=============================================================================================== проверка нужно ли перезаписать массив, для экономии памяти после удаления шара
					for(int i = 0; i < nBall; ){
						if(Ball[i].trueBall == false){
							for(int j = i; j < nBall-1; j++){
								Ball[j] = Ball[j+1];
							}
							nBall--;
							// Every removed ball scores while the unit is alive, whether it
							// bounced out or left the screen.
							if (deadHumen == false) scoreBall++;
							// Every fourth score speeds up spawning by 0.5 s and raises gravity by
							// 0.01, to about 0.7.
							if ((scoreBall%4) == 0){
								if (levelSec > 5) levelSec -= 5;
								if (gBall < 0.7) gBall += 0.01;
							}
						}else{
							i++;
						}
					}            
					//===============================================================================================
					if (newBall == true && nBall < numberBall) {               //если флаг сигнализирует что пора создавать новый шар, то делаем это
						Random rand = new Random();         				   //создаем класс по умолч рандом
						// The range is -60..79. Values up to -25 (35 of 140, about 25%) drop from
						// above. The rest enter from a side.
						yStartBall = rand.nextInt(140) - 60;           //присваиваем переменой значение рандомно от -60 до 79
						if (yStartBall<=-25){                                  //шар появляется над верхней границей экрана
							// The range is 0..775, so the 24-wide ball starts fully inside the
							// 800-wide screen.
							xStartBall = rand.nextInt(WinWconst-24);         //присваиваем переменой значение рандомно от 0 до 775 (рандомно по ширине)
							// Balls on the left half drift right at 0.3..2.3. Balls on the right
							// half drift left at -2.1..-0.1.
							if (xStartBall<=WinWconst/2){
								xSpeedBall = rand.nextInt(3) + 0.3f;
							}else{
								xSpeedBall = rand.nextInt(3) - 2.1f;
							}
						}else{                                                     //шар появляется за левой или правой границей экрана
							// Only the sign is used, to pick a side: 10 of 21 values are positive,
							// giving the left side. The speed is then replaced by 1..4 or -4..-1.
							xSpeedBall = rand.nextInt(21) - 10.1f;            //присваиваем переменой значение рандомно от -10.1 до 9.9
							if (xSpeedBall > 0){                                   //генерирует шар за левой границей
								xStartBall = -25;                                //начинает движение шара из-за левого края экрана
								xSpeedBall = rand.nextInt(4) + 1;          //присваиваем переменой значение рандомно от 1 до 4
							}else{                                                 //генерирует шар за правой границей
								xStartBall = WinWconst + 1;                      //начинает движение шара из-за правого края экрана
								xSpeedBall = rand.nextInt(4) - 4;            //присваиваем переменой значение рандомно от -4 до -1
							}
						}

						// Relies on nBall < numberBall, checked above, to stay inside the array.
						Ball[nBall] = new Ball(24,24,xStartBall,yStartBall,xSpeedBall, gBall);  //вызываем конструктор
						nBall++; 
						newBall = false;
					}

					gl.glBindTexture(GL10.GL_TEXTURE_2D, ballTextureID);

					// nextXY may set lifeMinus. The damage step below handles it in this same
					// frame.
					for (int i = 0; i < nBall; i++) {
						Ball[i].nextXY(gl);
						Ball[i].Draw(gl);
					}
					//=============================================================================================== Мигание
					if (lifeMinus == true){
						blinkHumen = true;
						lifeMinus = false;
						lifeHumen--;
						if (lifeHumen > 0){ 
							mSound.playSound(Sound.SOUND_YAUCH);
						}
						loopBlink = 0;
					}

					// At zero lives the blink is cancelled so the death animation is drawn without
					// flicker.
					if (lifeHumen == 0){
						deadHumen = true;		
						blinkHumen = false;
					}

					// Each Run tick toggles visibility, and loopBlink counts full on/off cycles.
					// 15 cycles × 2 × 90 ms ≈ 2.7 s of immunity.
					if (blinkHumen == true){
						if (Run == true && drawHumen == true){
							drawHumen = false;
						}else 
							if (Run == true && drawHumen == false){
								drawHumen = true;
								loopBlink ++;
							}

						if (loopBlink >= 15){
							blinkHumen = false;
							drawHumen = true;	
						}                  
					}
					//=============================================================================================== Анимация
					if (StopS == true && deadHumen != true){     
						mSound.playLoopedSound(Sound.SOUND_PEE);          //Идёт звук мочеиспускания				
					}
					if (StopS == false){
						mSound.stopLoopedSound(Sound.SOUND_PEE);        //прекращаем идти звук мочеиспускания
					}
                    
					// Hero frame layout in mTextureID: 0-2 walk left, 3-5 walk right, 6-10 stand,
					// 11-12 the StopS animation, 13-20 death.
					if(keyL == true){                        //если клавиша влево нажата, то:
						gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[0 + mLoopL]);
						if (Run == true){
							mLoopL++;
							mLoopL = mLoopL % 3;            //% остаток от деления
						}	
						StopS = false;         
					}else
						if (keyR == true){                        //если клавиша право нажата, то:
							gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[3 + mLoopR]);
							if (Run == true){
								mLoopR++;
								mLoopR = mLoopR % 3;           //% остаток от деления 
							}					
							StopS = false;
						}else                              //см. кадр для стояния
							if (keyR == false && keyL == false && StopS == false){
								gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[6 + mLoopS]);
								if (Run == true){
									mLoopS++;
									mLoopS = mLoopS % 5;                //% остаток от деления
									mLoop++;
								}
								// After 20 standing ticks (20 × 90 ms = 1.8 s) with no key held,
								// the unit switches to the StopS animation. A key press clears it
								// again.
								if(mLoop>=20){
									StopS = true;
									mLoop = 0;
								}
						
							}else{
								if (Run == true){
									mLoopSt++;
									mLoopSt = mLoopSt % 2; 
								}
							}

					// Movement is scaled by the frame delta. At time ≈ 1 the unit moves 7 units
					// per frame.
					if (deadHumen != true){
						if(keyR == true){							                               //если клавиша вправо нажата, то:
							xH = xH + xSpeedHumen*time; 
							// The clamp keeps the 37-wide unit inside 0..763.
							if (xH + 37 > WinWconst) xH = WinWconst - 37;   //если координата х человечка +37 (ширина) больше ширины экрана, то:
						}
						if(keyL == true){										       //если клавиша влево нажата, то:
							xH = xH - xSpeedHumen*time; 
							if (xH < 0) xH = 0;                             //если координата х человечка меньше нуля, то, когда он "приходит в ноль"
						}       //(слева экрана), то он останавливается
						mLoopD = 0;

						if (drawHumen == true){
							// Draws with whichever frame texture the walking or standing branch
							// above bound last. No other bind may happen in between.
							if (StopS == false) Humen.Draw(gl, xH, yH, 1.00f);
							if (StopS == true){
								// The quad is built 37 wide. Scaling x by 2.11 gives about 78,
								// close to the 76-wide frames loaded for this animation.
								gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[11 + mLoopSt]);
								Humen.Draw(gl, xH, yH, 2.11f);
							}
						}
					}else{
						// The frame stops advancing at 7, so the death animation holds on frame 13
						// + 7 = 20, the last one loaded. The % 9 never wraps.
						if (RunDead == true && mLoopD < 7){
							mLoopD++;
							mLoopD = mLoopD % 9;
						}	
						if (soundDead == false){
							mSound.playSound(Sound.SOUND_DEAD);
							soundDead = true;
						}
						mSound.stopLoopedSound(Sound.SOUND_PEE);
						gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[13 + mLoopD]);
						Humen.Draw(gl, xH, yH, 1.84f);
					}

					// Both numbers are right-aligned, with the last digit at the given x.
					drawText(gl, 200, 25, scoreBall);
					drawText(gl, 335, 25, lifeHumen);

					stopTimeGames = System.currentTimeMillis();
					// Counts tenths of a second for spawning, and after death also for the dialog
					// delay.
					if(stopTimeGames - startTimeGames >= 100){
						loopSec ++;
						if (deadHumen == true){
							loopDeadSec ++;
						}
						startTimeGames = stopTimeGames;
					}
					// Raises newBall, and the spawn step acts on it in the next frame.
					if(loopSec >= levelSec){
						newBall = true;
						loopSec = 0;
					}
					loopFPS++;
					stopTimeFPS = System.currentTimeMillis();
					// FPS is the number of frames counted during the last full second.
					if(stopTimeFPS - startTimeFPS >= 1000){
						FPS = loopFPS;
						loopFPS = 0;
						startTimeFPS = 0;         
					}               
					
				}else{
					// While paused nothing updates or draws except the background, and game sounds
					// are silenced.
					mSound.stopSound(Sound.SOUND_YAUCH);
					mSound.stopLoopedSound(Sound.SOUND_PEE);
					mSound.stopSound(Sound.SOUND_DEAD);
				}
			}
			
				
			gl.glDepthMask( true );
			gl.glDisable( GL10.GL_TEXTURE_2D );
		}
			
	}


	/**
	 * Pause follows the quit dialog, so a restart while the dialog is open stays paused.
	 */
	public void RestartGame() {
		if(ProGLActivity.quitDialog == true){
			ProGLActivity.pauseGame = true;
		}else{
			ProGLActivity.pauseGame = false;
		}
		mSound.stopSound(Sound.SOUND_YAUCH);
		mSound.stopLoopedSound(Sound.SOUND_PEE);
		mSound.stopSound(Sound.SOUND_DEAD);
		if(ProGLActivity.soundOn && ProGLActivity.isScreenOn){
			if(ProGLActivity.fon.isPlaying())ProGLActivity.fon.pause();
			if(!ProGLActivity.bg.isPlaying()){
				ProGLActivity.bg.seekTo(0);
				ProGLActivity.bg.start();
			}
		}
		// This restore branch leaves score, spawn timing, gravity, lives and xH untouched. Only
		// animation, input and timer state is cleared.
		if(ProGLActivity.save == true || ProGLActivity.destroyS == true){
			try {
				ProGLActivity.setJSON(ProGLActivity.Save);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			nBall = 0;
			newBall = false;
			yH = 352;                 //иницилизация положения Юнита по y
			mLoopL = 0;
			mLoopR = 0;
			mLoopS = 0;
			mLoopD = 0;
			mLoopSt = 0;
			mLoop = 0;
			keyL = false; 
			keyR = false;
			StopS = false;
			startSt = 0;
			stopSt = 0;
			startDead = 0;
			stopDead = 0;
			startTimeGames = 0;
			stopTimeGames = 0;
			lifeMinus = false;
			drawHumen = true;
			blinkHumen = false;
			deadHumen = false;
			soundDead = false;
			showAlert = false;
			ProGLActivity.destroyS = false;
			ProGLActivity.save = false;
			
			
		}else{
			// A fresh game resets every counter to its starting value.
			nBall = 0;
			newBall = false;
			scoreBall = 0;
			levelSec = 30;
			loopSec = 0;
			loopDeadSec = 0;
			gBall = 0.2f;
			lifeHumen = 5; 
			xH = 382.0f;
			yH = 352;                 //иницилизация положения Юнита по y
			mLoopL = 0;
			mLoopR = 0;
			mLoopS = 0;
			mLoopD = 0;
			mLoopSt = 0;
			mLoop = 0;
			keyL = false; 
			keyR = false;
			StopS = false;
			startSt = 0;
			stopSt = 0;
			startDead = 0;
			stopDead = 0;
			startTimeGames = 0;
			stopTimeGames = 0;
			lifeMinus = false;
			drawHumen = true;
			blinkHumen = false;
			deadHumen = false;
			soundDead = false;
			showAlert = false;
		}
	}

	/**
	 * Draws |s| digit by digit from the right, 25 units apart. For example, 125 at x = 200 puts 5
	 * at 200, 2 at 175 and 1 at 150. Zero draws a single "0". Digit textures are textureIDs 0-9.
	 */
	public void drawText(GL10 gl, int xT, int yT, int s){
          
		if (s < 0) s = -s;                                         //проверка сохранения целостности очков (если вышли в отрицательные значения то ставим +)
		if (s == 0){ 
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[s]);
			Text.Draw(gl,xT, yT, 1.0f);
		}    
		while(s > 0){                                  
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureIDs[s%10]);     
			Text.Draw(gl,xT, yT, 1.0f);
			s = s/10;
			xT -= 25;
		}
	}

	@Override
	public void onSurfaceChanged( GL10 gl, int width, int height ) {
		WinW = width;
		WinH = height;
		// Fits 800:480 inside the surface. For example, 1280x720 gives 720 * 800 / 480 = 1200, so
		// svX = 40, svW = 1200 and svH = 720, with black bars left and right. A narrower screen
		// gets bars at the top and bottom instead.
		if(width-(height*WinWconst)/WinHconst >= 0) {
			svX = (width-(height*WinWconst)/WinHconst)/2;
			svY = 0;
			svW = (height*WinWconst)/WinHconst;
			svH = height;
		}
		if(width-(height*WinWconst)/WinHconst < 0) {
			svX = 0;
			svY = (height-(width*WinHconst)/WinWconst)/2;
			svW = width;
			svH = (width*WinHconst)/WinWconst;
		}
		gl.glViewport(svX, svY, svW, svH);
		gl.glScissor(svX, svY, svW, svH);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// Top = 0 and bottom = 480 make y grow downward, so positions match screen coordinates and
		// each quad hangs from its top-left corner.
		GLU.gluOrtho2D(gl, 0.0f, WinWconst, WinHconst, 0.0f);
	}

// ********************************************************************************************************************	
// ********************************************************************************************************************	

  @ Override
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {

	// Runs on every surface creation. The sounds are rebuilt and all textures reloaded, because GL
	// texture names do not survive losing the context. The sounds it replaces are released first.
	if (mSound != null) mSound.mRelease();
	mSound = new Sound();
	mSound.initSounds(mContext);           //инициализация звука	
	mSound.addSound(Sound.SOUND_BUTTON, R.raw.button);      //добавляем звук нажатия на кнопку	
	mSound.addSound(Sound.SOUND_YAUCH, R.raw.yauch);       //добавляем звук удара шарика об пользователя
	mSound.addSound(Sound.SOUND_PEE, R.raw.pee);         //добавляем звук мочеиспускания
	mSound.addSound(Sound.SOUND_DEAD, R.raw.dead);        //добавляем звук смерти

	gl.glEnable(GL10.GL_SCISSOR_TEST);
	gl.glDisable(GL10.GL_DITHER);
	gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

	gl.glEnable(GL10.GL_DEPTH_TEST);					
	gl.glEnable(GL10.GL_TEXTURE_2D);
	
	//=================================================================================================== НАСТРОЙКА ПРОЗРАЧНОСТИ ТЕКСТУР
	gl.glEnable(GL10.GL_BLEND); 
	  gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	//====================================================================================================
	
    textureIDs = new int[79];      //место в массиве для всех TextureID игры и меню
    mTextureID = new int[21];      //место в массиве для Герой
	menuTextureID = new int[21];   //место в массиве для меню
	helpTextureID = new int[3];
	aboutTextureID = new int[5];
	shareTextureID = new int[9];
	
	// Texture index layout: 0-9 digits, 10 game background, 11-31 hero frames, 32 ball, 33-36
	// arrows, 37-38 replay, 39-59 menu, 60-62 help, 63-71 share, 72-76 about, 77-78 pause. All 79
	// are used.
	gl.glGenTextures(79, textureIDs, 0);    //Генерация 79 изображений в памяти устройства./ТемСамым в массиве textureIDs сохраняем ссылки на нычки.
	
	//========================= для анимации ==============================
    bgTextureID = textureIDs[10];              //Радение TextureID номер 10
    
    for(int i = 0; i < mTextureID.length; i++){
    	mTextureID[i] = textureIDs[i+11];      //Радение массиву для TextureID герой
    }    

    ballTextureID = textureIDs[32];            //Радение TextureID номер 32
    

    for(int i = 0; i < 11; i++){
   	    loadTexture(gl, mTextureID[i], R.drawable.anim_run_left_0001 + i, 37, 56);    //Сама анимация ходьбы и стояния
	}
	for(int i = 0; i < 2; i++){
		loadTexture(gl, mTextureID[i+11], R.drawable.anim_stop2_0001 + i, 76, 56);  //Сама анимация мочеиспускания
	}
	for(int i = 0; i < 8; i++){
		loadTexture(gl, mTextureID[i+13], R.drawable.animation_dead_end_0000 + i, 68, 56); //Сама анимация смерти
	}
	Humen = new Object(37, 56);
		
	//========================= для заднего фона ==========================	
	loadTexture(gl, bgTextureID, R.drawable.game_bg, 800, 480);           //Радение TextureID номер 10
	Bg = new Object(800, 480);
	
	//========================= для цифировки ============================
    for(int i = 0; i < 10; i++){
    	loadTexture(gl, textureIDs[i], R.drawable.game_num_0 + i, 21, 30); //массив TextureID номер 0-9
    }    
    Text = new Object(21, 30);
    
    loadTexture(gl, ballTextureID, R.drawable.game_ball, 24, 24); //массив TextureID номер 32
    Ball = new Ball[numberBall];
    
    for(int i = 0; i < 4; i++){
    	loadTexture(gl, textureIDs[i+33], R.drawable.game_arrow_l_0 + i, 83, 65); //массив TextureID номер 33-36
    }
    Arrow = new Object(83, 65);
    
    loadTexture(gl, textureIDs[37], R.drawable.replay_0, 60, 58);
    loadTexture(gl, textureIDs[38], R.drawable.replay_1, 60, 58);
    Replay = new Object(60, 58);
    
    loadTexture(gl, textureIDs[77], R.drawable.game_pause_0, 54, 54);
    loadTexture(gl, textureIDs[78], R.drawable.game_pause_1, 54, 54);
    Pause = new Object(54, 54);
    
//========================= Интерфейс Меню ===========================     

for(int i = 0; i < menuTextureID.length; i++){
	menuTextureID[i] = textureIDs[i+39];   //массив TextureID номер 39-59
}
     
for(int i = 0; i < helpTextureID.length; i++){
	helpTextureID[i] = textureIDs[i+60];   //массив TextureID номер 60-62
}

for(int i = 0; i < shareTextureID.length; i++){
	shareTextureID[i] = textureIDs[i+63];   //массив TextureID номер 63-71
}

for(int i = 0; i < aboutTextureID.length; i++){
	aboutTextureID[i] = textureIDs[i+72];   //массив TextureID номер 72-76
}
    
loadTexture(gl, menuTextureID[2], R.drawable.main_bg, 800, 480);           //Радение TextureID номер 41
loadTexture(gl, helpTextureID[2], R.drawable.w_help_bg, 800, 480);
loadTexture(gl, shareTextureID[6], R.drawable.share_bg, 800, 480);
loadTexture(gl, aboutTextureID[0], R.drawable.t_about_bg, 800, 480);
mainBg = new Object(800, 480);
       
 //=====================Кнопки Меню=======================      
    
loadTexture(gl, menuTextureID[10], R.drawable.main_play_1, 271, 125);
loadTexture(gl, menuTextureID[9], R.drawable.main_play_0, 271, 125);
mainPlay = new Object(271, 125);
    
loadTexture(gl, menuTextureID[0], R.drawable.main_about_0, 174, 88);
loadTexture(gl, menuTextureID[1], R.drawable.main_about_1, 174, 88);
loadTexture(gl, menuTextureID[15], R.drawable.main_share_0, 174, 88);
loadTexture(gl, menuTextureID[16], R.drawable.main_share_1, 174, 88);
mainAboutShare = new Object(174, 88);
     
loadTexture(gl, menuTextureID[14], R.drawable.main_score_1, 211, 95);
loadTexture(gl, menuTextureID[13], R.drawable.main_score_0, 211, 95);
mainScore = new Object(211, 95);
    
loadTexture(gl, menuTextureID[3], R.drawable.main_help_0, 216, 103);
loadTexture(gl, menuTextureID[4], R.drawable.main_help_1, 216, 103);
mainHelp = new Object(216, 103);
    
loadTexture(gl, menuTextureID[12], R.drawable.main_quit_1, 123, 128);
loadTexture(gl, menuTextureID[11], R.drawable.main_quit_0, 123, 128);
mainQuit = new Object(123, 128);
    
loadTexture(gl, menuTextureID[17], R.drawable.main_sound_off_0, 98, 98);
loadTexture(gl, menuTextureID[18], R.drawable.main_sound_off_1, 98, 98);
loadTexture(gl, menuTextureID[19], R.drawable.main_sound_on_0, 98, 98);
loadTexture(gl, menuTextureID[20], R.drawable.main_sound_on_1, 98, 98);
mainSound = new Object(98, 98);

loadTexture(gl, helpTextureID[0], R.drawable.w_help_back_0, 240, 103);
loadTexture(gl, helpTextureID[1], R.drawable.w_help_back_1, 240, 103);
helpBack = new Object(240, 103);

loadTexture(gl, shareTextureID[0], R.drawable.share_close_0, 222, 96);
loadTexture(gl, shareTextureID[1], R.drawable.share_close_1, 222, 96);
shareClose = new Object(222, 96);

loadTexture(gl, shareTextureID[2], R.drawable.share_facebook_0, 120, 110);
loadTexture(gl, shareTextureID[3], R.drawable.share_facebook_1, 120, 110);
loadTexture(gl, shareTextureID[4], R.drawable.share_mail_0, 120, 110);
loadTexture(gl, shareTextureID[5], R.drawable.share_mail_1, 120, 110);
loadTexture(gl, shareTextureID[7], R.drawable.share_twitter_0, 120, 110);
loadTexture(gl, shareTextureID[8], R.drawable.share_twitter_1, 120, 110);
shareIcon = new Object(120, 110);

loadTexture(gl, aboutTextureID[1], R.drawable.t_email_android_0, 414, 61);
loadTexture(gl, aboutTextureID[2], R.drawable.t_email_android_1, 414, 61);
aboutURL = new Object(414, 61);

loadTexture(gl, aboutTextureID[3], R.drawable.t_gps_0, 362, 61);
loadTexture(gl, aboutTextureID[4], R.drawable.t_gps_1, 362, 61);
aboutMP = new Object(362, 61);

// The splash texture is generated separately, only here.
gl.glGenTextures(COUNT_TSV_TEX, tsvTex, 0);
loadTexture(gl, tsvTex[TEX_TSV], R.drawable.tsv_bg, 800, 480);
}
  
  /**
   * Mirrors onSurfaceCreated, apart from the splash texture. The two must be kept in step,
   * including the index layout.
   */
  public void createTexture(GL10 gl){

		if (mSound != null) mSound.mRelease();
		mSound = new Sound();
		mSound.initSounds(mContext);           //инициализация звука	
		mSound.addSound(Sound.SOUND_BUTTON, R.raw.button);      //добавляем звук нажатия на кнопку	
		mSound.addSound(Sound.SOUND_YAUCH, R.raw.yauch);       //добавляем звук удара шарика об пользователя
		mSound.addSound(Sound.SOUND_PEE, R.raw.pee);         //добавляем звук мочеиспускания
		mSound.addSound(Sound.SOUND_DEAD, R.raw.dead);        //добавляем звук смерти

		gl.glEnable(GL10.GL_SCISSOR_TEST);
		gl.glDisable(GL10.GL_DITHER);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

		gl.glEnable(GL10.GL_DEPTH_TEST);					
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		//=================================================================================================== НАСТРОЙКА ПРОЗРАЧНОСТИ ТЕКСТУР
		gl.glEnable(GL10.GL_BLEND); 
		  gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		//====================================================================================================
		
	    textureIDs = new int[79];      //место в массиве для всех TextureID игры и меню
	    mTextureID = new int[21];      //место в массиве для Герой
		menuTextureID = new int[21];   //место в массиве для меню
		helpTextureID = new int[3];
		aboutTextureID = new int[5];
		shareTextureID = new int[9];
		
		gl.glGenTextures(79, textureIDs, 0);    //Генерация 79 изображений в памяти устройства./ТемСамым в массиве textureIDs сохраняем ссылки на нычки.
		
		//========================= для анимации ==============================
	    bgTextureID = textureIDs[10];              //Радение TextureID номер 10
	    
	    for(int i = 0; i < mTextureID.length; i++){
	    	mTextureID[i] = textureIDs[i+11];      //Радение массиву для TextureID герой
	    }    

	    ballTextureID = textureIDs[32];            //Радение TextureID номер 32
	    

	    for(int i = 0; i < 11; i++){
	   	    loadTexture(gl, mTextureID[i], R.drawable.anim_run_left_0001 + i, 37, 56);    //Сама анимация ходьбы и стояния
		}
		for(int i = 0; i < 2; i++){
			loadTexture(gl, mTextureID[i+11], R.drawable.anim_stop2_0001 + i, 76, 56);
		}
		for(int i = 0; i < 8; i++){
			loadTexture(gl, mTextureID[i+13], R.drawable.animation_dead_end_0000 + i, 68, 56);
		}
		Humen = new Object(37, 56);
			
		//========================= для заднего фона ==========================	
		loadTexture(gl, bgTextureID, R.drawable.game_bg, 800, 480);           //Радение TextureID номер 10
		Bg = new Object(800, 480);
		
		//========================= для цифировки ============================
	    for(int i = 0; i < 10; i++){
	    	loadTexture(gl, textureIDs[i], R.drawable.game_num_0 + i, 21, 30); //массив TextureID номер 0-9
	    }    
	    Text = new Object(21, 30);
	    
	    loadTexture(gl, ballTextureID, R.drawable.game_ball, 24, 24); //массив TextureID номер 32
	    Ball = new Ball[numberBall];
	    
	    for(int i = 0; i < 4; i++){
	    	loadTexture(gl, textureIDs[i+33], R.drawable.game_arrow_l_0 + i, 83, 65); //массив TextureID номер 33-36
	    }
	    Arrow = new Object(83, 65);
	    
	    loadTexture(gl, textureIDs[37], R.drawable.replay_0, 60, 58);
	    loadTexture(gl, textureIDs[38], R.drawable.replay_1, 60, 58);
	    Replay = new Object(60, 58);
	    
	    loadTexture(gl, textureIDs[77], R.drawable.game_pause_0, 54, 54);
	    loadTexture(gl, textureIDs[78], R.drawable.game_pause_1, 54, 54);
	    Pause = new Object(54, 54);
	    
	//========================= Интерфейс Меню ===========================     

	for(int i = 0; i < menuTextureID.length; i++){
		menuTextureID[i] = textureIDs[i+39];   //массив TextureID номер 39-59
	}
	     
	for(int i = 0; i < helpTextureID.length; i++){
		helpTextureID[i] = textureIDs[i+60];   //массив TextureID номер 60-62
	}

	for(int i = 0; i < shareTextureID.length; i++){
		shareTextureID[i] = textureIDs[i+63];   //массив TextureID номер 63-71
	}

	for(int i = 0; i < aboutTextureID.length; i++){
		aboutTextureID[i] = textureIDs[i+72];   //массив TextureID номер 72-76
	}
	    
	loadTexture(gl, menuTextureID[2], R.drawable.main_bg, 800, 480);           //Радение TextureID номер 41
	loadTexture(gl, helpTextureID[2], R.drawable.w_help_bg, 800, 480);           //Радение TextureID номер 62
	loadTexture(gl, shareTextureID[6], R.drawable.share_bg, 800, 480);           //Радение TextureID номер 69
	loadTexture(gl, aboutTextureID[0], R.drawable.t_about_bg, 800, 480);           //Радение TextureID номер 72
	mainBg = new Object(800, 480);
	       
	 //=====================Кнопки Меню=======================
	    
	loadTexture(gl, menuTextureID[10], R.drawable.main_play_1, 271, 125);
	loadTexture(gl, menuTextureID[9], R.drawable.main_play_0, 271, 125);
	mainPlay = new Object(271, 125);
	    
	loadTexture(gl, menuTextureID[0], R.drawable.main_about_0, 174, 88);
	loadTexture(gl, menuTextureID[1], R.drawable.main_about_1, 174, 88);
	loadTexture(gl, menuTextureID[15], R.drawable.main_share_0, 174, 88);
	loadTexture(gl, menuTextureID[16], R.drawable.main_share_1, 174, 88);
	mainAboutShare = new Object(174, 88);
	     
	loadTexture(gl, menuTextureID[14], R.drawable.main_score_1, 211, 95);
	loadTexture(gl, menuTextureID[13], R.drawable.main_score_0, 211, 95);
	mainScore = new Object(211, 95);
	    
	loadTexture(gl, menuTextureID[3], R.drawable.main_help_0, 216, 103);
	loadTexture(gl, menuTextureID[4], R.drawable.main_help_1, 216, 103);
	mainHelp = new Object(216, 103);
	    
	loadTexture(gl, menuTextureID[12], R.drawable.main_quit_1, 123, 128);
	loadTexture(gl, menuTextureID[11], R.drawable.main_quit_0, 123, 128);
	mainQuit = new Object(123, 128);
	    
	loadTexture(gl, menuTextureID[17], R.drawable.main_sound_off_0, 98, 98);
	loadTexture(gl, menuTextureID[18], R.drawable.main_sound_off_1, 98, 98);
	loadTexture(gl, menuTextureID[19], R.drawable.main_sound_on_0, 98, 98);
	loadTexture(gl, menuTextureID[20], R.drawable.main_sound_on_1, 98, 98);
	mainSound = new Object(98, 98);
	
	loadTexture(gl, helpTextureID[0], R.drawable.w_help_back_0, 240, 103);
	loadTexture(gl, helpTextureID[1], R.drawable.w_help_back_1, 240, 103);
	helpBack = new Object(240, 103);

	loadTexture(gl, shareTextureID[0], R.drawable.share_close_0, 222, 96);
	loadTexture(gl, shareTextureID[1], R.drawable.share_close_1, 222, 96);
	shareClose = new Object(222, 96);
	
	loadTexture(gl, shareTextureID[2], R.drawable.share_facebook_0, 120, 110);
	loadTexture(gl, shareTextureID[3], R.drawable.share_facebook_1, 120, 110);
	loadTexture(gl, shareTextureID[4], R.drawable.share_mail_0, 120, 110);
	loadTexture(gl, shareTextureID[5], R.drawable.share_mail_1, 120, 110);
	loadTexture(gl, shareTextureID[7], R.drawable.share_twitter_0, 120, 110);
	loadTexture(gl, shareTextureID[8], R.drawable.share_twitter_1, 120, 110);
	shareIcon = new Object(120, 110);
	
	loadTexture(gl, aboutTextureID[1], R.drawable.t_email_android_0, 414, 61);
	loadTexture(gl, aboutTextureID[2], R.drawable.t_email_android_1, 414, 61);
	aboutURL = new Object(414, 61);
	
	loadTexture(gl, aboutTextureID[3], R.drawable.t_gps_0, 362, 61);
	loadTexture(gl, aboutTextureID[4], R.drawable.t_gps_1, 362, 61);
	aboutMP = new Object(362, 61);
}


		/**
		 * Loads a resource into the given texture, resized to the exact size the matching Object
		 * is built for, then padded up to power-of-two dimensions with the image in the top-left
		 * corner.
		 */
		public void loadTexture(GL10 gl, int textureID, int mImageResourceId,int widthImage, int heightImage){
		gl.glEnable(GL10.GL_TEXTURE_2D);      // Включить поддержку текстур
		// Связывание указателя из массива textures с текущей текстурой GL_TEXTURE_2D
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureID);
		// Указание параметров текстуры GL_TEXTURE_2D 
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR); // > Мягко уменьшает изображение
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR); // > Мягко увеличивает изображение
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE); // > Закрепить текстуру по оси X без повтора.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE); // > Закрепить текстуру по оси Y без повтора.

		// Возвращает поток для чтения данных изображения по его ID
		InputStream istream =mContext.getResources().openRawResource(mImageResourceId);

		Bitmap bitmap, bitmap2;
		// Преобразование изображения в формат битовой карты.
		bitmap = BitmapFactory.decodeStream(istream);
		try {
			// Требуется закрытие потока для получения доступа к ресурсу
			istream.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
		// The resize comes first so that texture coordinates computed from imW/pow2(imW) in Object
		// and Ball match the image. For example, 800x480 becomes 1024x512 with corners at 0.78125
		// and 0.9375.
		bitmap = Bitmap.createScaledBitmap(bitmap,widthImage,heightImage,false);
		// Найти размеры текстуры, кратные степени двойки
		rw = bitmap.getWidth();
		w2 = pow2(rw);
		rh = bitmap.getHeight();
		h2 = pow2(rh);
		// Если размеры изображения не являются степенью двойки.
		if(w2!=bitmap.getWidth() || h2!=bitmap.getHeight()) {
			// Создать пустой бит-карте правильного размера.
			bitmap2 = Bitmap.createBitmap(w2, h2, bitmap.hasAlpha() ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
			// Создать канву с бит-картой в качестве подложки
			Canvas c = new Canvas(bitmap2);
			// Скопировать старое изображение в верхний левый угол нового изображения
			c.drawBitmap(bitmap, 0, 0, null);
			// Освободить старую бит-карту
			bitmap.recycle();
			// Заменить старую карту на новую бит-карту
			bitmap = bitmap2;
		}
		// Получает формат (RGB), где (A)альфа не является обязательным и используется только в распределении памяти.
		int format = GLUtils.getInternalFormat(bitmap);
		// Берет растровое документы и связывает его с текущей текстурой
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, format, bitmap, 0);
		// освобождение бит-карты из-под текстуры gl
		bitmap.recycle();

		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	

	// Возвращает наименьшую степень двойки, не меньшую аргумента (минимум 2).
	public int pow2(int size) { 
		// For example, 24 gives 32, 37 gives 64 and 56 gives 64.
		int small = 2; 
		while (small < size) small *= 2; 
		return small; 
	}
	
	/**
	 * One falling, bouncing ball. Position comes from projectile formulas with its own clock tim,
	 * restarted at each bounce.
	 */
	class Ball {
		private FloatBuffer   mFVertexBuffer;                                  //Содержать данные вершин.

		private FloatBuffer   mTexBuffer;                                      //Содержать вершины текстуры  для текстурирования.

		private ShortBuffer  mIndexBuffer;                                    //Содержать индексы для представления точек. (Сохраняет последовательность  текстурирования).

		private final static int VERTS = 4;									  //Количество вершин, используемых в спрайте. Нет необходимости в константе VERTS Size...

		public float x,y,x0,y0,v,g,speedX,tim;
		
		public long startTi,stopTi;

		public int loopLife;

		public boolean trueBall;
		public boolean dangerBall;

		public Ball(int imW, int imH, float xStart, float yStart,float speedStartX, float gravity){ 
			// Текстурные координаты четырёх вершин (часть текстуры, занятая изображением).
			float texCoords[] = {
					0.0f, 0.0f,            // Сопровождаем вершины массива mFVertex
					0.0f, imH/(float)pow2(imH),
					imW/(float)pow2(imW), imH/(float)pow2(imH),
					imW/(float)pow2(imW), 0.0f};

			// Массив инициализации buffer для вершины.        
			// (# of coordinate values * 4 bytes per float)
			ByteBuffer byteBuf = ByteBuffer.allocateDirect(VERTS*2*4);
			byteBuf.order(ByteOrder.nativeOrder());
			mFVertexBuffer = byteBuf.asFloatBuffer();

			// Выделение и инициализация буфера текстуры спрайта.        
			byteBuf = ByteBuffer.allocateDirect(texCoords.length * 4);        
			byteBuf.order(ByteOrder.nativeOrder());
			mTexBuffer = byteBuf.asFloatBuffer();

			// Выделение и инициализация индекса буфера.        
			byteBuf = ByteBuffer.allocateDirect(VERTS * 2); 
			byteBuf.order(ByteOrder.nativeOrder());
			mIndexBuffer = byteBuf.asShortBuffer();

			// ЗАГОТОВКА НА ХРАНЕНИЕ
			mFVertexBuffer.put(0.0f);            // X (вершина 0,0) 
			mFVertexBuffer.put(0.0f);            // Y 
			mFVertexBuffer.put(0.0f);            // X (вершина 0,imH)
			mFVertexBuffer.put(imH);            // Y 
			mFVertexBuffer.put(imW);            // X (вершина imW,imH) 
			mFVertexBuffer.put(imH);            // Y
			mFVertexBuffer.put(imW);            // X (вершина imW,0) 
			mFVertexBuffer.put(0.0f);            // Y 
			                

			for(int i = 0; i < VERTS; i++){
				for(int j = 0; j < 2; j++){
					mTexBuffer.put(texCoords[i*2+j]);

				}
			}

			for(int i = 0; i < VERTS; i++){
				mIndexBuffer.put((short) i);
			}
			 mFVertexBuffer.position(0);
			 mTexBuffer.position(0);
			 mIndexBuffer.position(0); 
			
			// tim starts at 0, so the ball begins at (x0, y0) with no vertical speed.
			this.x0 = xStart;
			this.y0 = yStart;
			this.g = gravity;
			this.speedX = speedStartX;
			this.v = 0;
			this.startTi = System.currentTimeMillis();
			this.trueBall = true;
			this.dangerBall = true;
			this.loopLife = 0;
		}

		public void nextXY(GL10 gl){
			stopTi = System.currentTimeMillis();
			// Steps of 50 units or more (850 ms) are skipped entirely, so a pause freezes the ball
			// instead of teleporting it.
			if((stopTi - startTi)/timeConst < 50) tim = tim + (stopTi - startTi)/timeConst;
			startTi = stopTi;
			x = x0+speedX*tim;                  //x = x0 + Vx*t
			y = y0+v*tim+(g/2)*tim*tim; //y = y0 + Vy*t + (g/2)*t*t
        
			// Removed once fully off either side. The spawn points at -25 and 801 are chosen to
			// pass this test, so they are not removed immediately.
			if((x + 27) < 0 || x > WinWconst+3) 
				trueBall = false;
		
			// On a bounce, the ball is restarted just above the floor (408 - 24 - 1 = 383) from
			// its current x, with a new upward speed.
			if ((y + 24) > floorY){
				y0 = 383;
				x0 = x;
				if (v == 0){
					// On the first impact from rest, the impact speed is g * tim, and the ball
					// rebounds with 90% of it.
					v = -(g*tim*0.9f);
				} else{
					// A ball launched upward at speed u returns after tim = 2u/g, so g * tim / 2
					// equals u. Each later bounce keeps 79% of the previous launch speed.
					v = -(g*tim/2)*0.79f;
				}
				startTi = System.currentTimeMillis();
				// startTi was just set, so tim is about 0 and the ball restarts at the floor.
				tim = (System.currentTimeMillis() - startTi)/timeConst;
				x = x0+speedX*tim;                  //x = x0 + Vx*t
				y = y0+v*tim+(g/2)*tim*tim; //y = y0 + Vy*t + (g/2)*t*t
				loopLife++;				
			}
			
			// A hit is any of the ball's four corners lying strictly inside the 37x56 unit box.
			// dangerBall limits each ball to one hit.
			if((dangerBall == true && blinkHumen != true && deadHumen != true) && ((x > xH && x < xH+37 && y > yH && y < yH + 56)
					|| (x + 24 > xH && x + 24 < xH+37 && y > yH && y < yH + 56)
					|| (x + 24 > xH && x + 24 < xH+37 && y + 24 > yH && y + 24 < yH + 56)
					|| (x > xH && x < xH+37 && y + 24 > yH && y + 24 < yH + 56))){ 
				lifeMinus = true;
				dangerBall = false;
			}

			// After 5 bounces the ball is removed and is scored by the compaction loop.
			if (loopLife >= 5){
				trueBall = false; 
			}
		}


		/**
		 * The quad's top-left corner is placed at (x, y).
		 */
		public void Draw(GL10 gl){
			gl.glPushMatrix();
			gl.glTranslatef(x, y, 0);

			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);        
			gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

			// Указание вершин, чтобы нарисовать
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mFVertexBuffer);           
			// Указание текстурных вершин для применения к вершинам
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexBuffer);
			// Задаётся четырехугольник по умолчанию.  
			gl.glDrawElements(GL10.GL_TRIANGLE_FAN, VERTS,GL10.GL_UNSIGNED_SHORT, mIndexBuffer);

			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			gl.glPopMatrix();

		}


	}
	
    /**
     * Textured quad of imW x imH virtual units, anchored at its top-left corner and drawn with
     * whatever texture is currently bound.
     */
    class Object { 
    	
	private FloatBuffer   mFVertexBuffer;                                 //Содержать данные вершин.

    private FloatBuffer   mTexBuffer;                                    // содержать вершины текстуры  для текстурирования.
	
	private ShortBuffer  mIndexBuffer;                                   //содержать индексы для представления точек. (Сохраняет последовательность  текстурирования).

	private final static int VERTS = 4;								     // количество вершин, используемых в спрайте. Нет необходимости в константе VERTS Size...

	/**
	 * imW and imH must equal the size passed to loadTexture for the textures drawn with this
	 * object. Otherwise the texture coordinates cut off the image or show the padding.
	 */
	public Object(int imW, int imH){ 
    			
		// Текстурные координаты четырёх вершин (часть текстуры, занятая изображением).
		float texCoords[] = {
				0.0f, 0.0f,            // Сопровождаем вершины массива mFVertex
		        0.0f, imH/(float)pow2(imH),
		        imW/(float)pow2(imW), imH/(float)pow2(imH),
				imW/(float)pow2(imW), 0.0f};         

		// Массив инициализации buffer для вершины.        
		// (# of coordinate values * 4 bytes per float)
		ByteBuffer byteBuf = ByteBuffer.allocateDirect(VERTS*2*4);
		byteBuf.order(ByteOrder.nativeOrder());
		mFVertexBuffer = byteBuf.asFloatBuffer();

		//Выделение и инициализация буфера текстуры спрайта.        
		byteBuf = ByteBuffer.allocateDirect(texCoords.length * 4);        
		byteBuf.order(ByteOrder.nativeOrder());
		mTexBuffer = byteBuf.asFloatBuffer();

		//Выделение и инициализация индекса буфера.        
		byteBuf = ByteBuffer.allocateDirect(VERTS * 2); 
		byteBuf.order(ByteOrder.nativeOrder());
		mIndexBuffer = byteBuf.asShortBuffer();
       
        //ЗАКОНСЕРВИРОВАТЬ ДАННЫЕ    
        mFVertexBuffer.put(0.0f);            // X (вершина 0,0) 
	    mFVertexBuffer.put(0.0f);            // Y 
	    mFVertexBuffer.put(0.0f);            // X (вершина 0,imH)
	    mFVertexBuffer.put(imH);            // Y 
	    mFVertexBuffer.put(imW);            // X (вершина imW,imH) 
	    mFVertexBuffer.put(imH);            // Y
	    mFVertexBuffer.put(imW);            // X (вершина imW,0) 
	    mFVertexBuffer.put(0.0f);            // Y 
	                
	    for(int i = 0; i < VERTS; i++){
	        for(int j = 0; j < 2; j++){
                mTexBuffer.put(texCoords[i*2+j]);

            }
        }
       
        for(int i = 0; i < VERTS; i++){
        	mIndexBuffer.put((short) i);
			}
	    
        //ПОДГОТОВИТЬ К ЧТЕНИЮ ДАННЫХ
		 mFVertexBuffer.position(0);
		 mTexBuffer.position(0);
		 mIndexBuffer.position(0);           
        }
   		
    /**
     * scX scales only x. Positions are not scaled, so the quad grows to the right of xT.
     */
    public void Draw(GL10 gl, float xT, int yT, float scX){
		gl.glPushMatrix();
		gl.glTranslatef(xT, yT, 0);
		gl.glScalef(scX, 1.0f, 1.0f);
			
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);        
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
					
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mFVertexBuffer);           
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexBuffer);
		gl.glDrawElements(GL10.GL_TRIANGLE_FAN, VERTS,GL10.GL_UNSIGNED_SHORT, mIndexBuffer);

		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glPopMatrix();
			           
	}
   
    	
	}
}
