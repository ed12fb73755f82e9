/*
 * Checks which activity the launcher opens and the state a player first sees, using Launch.launch
 * and the shared idle helper.
 */
package com.mitetor.SimpleSlotMachine;

import static com.mitetor.SimpleSlotMachine.SimpleSlotMachineTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherStartsTheSlotMachineBehindItsSplashWithAFreshBalance() throws Exception {
		Activity activity = Launch.launch().get();
		assertTrue(activity instanceof SimpleSlotMachine);

		View splash = activity.findViewById(R.id.splash);
		// Idling 1900 ms and then 100 ms more pins the splash's hide delay to above 1900 ms and at
		// most 2000 ms. A shorter delay fails the first check and a longer one fails the second.
		idle(1900);
		assertEquals(View.VISIBLE, splash.getVisibility());
		idle(100);
		assertEquals(View.GONE, splash.getVisibility());

		assertEquals("50", Launch.text(activity, R.id.txtCredits));
		assertEquals("1", Launch.text(activity, R.id.txtCoinPlayed));
		assertEquals("0", Launch.text(activity, R.id.txtCreditPaid));
	}
}
