/*
 * Adds a banner ad to a given RelativeLayout, pinned to its bottom edge at full width, and starts
 * loading it.
 */
package com.belrofen.applets.japanese.name;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class GoogleAdView 
{
	Context mActivity;
	RelativeLayout mLayout;

	public GoogleAdView(Context activity, RelativeLayout layout) {
		this.mActivity = activity;
		this.mLayout = layout;

	}

	public void loadAds()
	{
		// The context passed to the constructor must be an Activity, or this cast throws
		// ClassCastException.
		AdView adView = new AdView((Activity)mActivity, AdSize.BANNER, "ca-app-pub-0000000000000000/0000000000");		
		
		mLayout.addView(adView);
		RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adView.setLayoutParams(lParams);
		
		AdRequest adRequest=new AdRequest();
		
		adView.loadAd(adRequest);
		// Raises the banner above the layout's other children so they do not cover it.
		adView.bringToFront();
		
	}

}
