// Stand-in for the ad service's banner view (the ad service is not rebuilt here): no ad ever
// loads, and the view draws nothing and takes no room in its container.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// This is always 0 by 0, unlike the real banner, which takes the size of its ad.
		setMeasuredDimension(0, 0);
	}
}
