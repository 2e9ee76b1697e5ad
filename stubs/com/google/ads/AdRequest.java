// Stand-in for the ad service: a request that nothing sends.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * Ignores the device, unlike the real AdRequest.
	 */
	public AdRequest addTestDevice(String cihaz) {
		return this;
	}
}
