/*
 * RelativeLayout for the player activity. After each layout pass it calls a_6, then sets the
 * bounds of the a_5 object from the activity's a, b, c and d values, so those bounds follow the
 * new layout.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerLayout extends RelativeLayout {

	final SASPlayerActivity activity;

	public PlayerLayout(SASPlayerActivity sasplayeractivity, Context context) {
		super(context);
		activity = sasplayeractivity;

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		// resize the circle loop just after video view is resized
		if (SASPlayerActivity.a_5(activity) != null) {
			SASPlayerActivity.a_6(activity);
			SASPlayerActivity.a_5(activity).setBounds(SASPlayerActivity.a(activity), SASPlayerActivity.b(activity),
					SASPlayerActivity.c(activity), SASPlayerActivity.d(activity));
		}

	}

}
