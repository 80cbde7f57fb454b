/*
 * Stand-in for the Google Mobile Ads InterstitialAd, which no registry here serves. There is no
 * ad server: loadAd makes the ad loaded at once, and show() uses it up without showing anything.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
