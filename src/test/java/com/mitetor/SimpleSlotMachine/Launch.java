/*
 * Starts the app from the launcher entry in its manifest and saves a picture of the first screen.
 * The other test classes reuse launch() to get a started activity and text() to read its counters,
 * so every test runs whatever activity the manifest names. Native graphics mode is what makes
 * draw() put real pixels into the bitmap.
 */
package com.mitetor.SimpleSlotMachine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in its host, Robolectric: the activity that the manifest launches comes up,
 * the splash passes, and the screen is written to target/screen.png.
 * Run with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	/** Starts the activity named by the package's launcher intent: create, start, resume, visible. */
	static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no activity is declared as the launcher, and
		// the next line would then fail with a NullPointerException.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loading the class by name keeps the activity's type out of the test code. asSubclass
		// throws ClassCastException if the launcher names something that is not an Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The lifecycle steps run in the order Android uses. visible() attaches the window that
		// the capture below draws.
		return Robolectric.buildActivity(activity, intent).create().start().resume().visible();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch().get();
		// Runs the main-looper tasks due within two seconds, which covers the splash: it is still
		// up at 1900 ms and gone by 2000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the window's laid-out size. A zero width or height would make
		// createBitmap throw IllegalArgumentException.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory, so the file lands in target only when the
		// test runs from the project root. A missing folder makes the stream throw
		// FileNotFoundException.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument has no effect.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("credits " + text(activity, R.id.txtCredits) + ", bet " + text(activity, R.id.txtCoinPlayed)
				+ ", paid " + text(activity, R.id.txtCreditPaid) + "; screen in target/screen.png");
	}

	static String text(Activity activity, int id) {
		// Throws ClassCastException if the id is not a TextView, and NullPointerException if the
		// activity has no view with that id.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
