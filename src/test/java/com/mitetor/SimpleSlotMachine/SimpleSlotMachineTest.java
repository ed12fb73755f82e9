/*
 * Plays the slot machine through its real views in Robolectric. Clicks and touches go to the real
 * buttons, and the main looper's clock is pushed past the reel and splash timers. Results are read
 * from text views, drawable resource ids, stored preferences and, by reflection, private fields.
 * spin() is the hinge of most tests: it overwrites the drawn symbols right after the click, before
 * the looper runs the stop, so each test can choose the payout. Each test launches its own
 * activity, and launch, idle, click, prefs and spin are shared with the other test classes.
 */
package com.mitetor.SimpleSlotMachine;

import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.BELL;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.CHEERY;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.COINS;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.DIAMOND;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.JACKPOT;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.MANGO;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.SEVEN;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.STAR;
import static com.mitetor.SimpleSlotMachine.Launch.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SimpleSlotMachineTest {

	/**
	 * The four buttons that a running spin locks and that free spins re-skin, in the same order as
	 * the free and plain image arrays below.
	 */
	static final int[] PLAY_BUTTONS = { R.id.btnSpin, R.id.reset, R.id.betone, R.id.betmax };

	static SimpleSlotMachine launch() throws Exception {
		return (SimpleSlotMachine) Launch.launch().get();
	}

	/**
	 * Advances the main looper's clock and runs every task posted for that span, which is how the
	 * reel animations and their delayed steps play out.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Compares images by the resource id the drawable was loaded from, not by pixels.
	 */
	static int image(Activity activity, int id) {
		return resource(((ImageView) activity.findViewById(id)).getDrawable());
	}

	static int resource(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Activity.MODE_PRIVATE);
	}

	static Field field(String name) throws Exception {
		// Reaches private fields by name, so renaming a field in the activity makes this throw
		// NoSuchFieldException.
		Field field = SimpleSlotMachine.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	/**
	 * Presses spin and lets the reels run until the last one stops. Given symbols replace those the
	 * spin drew, so the scoring sees them on the payline.
	 */
	static void spin(SimpleSlotMachine activity, EIconImage... symbols) throws Exception {
		click(activity, R.id.btnSpin);
		for (int reel = 0; reel < symbols.length; reel++) {
			// imageIndex1 to imageIndex3 hold indexes into imagesContainer. They are written after
			// the click and before idling, so the stop and the scoring, which both run later on
			// the looper, read these values. Reels given no symbol keep what the spin drew.
			field("imageIndex" + (reel + 1)).setInt(activity, symbols[reel].getCode());
		}
		// One 7100 ms idle runs the whole spin, so callers see only its end state.
		idle(7100);
	}

	/** How far up each reel's strip stood, in px, where the spin just run started (0) or stopped (1). */
	static float[] offsets(SimpleSlotMachine activity, int end) {
		View[] strips = { activity.linearLayout11, activity.linearLayout22, activity.linearLayout33 };
		float[] offsets = new float[3];
		for (int reel = 0; reel < 3; reel++) {
			Animation turn = strips[reel].getAnimation();
			Transformation now = new Transformation();
			// Evaluates each reel's animation directly at its first moment (end 0) or its last
			// (end 1), without running the looper.
			turn.getTransformation(turn.getStartTime() + end * turn.getDuration(), now);
			float[] matrix = new float[9];
			now.getMatrix().getValues(matrix);
			// The strip moves up, so its Y translation is negative. A translation of -92 gives an
			// offset of 92, which is two 46 px rows.
			offsets[reel] = -matrix[Matrix.MTRANS_Y];
		}
		return offsets;
	}

	static boolean flashing(View view) {
		// True only while the background is a running frame animation, which is how the payline
		// highlights and the free-spin sign flash.
		return view.getBackground() instanceof AnimationDrawable && ((AnimationDrawable) view.getBackground()).isRunning();
	}

	static void answer(String message, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Dialog button clicks are delivered through a handler, so a short idle is needed before
		// their effect shows.
		idle(10);
	}

	@Test
	public void spinTakesTheBetLocksThePlayButtonsAndPaysWhatThePaylineShows() throws Exception {
		SimpleSlotMachine activity = launch();
		click(activity, R.id.btnSpin);
		// The bet of 1 comes off as soon as spin is pressed, before any reel stops.
		assertEquals("49", text(activity, R.id.txtCredits));
		for (int button : PLAY_BUTTONS) {
			assertEquals(R.drawable.disabled, image(activity, button));
		}
		// Spin and reset are pressed again while the buttons are locked: the balance stays at 49
		// and no reset dialog opens.
		click(activity, R.id.btnSpin);
		click(activity, R.id.reset);
		assertEquals("49", text(activity, R.id.txtCredits));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		idle(7100);
		for (float start : offsets(activity, 0)) {
			// With 46 px rows, a start offset of 92 needs (92 + 198) / 46 ≈ 6.3 rows, so the strip
			// must hold at least 7 rows.
			assertTrue("the strip fills the window where the spin starts", (start + 198) / 46 <= activity.slotView1.length);
		}
		int[] symbols = (int[]) field("imagesContainer").get(activity);
		float[] stops = offsets(activity, 1);
		ImageView[][] rows = { activity.slotView1, activity.slotView2, activity.slotView3 };
		View[] windows = { activity.findViewById(R.id.mLinearLayout1), activity.findViewById(R.id.mLinearLayout2),
				activity.findViewById(R.id.mLinearLayout3) };
		View[] paylines = { activity.highlight1, activity.highlight2, activity.highlight3 };
		for (int reel = 0; reel < 3; reel++) {
			// The centre of the payline, measured from the top of its reel's window.
			float middle = paylines[reel].getTop() - windows[reel].getTop() + paylines[reel].getHeight() / 2f;
			// Adding the stop offset turns a position in the window into a position on the strip.
			// A centre of 99 with the strip 92 px up gives (99 + 92) / 46 = 4.15, which is row 4.
			int row = (int) ((middle + stops[reel]) / 46);
			int drawn = field("imageIndex" + (reel + 1)).getInt(activity);
			// The row under the payline must show the symbol the spin drew for that reel.
			assertEquals("reel " + (reel + 1), symbols[drawn], resource(rows[reel][row].getDrawable()));
		}
		int paid = Integer.parseInt(text(activity, R.id.txtCreditPaid));
		// The payout is added to the balance left after the bet, and the total is stored under
		// "scores".
		assertEquals(49 + paid, Integer.parseInt(text(activity, R.id.txtCredits)));
		assertEquals(49 + paid, prefs(SimpleSlotMachine.PREFS_NAME).getInt("scores", -1));
	}

	@Test
	public void payTablePaysTriplesBeforeBellAndCherryPairsAndFlashesTheWinningReels() throws Exception {
		// Each row holds the payline symbols, the payout expected at a bet of 2, and which
		// highlights flash. Three bells pay the triple's 200, not a pair. Bells on reels 1 and 3
		// count as a pair though they are not adjacent, and so do cherries on reels 2 and 3.
		Object[][] spins = {
				{ new EIconImage[] { JACKPOT, JACKPOT, JACKPOT }, 1000, new boolean[] { true, true, true } },
				{ new EIconImage[] { SEVEN, SEVEN, SEVEN }, 800, new boolean[] { true, true, true } },
				{ new EIconImage[] { DIAMOND, DIAMOND, DIAMOND }, 600, new boolean[] { true, true, true } },
				{ new EIconImage[] { COINS, COINS, COINS }, 400, new boolean[] { true, true, true } },
				{ new EIconImage[] { STAR, STAR, STAR }, 200, new boolean[] { true, true, true } },
				{ new EIconImage[] { BELL, BELL, BELL }, 200, new boolean[] { true, true, true } },
				{ new EIconImage[] { BELL, MANGO, BELL }, 20, new boolean[] { true, false, true } },
				{ new EIconImage[] { STAR, CHEERY, CHEERY }, 20, new boolean[] { false, true, true } },
				{ new EIconImage[] { JACKPOT, SEVEN, DIAMOND }, 0, new boolean[] { false, false, false } },
		};
		for (Object[] spin : spins) {
			// Each row gets a fresh activity, but stored credits carry over between launches
			// within one test, so the starting balance is read rather than assumed.
			SimpleSlotMachine activity = launch();
			int credits = Integer.parseInt(text(activity, R.id.txtCredits));
			// One press raises the bet from 1 to 2, which the balance check subtracts.
			click(activity, R.id.betone);
			spin(activity, (EIconImage[]) spin[0]);
			int pay = (Integer) spin[1];
			assertEquals(Integer.toString(pay), text(activity, R.id.txtCreditPaid));
			assertEquals(Integer.toString(credits - 2 + pay), text(activity, R.id.txtCredits));
			boolean[] highlighted = { flashing(activity.highlight1), flashing(activity.highlight2), flashing(activity.highlight3) };
			assertArrayEquals((boolean[]) spin[2], highlighted);
			assertEquals(R.drawable.spinimage, image(activity, R.id.btnSpin));
			if (pay == 0) {
				// The flag is checked only after a losing spin.
				assertFalse("no win releases the lock at once", activity.isSpinEnabled);
			}
		}
	}

	@Test
	public void spinsCounted25And26AreFreeAndAnnouncedByTheFreeButtons() throws Exception {
		SimpleSlotMachine activity = launch();
		// The next spin becomes the 24th, a paid one. JACKPOT, SEVEN, DIAMOND pays nothing, so the
		// balance moves only by bets: 49 after the 24th spin, still 49 after the free 25th and
		// 26th, and 48 after the 27th.
		activity.spinCount = 23;
		int[] free = { R.drawable.spinimagefree, R.drawable.resetfree, R.drawable.betonefree, R.drawable.betmaxfree };
		int[] plain = { R.drawable.spinimage, R.drawable.reset, R.drawable.betone, R.drawable.betmax };

		spin(activity, JACKPOT, SEVEN, DIAMOND);
		assertEquals("49", text(activity, R.id.txtCredits));
		for (int i = 0; i < PLAY_BUTTONS.length; i++) {
			assertEquals(free[i], image(activity, PLAY_BUTTONS[i]));
		}
		// The free-spin sign is already flashing when the 24th spin ends, announcing the next
		// spin.
		assertTrue(flashing(activity.freespin));

		spin(activity, JACKPOT, SEVEN, DIAMOND);
		assertEquals("49", text(activity, R.id.txtCredits));
		// Spin 25 leaves the spin button on its free image because spin 26 is free too.
		assertEquals(R.drawable.spinimagefree, image(activity, R.id.btnSpin));

		spin(activity, JACKPOT, SEVEN, DIAMOND);
		assertEquals("49", text(activity, R.id.txtCredits));
		for (int i = 0; i < PLAY_BUTTONS.length; i++) {
			assertEquals(plain[i], image(activity, PLAY_BUTTONS[i]));
		}

		spin(activity, JACKPOT, SEVEN, DIAMOND);
		assertEquals("48", text(activity, R.id.txtCredits));
	}

	@Test
	public void betOneCyclesToFiveBetMaxSetsFiveAndNeitherWorksDuringASpin() throws Exception {
		SimpleSlotMachine activity = launch();
		for (String bet : new String[] { "2", "3", "4", "5", "1" }) {
			click(activity, R.id.betone);
			assertEquals(bet, text(activity, R.id.txtCoinPlayed));
		}
		click(activity, R.id.betmax);
		assertEquals("5", text(activity, R.id.txtCoinPlayed));

		// Sets the bet back from 5 to 1 and spins. The bet buttons pressed during the spin leave
		// the shown bet and betCount at 1.
		click(activity, R.id.betone);
		click(activity, R.id.btnSpin);
		click(activity, R.id.betmax);
		click(activity, R.id.betone);
		assertEquals("1", text(activity, R.id.txtCoinPlayed));
		assertEquals(1, activity.betCount);
	}

	@Test
	public void resetAsksFirstAndLowCreditsOfferItInsteadOfASpin() throws Exception {
		// commit writes synchronously, so the launch reads the 6 credits.
		prefs(SimpleSlotMachine.PREFS_NAME).edit().putInt("scores", 6).commit();
		SimpleSlotMachine activity = launch();
		assertEquals("6", text(activity, R.id.txtCredits));

		// With 6 credits, pressing spin asks to reset instead of spinning. After a refusal no spin
		// has been counted and the balance is untouched.
		click(activity, R.id.btnSpin);
		answer("Reset credits?", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, activity.spinCount);
		assertFalse(activity.isSpinEnabled);
		assertEquals("6", text(activity, R.id.txtCredits));

		click(activity, R.id.reset);
		answer("Reset credits?", DialogInterface.BUTTON_POSITIVE);
		// Accepting the dialog refills the balance to 50.
		assertEquals("50", text(activity, R.id.txtCredits));
	}

	@Test
	public void volumeButtonSwitchesTheSoundOffAndOn() throws Exception {
		SimpleSlotMachine activity = launch();
		click(activity, R.id.btnVolume);
		assertFalse(activity.isAudioEnabled);
		assertEquals(R.drawable.audiodisable, image(activity, R.id.btnVolume));
		click(activity, R.id.btnVolume);
		assertTrue(activity.isAudioEnabled);
		assertEquals(R.drawable.audioenable, image(activity, R.id.btnVolume));
	}

	@Test
	public void infoShowsThePayTablePageAndATapGoesBack() throws Exception {
		SimpleSlotMachine activity = launch();
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.flipper);
		click(activity, R.id.btnInfo);
		assertEquals(activity.findViewById(R.id.info_view), flipper.getCurrentView());
		click(activity, R.id.info_view);
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void stopStoresTheBalanceThatTheNextLaunchShowsAndAStoredZeroStartsAtFifty() throws Exception {
		prefs(SimpleSlotMachine.PREFS_NAME).edit().putInt("scores", 37).commit();
		ActivityController<? extends Activity> controller = Launch.launch();
		// Clearing after launch means the 37 found later can only have been written by the pause
		// and stop, not left over.
		prefs(SimpleSlotMachine.PREFS_NAME).edit().clear().commit();
		controller.pause().stop();
		assertEquals(37, prefs(SimpleSlotMachine.PREFS_NAME).getInt("scores", -1));
		// The stop also writes "highscores". With nothing stored it holds 50, not the balance of
		// 37.
		assertEquals(50, prefs(SimpleSlotMachine.PREFS_NAME1).getInt("highscores", -1));
		assertEquals("37", text(launch(), R.id.txtCredits));

		prefs(SimpleSlotMachine.PREFS_NAME).edit().putInt("scores", 0).commit();
		// A stored 0 does not start an empty machine: the launch shows 50.
		assertEquals("50", text(launch(), R.id.txtCredits));
	}

	@Test
	public void playButtonShowsPressedWhileTouched() throws Exception {
		SimpleSlotMachine activity = launch();
		View spin = activity.findViewById(R.id.btnSpin);
		// Touches are dispatched rather than clicked, since performClick sends no touch events.
		// Down shows the pressed image and up restores the spin image.
		spin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(R.drawable.pressed, image(activity, R.id.btnSpin));
		spin.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(R.drawable.spinimage, image(activity, R.id.btnSpin));
	}
}
