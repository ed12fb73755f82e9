package com.mitetor.SimpleSlotMachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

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
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertEquals(View.VISIBLE, splash.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.GONE, splash.getVisibility());

		assertEquals("50", Launch.text(activity, R.id.txtCredits));
		assertEquals("1", Launch.text(activity, R.id.txtCoinPlayed));
		assertEquals("0", Launch.text(activity, R.id.txtCreditPaid));
	}
}
