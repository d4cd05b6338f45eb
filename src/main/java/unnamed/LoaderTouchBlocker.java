/*
 * Touch listener that reports every touch event as consumed, so touches on the view it is attached
 * to go no further.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.smartadserver.android.library.ui.SASRotatingImageLoader;

public class LoaderTouchBlocker implements android.view.View.OnTouchListener {

	final SASRotatingImageLoader loader;

	public LoaderTouchBlocker(SASRotatingImageLoader loader) {
		this.loader = loader;
	}

	public boolean onTouch(View view, MotionEvent event) {
		// Returning true marks the event as handled, so the view's own onTouchEvent does not run.
		return true;
	}

}
