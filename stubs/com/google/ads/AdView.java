// Stand-in for the ad service: a banner that serves no ads, shown as a solid amber band.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFFFFB300);
	}

	/**
	 * Requests no ad, unlike the real loadAd.
	 */
	public void loadAd(AdRequest talep) {
	}
}
