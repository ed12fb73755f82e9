// Stand-in for the AdWhirl ad SDK's manager: it keeps the configuration timeout and fetches no
// configuration.
package com.adwhirl;

public class AdWhirlManager {

	private static long configExpireTimeout;

	public static void setConfigExpireTimeout(long timeout) {
		configExpireTimeout = timeout;
	}
}
