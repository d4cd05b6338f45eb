// Stand-in for the Smart AdServer SDK's loading indicator (com.smartadserver.android.library.ui.SASRotatingImageLoader):
// a RelativeLayout with a centred image, a fade-out animation and touches blocked.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.LoaderTouchBlocker;

public class SASRotatingImageLoader extends RelativeLayout {

	private final ImageView image;
	private final Animation hideAnimation;

	public SASRotatingImageLoader(Context context) {
		super(context);
		image = new ImageView(context);
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.addRule(CENTER_IN_PARENT);
		addView(image, params);
		hideAnimation = new AlphaAnimation(1f, 0f);
		hideAnimation.setDuration(300);
		hideAnimation.setFillAfter(true);
		setOnTouchListener(new LoaderTouchBlocker(this));
	}

	/** The animation that fades the image out. */
	public static Animation a(SASRotatingImageLoader loader) {
		return loader.hideAnimation;
	}

	public static ImageView a_2(SASRotatingImageLoader loader) {
		return loader.image;
	}
}
