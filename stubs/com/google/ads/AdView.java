// Stand-in for the Google AdMob SDK's banner view (an ad service, not rebuilt here):
// an empty View that takes its place in the layout and loads no ad.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	/**
	 * Loads nothing in this stub, unlike the SDK.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
