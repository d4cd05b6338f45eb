/*
 * Runnable that moves the video view by setting its left and top margins and fixes its surface
 * size to SASVideoView.a and b. It then requests layout and a redraw so both changes take effect.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.smartadserver.android.library.ui.SASVideoView;

public class VideoViewLayoutUpdater implements Runnable {

	public VideoViewLayoutUpdater(SASVideoView sasvideoview, int leftMargin, int topMargin) {
		view = sasvideoview;
		this.leftMargin = leftMargin;
		this.topMargin = topMargin;
	}

	public void run() {

		// The cast requires the parent's layout params to be RelativeLayout.LayoutParams. Any
		// other type throws ClassCastException.
		RelativeLayout.LayoutParams videoViewLayoutParams =
				(RelativeLayout.LayoutParams) view.getLayoutParams();

		// The right and bottom margins are reset to 0 each time this runs.
		videoViewLayoutParams.setMargins(leftMargin, topMargin, 0, 0);
		view.getHolder().setFixedSize(SASVideoView.a(view), SASVideoView.b(view));

		view.requestLayout();
		view.invalidate();
	}

	final SASVideoView view;
	final int leftMargin;
	final int topMargin;

}
