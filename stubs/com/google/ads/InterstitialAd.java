// Stand-in for the ad service: a full-screen ad that never loads, so show() shows nothing.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	public InterstitialAd(Activity activity, String reklamBirimi) {
	}

	public void loadAd(AdRequest talep) {
	}

	/**
	 * Shows nothing, unlike the real show().
	 */
	public void show() {
	}
}
