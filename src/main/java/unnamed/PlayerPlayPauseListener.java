/*
 * Toggle handler: if the a_5 object reports isPlaying, the activity's c_2 is called, otherwise
 * d_2.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerPlayPauseListener implements android.view.View.OnClickListener {

	final SASPlayerActivity activity;

	public PlayerPlayPauseListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public void onClick(View view) {
		if (SASPlayerActivity.a_5(activity).isPlaying()) {
			SASPlayerActivity.c_2(activity);
		} else {
			SASPlayerActivity.d_2(activity);
		}
	}

}
