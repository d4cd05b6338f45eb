/*
 * Detaches the given view from its parent once its animation ends.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * End of a tooltip's hide animation: the tooltip leaves its parent.
 */
public class HideAnimationListener extends AnimatorListenerAdapter {

	private final View view;

	public HideAnimationListener(View view) {
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// A view with no parent is left alone, so an end event after the view is already gone does
		// nothing; the parent must be a ViewGroup.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
