/*
 * Stand-in for the Mobile Ads request: there is no ad network here, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		/**
		 * Builds an empty request; the real builder takes options.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
