/*
 * Runs when the show animation ends and makes the position it reached permanent in the layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

/**
 * End of a tooltip's show animation below API 11: the final position moves from x/y into the
 * layout margins, which ToolTipView.hide reads back.
 */
public class ShowAnimationListener extends AnimatorListenerAdapter {

	private final View view;
	private final float x;
	private final float y;

	public ShowAnimationListener(View view, float x, float y) {
		this.view = view;
		this.x = x;
		this.y = y;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		// The cast truncates, so an x of 12.8 becomes a margin of 12.
		layoutParams.leftMargin = (int) x;
		layoutParams.topMargin = (int) y;
		// Translation goes back to zero because the margins now carry the offset; keeping both
		// would place the view twice as far.
		ViewHelper.setX(view, 0);
		ViewHelper.setY(view, 0);
		view.setLayoutParams(layoutParams);
	}
}
