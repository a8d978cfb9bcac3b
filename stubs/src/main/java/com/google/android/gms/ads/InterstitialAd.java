/*
 * Stand-in for a Mobile Ads interstitial. There is no ad network here: loadAd reports a loaded ad
 * to the listener on the main thread, and show() shows nothing, it only logs.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "load " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Only logs; the real show() displays the ad.
	 */
	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
