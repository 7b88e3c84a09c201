// Stand-in for the banner ad SDK's AdView (no ad network here): a plain grey strip of the asked size
// that logs each ad request it is given and never loads an ad.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	static final String TAG = "AdView";

	private final AdSize size;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		this.size = size;
		setBackgroundColor(Color.GRAY);
		Log.i(TAG, "created " + size + " for " + adUnitId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd " + size);
	}

	public void destroy() {
		Log.i(TAG, "destroy");
	}
}
