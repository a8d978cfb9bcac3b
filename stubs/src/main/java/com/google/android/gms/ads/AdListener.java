package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads listener: only the callback the app overrides.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
