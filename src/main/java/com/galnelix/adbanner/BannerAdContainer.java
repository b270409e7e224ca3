package com.galnelix.adbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's banner slot: the active provider's banner view is placed in it.
 */
public class BannerAdContainer extends LinearLayout {

	public BannerAdContainer(Context context) {
		super(context);
	}

	public BannerAdContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
