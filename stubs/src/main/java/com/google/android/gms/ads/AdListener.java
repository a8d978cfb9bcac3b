/*
 * Stand-in for the Mobile Ads listener: only the callback the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * Only onAdLoaded exists here, unlike the real listener, which has more callbacks.
	 */
	public void onAdLoaded() {
	}
}
