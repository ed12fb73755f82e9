// Stand-in for the OpenFeint sign-in and leaderboard service: it signs in to nothing. The
// service counts as started once initialize has kept the settings and the context.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {

	private static Context context;
	private static OpenFeintSettings settings;

	public static void initialize(Context ctx, OpenFeintSettings openFeintSettings, OpenFeintDelegate delegate) {
		context = ctx.getApplicationContext();
		settings = openFeintSettings;
	}

	/** The context kept by initialize, or null while the service is not started. */
	public static Context getContext() {
		return context;
	}
}
