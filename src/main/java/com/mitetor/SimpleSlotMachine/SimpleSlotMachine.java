/*
 * Runs a three-reel slot machine game as a single full-screen Activity. A spin tap takes the bet
 * from the balance, except on scheduled free-spin counts, and draws a weighted random symbol for
 * each reel. It then scrolls three tall image strips with staggered durations. When the last reel
 * stops, calculateCreditEarned pays out and updates and saves the balance and best score, submits
 * any new best to a leaderboard, and starts a short lockout before buttons respond again. The
 * isSpinEnabled flag is shared by the button listeners, the animation callbacks and the timer
 * threads, and it gates every spin, bet and reset tap. The Activity also hosts an ad banner, a
 * timed splash image, an info page on a ViewFlipper and a cache of sound players.
 */
package com.mitetor.SimpleSlotMachine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Gallery.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.adwhirl.AdWhirlTargeting;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements AdWhirlInterface only to receive adWhirlGeneric. Game state lives in the fields below
 * and is touched by view listeners, animation callbacks and Timer threads.
 */
public class SimpleSlotMachine extends Activity implements AdWhirlLayout.AdWhirlInterface {
	/**
	 * Message code that splashHandler matches to hide the splash image.
	 */
	private static final int STOPSPLASH = 0;
	// time in milliseconds
	private static final long SPLASHTIME = 2000;
	/**
	 * Draw weights per symbol index, in the same order as imagesContainer and EIconImage. They
	 * total 78, so jackpot (10) is picked about one time in eight and coins (8) a little less
	 * often.
	 */
	private static final int[] PROBABILITIES = { 10, 11, 9, 8, 10, 5, 7, 4, 10, 4 }; 
	
	/**
	 * The balance and the best score are kept in two separate preference files, under the keys
	 * "scores" and "highscores".
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	public static final String PREFS_NAME1 = "MyPrefsFile1";
	/**
	 * Number of full 10-symbol cycles in each reel strip; spinStart scrolls SPIN_COUNT - 1 of them
	 * per spin.
	 */
	int SPIN_COUNT;
	/**
	 * Last symbol index (0..9) per reel. calculateCreditEarned reads these for the payout, and the
	 * next spinStart reads them as the reel's starting position.
	 */
	private int imageIndex1;
	private int imageIndex2;
	private int imageIndex3;
	private int imageIndex11;
	private int imageIndex22;
	private int imageIndex33;
	/**
	 * Bet per spin, kept in 1..5 by the bet buttons. It is subtracted on paid spins and multiplies
	 * every payout.
	 */
	int betCount;
	/**
	 * Payout of the latest spin; cleared to 0 when a spin starts.
	 */
	int creditEarned ;
	/**
	 * Player's balance, restored from "scores" in onCreate and written back after every payout and
	 * in onStop.
	 */
	int totalCreditEarned;  
	/**
	 * Best balance seen, stored under "highscores" and submitted to the leaderboard when beaten.
	 */
	int highScore;
	boolean firstSpin;
	int themeCount;
	int finalValue1;
	int finalValue2;
	int finalValue3;
	/**
	 * True from an accepted spin tap until the reels stop and the win lockout ends. While true,
	 * spin, reset and bet taps are ignored and the touch listeners keep the disabled image.
	 */
	boolean isSpinEnabled;
	int animCounter1;
    int animCounter2;
    int animCounter3;
    /**
     * Spins taken since onCreate, free ones included. It is not saved, so the free-spin schedule
     * restarts at 0 each time the Activity is created.
     */
    int spinCount;
	private ImageView splashScreen;
	/**
	 * One ImageView per strip row for each reel.
	 */
	ImageView[] slotView1;
	ImageView[] slotView2;
	ImageView[] slotView3;
	private ImageButton spinButton;
	private ImageButton resetButton;
	private ImageButton betOneButton;
	private ImageButton betMaxButton;
	private ImageButton changeTheme;
	private ImageButton infoButton;
	private ImageButton soundButton;
	private ImageButton leaderboardButton;
	private TextView totalCredit;
	private TextView coinBet;
	int customCounter;
	private TextView currentCredit;
	/**
	 * The 1/2/3 layouts are fixed-height windows onto the reels; the 11/22/33 layouts inside them
	 * are the tall strips that the spin animations move.
	 */
	LinearLayout linearLayout1;
	LinearLayout linearLayout2;
	LinearLayout linearLayout3;
	LinearLayout linearLayout11;
	LinearLayout linearLayout22;
	LinearLayout linearLayout33;
	private AdWhirlLayout adWhirlLayout;
	private AlertDialog alertDialog;
	private ImageView backgroundView;
	private ImageView topBanner;
	boolean isAudioEnabled;
	/**
	 * Caches one MediaPlayer per raw resource id. Every access synchronizes on the map itself, and
	 * onDestroy releases all of them.
	 */
	private Map<Integer, MediaPlayer> mediaPlayers_ = new HashMap<Integer, MediaPlayer>(20);
	/**
	 * One listener is shared by every reel animation; it tells the reels apart by animation
	 * duration.
	 */
	LocalAnimationListener TranslationAnimationListener = new LocalAnimationListener();
	
	static final String gameID = "YOUR_GAME_ID";
	static final String gameKey = "YOUR_GAME_KEY";
	static final String gameSecret = "YOUR_GAME_SECRET";
	static final String gameName = "SimpleSlotMachine";
	
	/**
	 * Set when the leaderboard is opened, so that onDestroy knows to close the dashboard.
	 */
	boolean isDashboardOpen;
	
	ImageView freespin;
	
    /**
     * Symbol codes 0..9 match the positions in imagesContainer and PROBABILITIES, so a drawn index
     * can be tested directly with these helpers.
     */
    public enum EIconImage
    {
        JACKPOT(0),
        SEVEN(1),
        DIAMOND(2),
        COINS(3),
        BELL(4),
        CHEERY(5),
        MANGO(6),
        PUMPKIN(7),
        STAR(8),
        TRIPLEBARS(9); 

        private int code_;
        private EIconImage(int code)    {code_ = code;}

        public int getCode()    {return code_;}
        
        /**
         * Each helper compares a raw int index with one symbol's code; an index outside 0..9
         * matches none.
         */
        public static boolean isJackpot(int code) { return (JACKPOT.getCode() == code); }
        public static boolean isSeven(int code) { return (SEVEN.getCode() == code); }
        public static boolean isDiamond(int index) { return (DIAMOND.getCode() == index); }
        public static boolean isCoins(int index) { return (COINS.getCode() == index); }
        public static boolean isBell(int index) { return (BELL.getCode() == index); }
        public static boolean isCheery(int index) { return (CHEERY.getCode() == index); }
        public static boolean isMango(int index) { return (MANGO.getCode() == index); }
        public static boolean isPumpkin(int index) { return (PUMPKIN.getCode() == index); }
        public static boolean isStar(int index) { return (STAR.getCode() == index); }
        public static boolean isTripleBars(int index) { return (TRIPLEBARS.getCode() == index); }
    }
	
    ImageView highlight1;
	ImageView highlight2;
	ImageView highlight3;
	
	/**
	 * Symbol drawables indexed by symbol code; the strip rows and the payout table both depend on
	 * this order.
	 */
	private int[] imagesContainer = { R.drawable.jackpot,
			R.drawable.seven, R.drawable.diamond, R.drawable.coins,
			R.drawable.bell, R.drawable.cheery, R.drawable.mango,
			R.drawable.pumpkin, R.drawable.star, R.drawable.triplebars };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//Hide Title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		//Hide Status bar 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature is called before this line because the platform accepts window
		// features only before content is set.
		setContentView(R.layout.main);
		
		adWhirlLayout = new AdWhirlLayout(this,"YOUR_ADWHIRL_KEY");
		// Ad configuration expires after 1000 × 60 × 5 = 300000 ms, i.e. five minutes.
		AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
		
		OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey, gameSecret, gameID);
		// An empty OpenFeintDelegate is passed, so no OpenFeint callbacks are handled here.
		OpenFeint.initialize(this, settings, new OpenFeintDelegate(){});
		AdWhirlTargeting.setTestMode(false);

		RelativeLayout.LayoutParams adWhirlLayoutParams = new
		RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
				
		int diWidth = 320;
		int diHeight = 52;
		// The cast truncates the density, so 1.5 becomes 1 and 0.75 becomes 0.
		int density = (int) this.getResources().getDisplayMetrics().density;

		adWhirlLayout.setAdWhirlInterface(this);
		// With density 2 the banner is capped at 640 × 104 px; with a truncated 1 it stays at 320
		// × 52.
		adWhirlLayout.setMaxWidth(diWidth * density);
		adWhirlLayout.setMaxHeight(diHeight * density);
		
		adWhirlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.layout_main);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.addView(adWhirlLayout, adWhirlLayoutParams);
		layout.invalidate();
		
		
		
		// The default is the field's initial value, 0, when no balance has been stored yet.
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        totalCreditEarned = prefs.getInt("scores", totalCreditEarned);
        // A stored or missing 0 both become a fresh balance of 50.
        if(totalCreditEarned == 0){
        	totalCreditEarned =50;
        }   
        
        SharedPreferences prefs1 = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        // The best score follows the same rule: 0 or missing becomes 50.
        highScore = prefs1.getInt("highscores", highScore);
        if(highScore == 0){
        	highScore =50;
        }   
       
		finalValue1 = 10;
		finalValue2 = 15;
		finalValue3 = 20;
		
		animCounter1 = 0;
		animCounter2 = 0;
		animCounter3 = 0;
		spinCount = 0;
		
		splashScreen = (ImageView) findViewById(R.id.splash);
		
		// Hides the splash after SPLASHTIME (2000 ms) through splashHandler on the UI thread.
		final Message msg1 = new Message();
		msg1.what = STOPSPLASH;
		splashHandler.sendMessageDelayed(msg1, SPLASHTIME);
		
		final ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
		
		// 204 rows hold 20 full cycles of the 10 symbols and 4 rows more. The strip is 204 × 46 =
		// 9384 px tall, the TOTAL_HT of spinStart, so a spin's start offset still shows symbols.
		int IMG_COUNT = 204;
		int IMG_HT = 46;
		int VIEW_HT = 198;
		// spinStart recomputes this same height from SPIN_COUNT and imagesContainer.length. The
		// strip size and the scroll math stay aligned only while IMG_COUNT = SPIN_COUNT × 10 + 4
		// and both use the 46 px row height.
		int TOTAL_HT = IMG_COUNT * IMG_HT;
		
		betCount = 1;
		creditEarned = 0;
		isSpinEnabled = false;
		isDashboardOpen = false;
		firstSpin = true;
		themeCount = 1;

		currentCredit = (TextView) findViewById(R.id.txtCreditPaid);
		totalCredit = (TextView) findViewById(R.id.txtCredits);
		coinBet = (TextView) findViewById(R.id.txtCoinPlayed);

		isAudioEnabled = true;
		totalCredit.setText(Integer.toString(totalCreditEarned));
		
		imageIndex1 = 0;
		imageIndex2 = 0;
		imageIndex3 = 0;

		imageIndex11 = 0;
		imageIndex22 = 0;
		imageIndex33 = 0;
		SPIN_COUNT = 20;
		customCounter = 0;
		
		
		// Each outer layout is a 198 px window (about four rows) that clips the long strip nested
		// inside it.
		linearLayout1 = new LinearLayout(this);
		linearLayout1.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, VIEW_HT));
		linearLayout1.setOrientation(LinearLayout.VERTICAL);
		

		linearLayout2 = new LinearLayout(this);
		linearLayout2.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, VIEW_HT));
		linearLayout2.setOrientation(LinearLayout.VERTICAL);
		
		linearLayout3 = new LinearLayout(this);
		linearLayout3.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, VIEW_HT));
		linearLayout3.setOrientation(LinearLayout.VERTICAL);

		// Each inner layout is as tall as the whole strip, so the translate animation can move any
		// row into the window.
		linearLayout11 = new LinearLayout(this);
		linearLayout11.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, TOTAL_HT));
		linearLayout11.setOrientation(LinearLayout.VERTICAL);

		linearLayout22 = new LinearLayout(this);
		linearLayout22.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, TOTAL_HT));
		linearLayout22.setOrientation(LinearLayout.VERTICAL);

		linearLayout33 = new LinearLayout(this);
		linearLayout33.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, TOTAL_HT));
		linearLayout33.setOrientation(LinearLayout.VERTICAL);
		
		slotView1 = new ImageView[IMG_COUNT];
		slotView2 = new ImageView[IMG_COUNT];
		slotView3 = new ImageView[IMG_COUNT];

		spinButton = (ImageButton) findViewById(R.id.btnSpin);
		// Ignored while a spin is in progress. Otherwise it either offers a reset or starts a
		// spin.
		spinButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				if(!isSpinEnabled)
				{
					// A balance of 6 or less opens the reset dialog instead of spinning, even when
					// the next spin would be free.
					if(totalCreditEarned <= 6)
				    {
				    	showAlertDialog();
				    }
				    else
				    {
				    	// The counter is raised before the free-spin test, so the 25th and 26th
				    	// taps, for example, cost nothing.
				    	spinCount++;
				    	// free spins: no credit is taken on these counts
					if(spinCount == 25 || spinCount == 26){
		    		}
		    		else if(spinCount == 50 || spinCount == 51 || spinCount == 52){
		    		}
		    		else if(spinCount == 100 || spinCount == 101 || spinCount == 102 || spinCount == 103 || spinCount == 104){
		    		}
		    		else if(spinCount == 500 || spinCount == 501 || spinCount == 502 || spinCount == 503 || spinCount == 504 || spinCount == 505 || spinCount == 506 || spinCount == 507 || spinCount == 508 || spinCount == 509 || spinCount == 510 || spinCount == 511 || spinCount == 512 || spinCount == 513 || spinCount == 514 || spinCount == 515 || spinCount == 516 || spinCount == 517 || spinCount == 518 || spinCount == 519){
		    		}
		    		else{		    		
					// A paid spin with balance 20 and bet 5 leaves 15 on screen before the reels
					// move.
					totalCreditEarned = totalCreditEarned - betCount;
					totalCredit.setText(Integer.toString(totalCreditEarned));
		    		}
					creditEarned = 0;
					currentCredit.setText(Integer.toString(creditEarned));
					// The flag is set before the reels start, so further taps are ignored until a
					// payout path or a timer clears it.
					isSpinEnabled = true;
					hideButtons();
					spinStart();
				}
				}
				
			}
		});
		
		// onTouch runs before the click on ACTION_UP. At that moment the flag is still false, so
		// the normal image is shown briefly; then the click handler's hideButtons switches it to
		// disabled.
		spinButton.setOnTouchListener(new View.OnTouchListener() {


			public boolean onTouch(View v, MotionEvent event) {
            
                    if(event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                    	spinButton.setImageResource(R.drawable.pressed); 
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                    	if(isSpinEnabled)
                    	{
                    		spinButton.setImageResource(R.drawable.disabled);
                    	}
                    	else
                    	{
                    		spinButton.setImageResource(R.drawable.spinimage);
                    	}
                    }
				
				// Returning false leaves the event unconsumed, so the click listener still fires.
				return false;
			}
		});

		

		resetButton = (ImageButton) findViewById(R.id.reset);
		// Reset only offers the dialog while the reels are idle.
		resetButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
							
				if(!isSpinEnabled)
				{
				showAlertDialog();
				}
				
			}
		});
		
		resetButton.setOnTouchListener(new View.OnTouchListener() {


			public boolean onTouch(View v, MotionEvent event) {
            
                    if(event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                    	resetButton.setImageResource(R.drawable.pressed); 
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                    	if(isSpinEnabled)
                    	{
                    		resetButton.setImageResource(R.drawable.disabled);
                    	}
                    	else
                    	{
                    		resetButton.setImageResource(R.drawable.reset);
                    	}
                    }
				
				return false;
			}
		});

		betOneButton = (ImageButton) findViewById(R.id.betone);
		betOneButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				if(!isSpinEnabled)
				{
				// The bet cycles 1→2→…→5→1. Pressing at 5 gives 6, which wraps to 1.
				betCount++;
				if (betCount >= 6) {
					betCount = 1;
				}
				coinBet.setText(Integer.toString(betCount));
				playSound(R.raw.betbuttons);
				}
			}
		});
		
		betOneButton.setOnTouchListener(new View.OnTouchListener() {


			public boolean onTouch(View v, MotionEvent event) {
            
                    if(event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                    	betOneButton.setImageResource(R.drawable.pressed); 
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                    	if(isSpinEnabled)
                    	{
                    		betOneButton.setImageResource(R.drawable.disabled);
                    	}
                    	else
                    	{
                    		betOneButton.setImageResource(R.drawable.betone);
                    	}
                    }
				
				return false;
			}
		});

		betMaxButton = (ImageButton) findViewById(R.id.betmax);
		betMaxButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				if(!isSpinEnabled)
				{
				// Bet max jumps straight to the top bet of 5.
				betCount = 5;
				coinBet.setText(Integer.toString(betCount));
				playSound(R.raw.betbuttons);
				}
			}
		});
		
		betMaxButton.setOnTouchListener(new View.OnTouchListener() {


			public boolean onTouch(View v, MotionEvent event) {
            
                    if(event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                    	betMaxButton.setImageResource(R.drawable.pressed); 
                    }
                    else if(event.getAction() == MotionEvent.ACTION_UP)
                    {
                    	if(isSpinEnabled)
                    	{
                    		betMaxButton.setImageResource(R.drawable.disabled);
                    	}
                    	else
                    	{
                    		betMaxButton.setImageResource(R.drawable.betmax);
                    	}
                    }
				
				return false;
			}
		});



		soundButton = (ImageButton) findViewById(R.id.btnVolume);
		soundButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				// Toggling only affects later play calls. A sound already playing is not stopped,
				// and the win lockout timers still run with audio off.
				if(isAudioEnabled)
				{
					isAudioEnabled = false;
					soundButton.setImageResource(R.drawable.audiodisable);
				}
				else
				{
					isAudioEnabled  =true;
					soundButton.setImageResource(R.drawable.audioenable);
				}
			}
		});
		
		leaderboardButton = (ImageButton) findViewById(R.id.btnLeaderboard);
		leaderboardButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
								
				// The flag lets onDestroy close the dashboard this opens.
				isDashboardOpen = true;
				leaderboardButton.setImageResource(R.drawable.symbol);
				Dashboard.openLeaderboard("633954");

			}
		});
		
		// The highlight and free-spin overlays are raised to the top of their parents' drawing
		// order, so their flash frames stay visible.
		highlight1 = (ImageView) findViewById(R.id.highlight1);
		highlight1.bringToFront();		
		highlight2 = (ImageView) findViewById(R.id.highlight2);	
		highlight2.bringToFront();	
		highlight3 = (ImageView) findViewById(R.id.highlight3);	
		highlight3.bringToFront();	

		freespin = (ImageView) findViewById(R.id.freespin);
		freespin.bringToFront();	
				
		infoButton = (ImageButton) findViewById(R.id.btnInfo);
		// Slides the flipper to the info page: the new view enters from the right and the old one
		// leaves to the left.
		infoButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				flipper.setInAnimation(inFromRightAnimation());
				flipper.setOutAnimation(outToLeftAnimation());
				flipper.showNext(); 
			}
		});
		
		ImageView infoImage = (ImageView) findViewById(R.id.info_view);
		// Tapping the info image reverses the slide back to the game view.
		infoImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				flipper.setInAnimation(inFromLeftAnimation());
				flipper.setOutAnimation(outToRightAnimation());
				flipper.showPrevious();

			}
		});
		
	
		topBanner = (ImageView) findViewById(R.id.topView);
		backgroundView = (ImageView) findViewById(R.id.backgound);

		// Builds all 204 rows for each of the three reels, giving the three strips identical
		// symbol order.
		for (int i = 0; i < IMG_COUNT; i++) {

			slotView1[i] = new ImageView(this);
			// Row i shows symbol (i + 9) % 10: row 0 is triple bars, row 1 jackpot, row 10 triple
			// bars again. The strip repeats every 10 rows (460 px).
			slotView1[i].setImageResource(imagesContainer[(i + 9) % 10]);
			slotView1[i].setLayoutParams(new LayoutParams(IMG_HT, IMG_HT));

			slotView2[i] = new ImageView(this);
			slotView2[i].setImageResource(imagesContainer[(i + 9) % 10]);
			slotView2[i].setLayoutParams(new LayoutParams(IMG_HT, IMG_HT));

			slotView3[i] = new ImageView(this);
			slotView3[i].setImageResource(imagesContainer[(i + 9) % 10]);
			slotView3[i].setLayoutParams(new LayoutParams(IMG_HT, IMG_HT));

			linearLayout11.addView(slotView1[i]);
			linearLayout22.addView(slotView2[i]);
			linearLayout33.addView(slotView3[i]);
		}
		
		// The tall strips go into the fixed windows, which are then placed into the three reel
		// containers from the layout.
		linearLayout1.addView(linearLayout11);
		linearLayout2.addView(linearLayout22);
		linearLayout3.addView(linearLayout33);
		
		ViewGroup myLinearLayout1 = (ViewGroup) findViewById(R.id.mLinearLayout1);
		myLinearLayout1.addView(linearLayout1);
		
		ViewGroup myLinearLayout2 = (ViewGroup) findViewById(R.id.mLinearLayout2);
		myLinearLayout2.addView(linearLayout2);
		
		ViewGroup myLinearLayout3 = (ViewGroup) findViewById(R.id.mLinearLayout3);
		myLinearLayout3.addView(linearLayout3);
		
	}
	
	/**
	 * Saves the balance and the best score each time the Activity leaves the screen.
	 */
	@Override
	protected void onStop() {
		
		super.onStop();
		
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("scores", totalCreditEarned);
        editor.commit();
        
        SharedPreferences settings1 = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
        SharedPreferences.Editor editor1 = settings1.edit();
        editor1.putInt("highscores", highScore);
        editor1.commit();
        
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		// Closes the leaderboard dashboard only if this Activity opened it.
		if (isDashboardOpen)
		{
			isDashboardOpen = false;
			Dashboard.close();
		}		
		
		// Releases every cached player under the same lock that the play methods use, then empties
		// the cache.
		synchronized(mediaPlayers_){
			for (MediaPlayer mp : mediaPlayers_.values()){
				mp.release();
			}
			mediaPlayers_.clear();
		}
	}

	/**
	 * Plays the big-win sound if audio is on, restores the button images, and clears isSpinEnabled
	 * after a 5000 ms lockout.
	 */
	private void playMegaSound(int soundID) 
	{

		if (isAudioEnabled){
			synchronized(mediaPlayers_){
				MediaPlayer mp = mediaPlayers_.get(soundID);
				// Players are created lazily per resource id and cached. If create returns null,
				// nothing is cached or played.
				if (mp == null){
					mp = MediaPlayer.create(this, soundID);

					if (mp != null){
						mediaPlayers_.put(soundID, mp);
					}
				}

				if (mp != null){
					mp.start();
				}
			}
		}
		unhideButtons();
		// The TimerTask clears the flag from the timer's own thread and cancels its Timer, so the
		// timer thread ends after this one run.
		final Timer buttonTimer = new Timer();
		buttonTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				isSpinEnabled = false;
				buttonTimer.cancel();

			}
		}, 5000);

		return;
	}
	
	/**
	 * Same steps as playMegaSound, but with a 2500 ms lockout for mid-size wins.
	 */
	private void playMidSound(int soundID) 
	{

		if (isAudioEnabled){
			synchronized(mediaPlayers_){
				MediaPlayer mp = mediaPlayers_.get(soundID);
				if (mp == null){
					mp = MediaPlayer.create(this, soundID);

					if (mp != null){
						mediaPlayers_.put(soundID, mp);
					}
				}

				if (mp != null){
					mp.start();
				}
			}
		}
		unhideButtons();
		final Timer buttonTimer = new Timer();
		buttonTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				isSpinEnabled = false;
				buttonTimer.cancel();

			}
		}, 2500);

		return;
	}
	
	/**
	 * Same steps as playMegaSound, but with a 500 ms lockout for small wins.
	 */
	private void playSmallSound(int soundID) 
	{

		if (isAudioEnabled){
			synchronized(mediaPlayers_){
				MediaPlayer mp = mediaPlayers_.get(soundID);
				if (mp == null){
					mp = MediaPlayer.create(this, soundID);

					if (mp != null){
						mediaPlayers_.put(soundID, mp);
					}
				}

				if (mp != null){
					mp.start();
				}
			}
		}
		unhideButtons();
		final Timer buttonTimer = new Timer();
		buttonTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				isSpinEnabled = false;
				buttonTimer.cancel();

			}
		}, 500);

		return;
	} 

	/**
	 * Plays a cached sound without touching buttons or the spin flag; used for bet taps and reel
	 * stops.
	 */
	private void playSound(int soundID) 
	{

		if (isAudioEnabled){
			synchronized(mediaPlayers_){
				MediaPlayer mp = mediaPlayers_.get(soundID);
				if (mp == null){
					mp = MediaPlayer.create(this, soundID);

					if (mp != null){
						mediaPlayers_.put(soundID, mp);
					}
				}

				if (mp != null){
					mp.start();
				}
			}
		}

		return;
	}


	/**
	 * Animates each reel from the position left by the previous result to the new drawn symbol.
	 * All three strips scroll 19 cycles and stop left to right.
	 */
	private void spinStart() {
		
		final int IMG_HT = 46;
		final int VIEW_HT = 198;
		final int SCROLL_HT = 13;
		// (20 × 10 + 4) × 46 = 9384 px, the full strip height.
		final int TOTAL_HT = (SPIN_COUNT * imagesContainer.length + 4) * IMG_HT;

		float[] stopIndexOld = new float[3];
		// These start offsets must be computed before the indexes are redrawn below, because they
		// use the previous result. For an index of 0: 9384 − 198 − 13 − 0 = 9173; for an index of
		// 3: 9173 − 7 × 46 = 8851.
		stopIndexOld[0] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((10 - imageIndex1) % 10) * IMG_HT;
		stopIndexOld[1] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((10 - imageIndex2) % 10) * IMG_HT;
		stopIndexOld[2] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((10 - imageIndex3) % 10) * IMG_HT;
		

		final int probability[] = new int[PROBABILITIES.length];

		// Reel 1 draws from the base weights; its result also picks the entry that
		// setProbabilities boosts in the table built next.
		imageIndex1 = getRandom(PROBABILITIES);
		setProbabilities(imageIndex1, probability, 2);

		imageIndex2 = getRandom(probability);
		imageIndex2 = getRandom(PROBABILITIES);
		imageIndex3 = getRandom(PROBABILITIES);

		float[] stopIndex = new float[3];
		// The end offset is the start offset less 19 cycles (19 × 46 × 10 = 8740 px). For index 0
		// it is 9173 − 8740 = 433; for index 3 it is 111. Because 8740 is a multiple of the 460 px
		// cycle, the next spin's start shows the same rows this one stops on.
		stopIndex[0] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((SPIN_COUNT - 1) * IMG_HT * imagesContainer.length)
				- ((10 - imageIndex1) % 10) * IMG_HT;
		stopIndex[1] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((SPIN_COUNT - 1) * IMG_HT * imagesContainer.length)
				- ((10 - imageIndex2) % 10) * IMG_HT;
		stopIndex[2] = (TOTAL_HT - VIEW_HT - SCROLL_HT)
				- ((SPIN_COUNT - 1) * IMG_HT * imagesContainer.length)
				- ((10 - imageIndex3) % 10) * IMG_HT;

		// A zero-length, zero-offset animation on reel 1; the startAnimation call with animation1
		// on the same view replaces it.
		TranslateAnimation animation0 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
				0f, TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE,
				0f);
		animation0.setInterpolator(new DecelerateInterpolator(1.0f));
		animation0.setFillBefore(true);
		animation0.setFillAfter(true);
		animation0.setDuration(0);
		animation0.setAnimationListener(TranslationAnimationListener);

		linearLayout11.startAnimation(animation0);
		
		TranslateAnimation animation1 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
				0f, TranslateAnimation.ABSOLUTE, -stopIndexOld[0], TranslateAnimation.ABSOLUTE,
				-stopIndex[0]);
				animation1.setInterpolator(new DecelerateInterpolator(1.0f));
				// Fill before and after hold the strip at the start offset when the animation
				// begins and at the end offset afterwards, so the reel rests on the result.
				animation1.setFillBefore(true);
				animation1.setFillAfter(true);
				// The reels run for 4000, 5500 and 7000 ms. The listener recognises reel 1 and
				// reel 3 by these exact durations, so changing them changes when the sound and the
				// payout happen.
				animation1.setDuration(4000);
				animation1.setAnimationListener(TranslationAnimationListener);

				linearLayout11.startAnimation(animation1);

		TranslateAnimation animation2 = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
				0f, TranslateAnimation.ABSOLUTE, -stopIndexOld[1], TranslateAnimation.ABSOLUTE,
				-stopIndex[1]);
				animation2.setInterpolator(new DecelerateInterpolator(1.0f));
				animation2.setFillBefore(true);
				animation2.setFillAfter(true);
				animation2.setDuration(5500);
				animation2.setAnimationListener(TranslationAnimationListener);

				linearLayout22.startAnimation(animation2);
		
				TranslateAnimation animation3 = new TranslateAnimation(
						TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
						0f, TranslateAnimation.ABSOLUTE, -stopIndexOld[2], TranslateAnimation.ABSOLUTE,
						-stopIndex[2]);
						animation3.setInterpolator(new DecelerateInterpolator(1.0f));
						animation3.setFillBefore(true);
						animation3.setFillAfter(true);
						animation3.setDuration(7000);
						animation3.setAnimationListener(TranslationAnimationListener);

						linearLayout33.startAnimation(animation3);
	}

	/**
	 * Weighted pick: returns index i with a chance proportional to probability[i]. Only the first
	 * 10 entries are read, so the array needs at least 10.
	 */
	private int getRandom(final int[] probability) {
		int weight;
		int sum = 0;
		int currIndex = -1;
		for (int i = 0; i < 10; i++) {
			sum += probability[i];
		}
		
		// With the base weights the sum is 78, and randPoint falls in 1..77.
		int randPoint = (int) (1 + (Math.random() * (sum - 1)));
		sum = 0;
		// Walks the running total until it reaches randPoint. With the base weights, 1..10 gives
		// jackpot, 11..21 gives seven and 22..30 gives diamond, so a randPoint of 15 gives index
		// 1.
		for (int i = 0; i < 10; i++) {
			weight = probability[i];
			sum += weight;
			if (randPoint <= sum) {
				currIndex = i;
				break;
			}
		}

		return currIndex;
	}

	/**
	 * Copies the base weights into probability, then multiplies only the entry for index by
	 * strategyValue and a per-symbol factor, truncating to int. Example: diamond (9) with
	 * strategyValue 2 gives (int)(1.25 × 2 × 9) = 22.
	 */
	private void setProbabilities(int index, int[] probability,
			int strategyValue) {
		
		for (int i = 0; i < PROBABILITIES.length; i++) {
			probability[i] = PROBABILITIES[i];
		}

		if (EIconImage.isDiamond(index)) {
			probability[index] = (int) (1.25 * strategyValue * probability[index]);
		} else if (EIconImage.isCoins(index) || EIconImage.isSeven(index)) {
			probability[index] = (int) (1.5 * strategyValue * probability[index]);
		} else if (EIconImage.isCheery(index)) {
			probability[index] = (int) (0.75 * strategyValue * probability[index]);
		} else if (EIconImage.isBell(index)) {
			probability[index] = 2 * strategyValue * probability[index];
		} else if (EIconImage.isMango(index) || EIconImage.isPumpkin(index)) {
			probability[index] = (int) (2.5 * strategyValue * probability[index]);
		} else {
			probability[index] = strategyValue * probability[index];
		}
	}

	/**
	 * Receives start and end events for all four reel animations and acts on their durations.
	 */
	class LocalAnimationListener implements Animation.AnimationListener {

		public void onAnimationEnd(Animation animation) {

			// Every reel that stops plays the stop sound, so a spin gives one click per reel.
			playSound(R.raw.bet);

			// Only the 7000 ms animation (reel 3, the last to stop) triggers the payout and
			// restores the buttons.
			if (animation.getDuration() == 7000){
				calculateCreditEarned();				
				unhideButtons();				
			}
		}

		public void onAnimationRepeat(Animation animation) {
		}

		public void onAnimationStart(Animation animation) {
			
			// When reel 1 starts, the spinning sound is scheduled 10 ms later. The Handler is
			// created here on the UI thread, and the timer posts to it, so playSound runs back on
			// the UI thread.
			if (animation.getDuration() == 4000){
				final Handler handler = new Handler();
				final Timer t = new Timer();
				t.schedule(new TimerTask() {
					public void run() {
						t.cancel();
						handler.post(new Runnable() {
							public void run() {
								playSound(R.raw.casino);
							}
						});
					}
				}, 10);
			}
		}			
	};
	
	/**
	 * reel 0, 1 or 2 picks the highlight over reel 1, 2 or 3; other values do nothing. A running
	 * flash is stopped and restarted so it plays from the first frame.
	 */
	private void flashWinningImage(int reel)
	{

		if(reel == 0)
		{
			highlight1.setBackgroundResource(R.anim.flash);
			AnimationDrawable frameAnimation1 = (AnimationDrawable) highlight1.getBackground();
			if (!frameAnimation1.isRunning())
			{
				frameAnimation1.start();
			}
			else
			{
				frameAnimation1.stop();
				frameAnimation1.start();
			}
		}
		if(reel == 1)
		{
			highlight2.setBackgroundResource(R.anim.flash);
			AnimationDrawable frameAnimation2 = (AnimationDrawable) highlight2.getBackground();

			if (!frameAnimation2.isRunning())
			{
				frameAnimation2.start();
			}
			else
			{
				frameAnimation2.stop();
				frameAnimation2.start();
			}
		}
		
		if(reel == 2)
		{
			highlight3.setBackgroundResource(R.anim.flash);
			AnimationDrawable frameAnimation3 = (AnimationDrawable) highlight3.getBackground();

			if (!frameAnimation3.isRunning())
			{
				frameAnimation3.start();
			}
			else
			{
				frameAnimation3.stop();
				frameAnimation3.start();
			}
		}
	}
	
	/**
	 * Uses the same stop-then-start rule as flashWinningImage, on the free-spin banner with its
	 * own frame animation.
	 */
	private void flashFreeSpinImage()
	{

			freespin.setBackgroundResource(R.anim.bonusspin);
			AnimationDrawable frameAnimation1 = (AnimationDrawable) freespin.getBackground();
			if (!frameAnimation1.isRunning())
			{
				frameAnimation1.start();
			}
			else
			{
				frameAnimation1.stop();
				frameAnimation1.start();
			}		
	}
	
	/**
	 * Scores the three drawn symbols, updates and saves the balance and best score, then picks the
	 * lockout and sound by payout size.
	 */
	private void calculateCreditEarned()
	{
		// Triples are tested before pairs, and only the first matching branch pays. Three jackpots
		// pay 500 × bet, sevens 400, diamonds 300 and coins 200, while cherry, pumpkin, star,
		// mango, bell and triple bars pay 100.
		if(EIconImage.isJackpot(imageIndex1) && EIconImage.isJackpot(imageIndex2) && EIconImage.isJackpot(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);

			creditEarned = betCount * 500;
			currentCredit.setText(Integer.toString(creditEarned));			
		}		
		else if(EIconImage.isSeven(imageIndex1) && EIconImage.isSeven(imageIndex2) && EIconImage.isSeven(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);

			creditEarned = betCount * 400;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isDiamond(imageIndex1) && EIconImage.isDiamond(imageIndex2) && EIconImage.isDiamond(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 300;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isCoins(imageIndex1) && EIconImage.isCoins(imageIndex2) && EIconImage.isCoins(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 200;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isCheery(imageIndex1) && EIconImage.isCheery(imageIndex2) && EIconImage.isCheery(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isPumpkin(imageIndex1) && EIconImage.isPumpkin(imageIndex2) && EIconImage.isPumpkin(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isStar(imageIndex1) && EIconImage.isStar(imageIndex2) && EIconImage.isStar(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isMango(imageIndex1) && EIconImage.isMango(imageIndex2) && EIconImage.isMango(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isBell(imageIndex1) && EIconImage.isBell(imageIndex2) && EIconImage.isBell(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if(EIconImage.isTripleBars(imageIndex1) && EIconImage.isTripleBars(imageIndex2) && EIconImage.isTripleBars(imageIndex3))
		{
			flashWinningImage(0);
			flashWinningImage(1);
			flashWinningImage(2);
			creditEarned = betCount * 100;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else if((EIconImage.isBell(imageIndex1) && EIconImage.isBell(imageIndex2)) || 
				(EIconImage.isBell(imageIndex1) && EIconImage.isBell(imageIndex3)) ||
				(EIconImage.isBell(imageIndex2) && EIconImage.isBell(imageIndex3)))
		{
			
			if(EIconImage.isBell(imageIndex1) && EIconImage.isBell(imageIndex2))
			{
				flashWinningImage(0);
				flashWinningImage(1);
			}
			else if(EIconImage.isBell(imageIndex1) && EIconImage.isBell(imageIndex3))
			{
				flashWinningImage(0);
				flashWinningImage(2);
			}
			else{
				flashWinningImage(1);
				flashWinningImage(2);
			}
			
			creditEarned = betCount * 10;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		
		else if((EIconImage.isCheery(imageIndex1) && EIconImage.isCheery(imageIndex2)) || 
				(EIconImage.isCheery(imageIndex1) && EIconImage.isCheery(imageIndex3)) ||
				(EIconImage.isCheery(imageIndex2) && EIconImage.isCheery(imageIndex3)))
		{
			
			if(EIconImage.isCheery(imageIndex1) && EIconImage.isCheery(imageIndex2))
			{
				flashWinningImage(0);
				flashWinningImage(1);
			}
			else if(EIconImage.isCheery(imageIndex1) && EIconImage.isCheery(imageIndex3))
			{
				flashWinningImage(0);
				flashWinningImage(2);
			}
			else
			{
				flashWinningImage(1);
				flashWinningImage(2);
			}
			
			creditEarned = betCount * 10;
			currentCredit.setText(Integer.toString(creditEarned));			
		}
		else
		{
			// Any other result pays nothing.
			creditEarned = 0;
			currentCredit.setText(Integer.toString(creditEarned));
		}	
		
		// highScore keeps the best balance so far. The new balance is stored and submitted only
		// when it beats that best.
		highScore = Math.max(highScore, totalCreditEarned);
		// With a best of 50, a balance of 60 after the bet and a win of 10: the best becomes 60,
		// the balance 70, and 70 > 60 records a new best of 70.
		totalCreditEarned = totalCreditEarned + creditEarned;
		
		if (totalCreditEarned > highScore)
		{
			highScore = totalCreditEarned;
			
			SharedPreferences settings1 = getSharedPreferences(PREFS_NAME1, MODE_PRIVATE);
	        SharedPreferences.Editor editor1 = settings1.edit();
	        editor1.putInt("highscores", highScore);
	        editor1.commit();
			
			// The submit callbacks report the outcome through setResult. A failure also shows a
			// short toast with the error message.
			Score s = new Score(highScore,null);
			Leaderboard l= new Leaderboard("633954");
			
			s.submitTo(l, new Score.SubmitToCB() {
			public void onSuccess(boolean newHighScore) {
			SimpleSlotMachine.this.setResult(RESULT_OK);
			}
			public void onFailure(String exceptionMessage) {
			Toast.makeText(SimpleSlotMachine.this,
			"Error ("+exceptionMessage+") posting score.",
			Toast.LENGTH_SHORT).show();
			SimpleSlotMachine.this.setResult(RESULT_CANCELED);
			}
		});
		}
		
		// The balance is saved after every spin, not only in onStop, so a process kill keeps the
		// latest value.
		totalCredit.setText(Integer.toString(totalCreditEarned));

		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("scores", totalCreditEarned);
        editor.commit();
        
		// Payout sets the lockout. Bet 5 on three jackpots pays 2500 (≥ 2000, 5000 ms). Bet 3 on
		// three sevens pays 1200 (2500 ms). A pair of bells at bet 1 pays 10 (500 ms).
		if(creditEarned >= 2000)
		{
			playMegaSound(R.raw.megawin);
			
		}
		else if(creditEarned >= 1000 && creditEarned < 2000)
		{
			playMidSound(R.raw.medwin);
			
		}
		else if(creditEarned >= 5 && creditEarned < 1000)
		{
			playSmallSound(R.raw.smallwin);
			
		}
		else
		{
			// With no qualifying win, the flag clears at once and no timer is started.
			isSpinEnabled = false;
			unhideButtons();
		}
}
	/**
	 * Created as a field, so it exists when onCreate posts the splash message. It only hides the
	 * splash for STOPSPLASH and passes other messages to the base class.
	 */
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case STOPSPLASH:
				//remove SplashScreen from view
				splashScreen.setVisibility(View.GONE);
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * These four helpers build 500 ms accelerating slides of one parent width. Right-in with
	 * left-out opens the info page; left-in with right-out returns from it.
	 */
	private Animation inFromRightAnimation()
	{
		Animation inFromRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
		);
		inFromRight.setDuration(500);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}
	
	private Animation outToLeftAnimation()
	{
		Animation outtoLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
		);
		outtoLeft.setDuration(500);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}
	
	private Animation inFromLeftAnimation()
	{
		Animation inFromLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
		);
		inFromLeft.setDuration(500);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}
	
	private Animation outToRightAnimation()
	{
		Animation outtoRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
		);
		outtoRight.setDuration(500);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}


	
	/**
	 * Swaps the four buttons to the disabled image. It changes images only; isSpinEnabled is what
	 * actually blocks the taps.
	 */
	private void hideButtons()
	{
		spinButton.setImageResource(R.drawable.disabled);
		resetButton.setImageResource(R.drawable.disabled);
		betOneButton.setImageResource(R.drawable.disabled);
		betMaxButton.setImageResource(R.drawable.disabled);
	}
	
	/**
	 * The spin count has already been raised for the spin just finished. The "free" images show
	 * when the next spin is free: counts 24–25 before spins 25–26, 49–51 before 50–52, 99–103
	 * before 100–104, and 499–518 before 500–519. The last count of each block skips the banner
	 * flash.
	 */
	private void unhideButtons()
	{
		if(spinCount == 24 || spinCount == 25){
			spinButton.setImageResource(R.drawable.spinimagefree);
			resetButton.setImageResource(R.drawable.resetfree);
			betOneButton.setImageResource(R.drawable.betonefree);
			betMaxButton.setImageResource(R.drawable.betmaxfree);
			if(spinCount != 25)
			{
			flashFreeSpinImage();
			}
		}
		else if(spinCount == 49 || spinCount == 50 || spinCount == 51){
			spinButton.setImageResource(R.drawable.spinimagefree);
			resetButton.setImageResource(R.drawable.resetfree);
			betOneButton.setImageResource(R.drawable.betonefree);
			betMaxButton.setImageResource(R.drawable.betmaxfree);
			if(spinCount != 51)
			{
			flashFreeSpinImage();
			}
		}
		else if(spinCount == 99 || spinCount == 100 || spinCount == 101 || spinCount == 102 || spinCount == 103){
			spinButton.setImageResource(R.drawable.spinimagefree);
			resetButton.setImageResource(R.drawable.resetfree);
			betOneButton.setImageResource(R.drawable.betonefree);
			betMaxButton.setImageResource(R.drawable.betmaxfree);
			if(spinCount != 103)
			{
			flashFreeSpinImage();
			}
		}
		else if(spinCount == 499 || spinCount == 500 || spinCount == 501 || spinCount == 502 || spinCount == 503 || spinCount == 504 || spinCount == 505 || spinCount == 506 || spinCount == 507 || spinCount == 508 || spinCount == 509 || spinCount == 510 || spinCount == 511 || spinCount == 512 || spinCount == 513 || spinCount == 514 || spinCount == 515 || spinCount == 516 || spinCount == 517 || spinCount == 518){
			spinButton.setImageResource(R.drawable.spinimagefree);
			resetButton.setImageResource(R.drawable.resetfree);
			betOneButton.setImageResource(R.drawable.betonefree);
			betMaxButton.setImageResource(R.drawable.betmaxfree);
			if(spinCount != 518)
			{
			flashFreeSpinImage();
			}
		}
		else{
			spinButton.setImageResource(R.drawable.spinimage);
			resetButton.setImageResource(R.drawable.reset);
			betOneButton.setImageResource(R.drawable.betone);
			betMaxButton.setImageResource(R.drawable.betmax);
		}
		
		
	}
	/**
	 * Callback required by AdWhirlLayout.AdWhirlInterface; here it only logs at error level.
	 */
	public void adWhirlGeneric() {
		
		Log.e("AdWhirl SDK", "In adWhirlGeneric()");
	}
	
	/**
	 * Asks whether to reset the balance. The dialog is not cancelable, so the player must choose
	 * Yes or No.
	 */
	private void showAlertDialog()
	{
		
		 AlertDialog.Builder builder = new AlertDialog.Builder(SimpleSlotMachine.this);
			builder.setMessage("Reset credits?")
			       .setCancelable(false)
			       .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   // Yes restores a balance of 50 in memory and on screen. It is saved
			        	   // later, by the next payout or onStop.
			        	   totalCreditEarned = 50;
			        	   totalCredit.setText(Integer.toString(totalCreditEarned));
			           }
			       })
			       .setNegativeButton("No", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                dialog.cancel();
			           }
			       });
			AlertDialog alert = builder.create();		
			alert.show();
	}
}
