/*
 * Drives the slot machine and reads the leaderboard and ad classes back through Robolectric: log
 * lines from Dashboard and AdWhirl, the latest toast, the activity's result code and the stored
 * preferences. Spinning BELL, BELL, JACKPOT gives a win whose score is posted. The connectivity
 * shadow turns the network off to make that post fail.
 */
package com.mitetor.SimpleSlotMachine;

import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.BELL;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachine.EIconImage.JACKPOT;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachineTest.click;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachineTest.launch;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachineTest.prefs;
import static com.mitetor.SimpleSlotMachine.SimpleSlotMachineTest.spin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The ad and leaderboard services, through the activity that calls them. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	/**
	 * Returns the messages for the tag in the order they were logged, so a test can pick the first
	 * one or the latest one.
	 */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void aWinAboveTheHighScoreIsStoredAndPostedToTheLeaderboard() throws Exception {
		SimpleSlotMachine activity = launch();
		// A bell pair at the starting bet of 1 pays 10, so the balance goes 50 − 1 + 10 = 59,
		// which becomes the stored high score.
		spin(activity, BELL, BELL, JACKPOT);
		assertEquals(59, prefs(SimpleSlotMachine.PREFS_NAME1).getInt("highscores", -1));
		// RESULT_OK sets a successful post apart from the failed one in the no-network test, which
		// leaves RESULT_CANCELED.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

		click(activity, R.id.btnLeaderboard);
		List<String> opened = logs("Dashboard");
		String board = opened.get(opened.size() - 1);
		// The dashboard line ends with the board's score list, for example "..., scores [59]". The
		// \b stops a score such as 159 from passing as 59.
		assertTrue(board, board.startsWith("leaderboard 633954 open") && board.matches(".*\\b59]$"));
	}

	@Test
	public void withoutANetworkThePostFailsWithAToast() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, Score.submitTo fails with "no network connection", and the
		// activity shows that message inside its error toast.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SimpleSlotMachine activity = launch();
		spin(activity, BELL, BELL, JACKPOT);
		assertEquals("Error (no network connection) posting score.", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

	@Test
	public void theLeaderboardButtonOpensTheBoardThatDestroyingCloses() throws Exception {
		// The test needs the controller, not just the activity, to drive pause, stop and destroy.
		ActivityController<? extends Activity> controller = Launch.launch();
		click(controller.get(), R.id.btnLeaderboard);
		assertTrue(logs("Dashboard").get(0).startsWith("leaderboard 633954 open"));
		controller.pause().stop().destroy();
		// Only Dashboard.close logs a "closed" line, so this second entry shows that tearing down
		// the activity closed the board that was open.
		assertEquals("leaderboard 633954 closed", logs("Dashboard").get(1));
	}

	@Test
	public void theAdLayoutCallsTheGenericHandlerOnceOnScreen() throws Exception {
		launch();
		// Comparing with a one-item list proves the handler ran exactly once during launch, when
		// the ad layout was attached to the window.
		assertEquals(List.of("In adWhirlGeneric()"), logs("AdWhirl SDK"));
	}
}
