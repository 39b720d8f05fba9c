/*
 * Loads two typefaces from the app's assets once and hands them out through one shared instance.
 */
package com.belrofen.applets.japanese.name;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Uses singleton pattern
 *
 */
public class FontCache {

	private static FontCache sInstance = null;
	private Typeface mChineseFont;
	private Typeface mJapaneseResultFont;
	

	/**
	 * Instantiate singleton instance
	 */
	public static FontCache getInstance(Context context) {
		// Only the first call reads the context; the no-argument getInstance returns null until
		// this has run, so the front page calls it first in onCreate.
		if (sInstance == null) {
			sInstance = new FontCache();
			sInstance.mChineseFont = Typeface.createFromAsset(context.getAssets(), "font/china.ttf");
			sInstance.mJapaneseResultFont = Typeface.createFromAsset(context.getAssets(), "font/japanese.ttf");
		}
		return sInstance;
	}

	/**
	 * Get singleton instance
	 */
	public static FontCache getInstance() {
		return sInstance;
	}
	
	public Typeface getChineseFont(){
		return mChineseFont;
	}
	
	public Typeface getJapaneseResultFont()
	{
		return mJapaneseResultFont;
	}

	/**
	 * Returns the same typeface as getChineseFont.
	 */
	public Typeface getFont()
	{
		return mChineseFont;
	}
}
