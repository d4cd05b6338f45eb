/*
 * Close handler that calls stopPlayback on the object from SASPlayerActivity.a_5, then finishes
 * the activity. Playback is stopped before the activity starts finishing.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerCloseListener implements android.view.View.OnClickListener {


	final SASPlayerActivity activity;

	public PlayerCloseListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public void onClick(View view) {

		SASPlayerActivity.a_5(activity).stopPlayback();
		activity.finish();
	}


}
