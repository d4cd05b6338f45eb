package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerPlaybackToggleListener implements android.view.View.OnClickListener {

	final SASPlayerActivity activity;

	public PlayerPlaybackToggleListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public void onClick(View view) {
		// In the pause branch the paused icon is shown; otherwise playback starts and the playing
		// icon is shown.
		if (SASPlayerActivity.a_5(activity).a_2()) {

			// on Pause click, we need to update video view and play/pause button icon
			SASPlayerActivity.a_5(activity).b();
			// The button may be absent, so icon updates are skipped when it is null.
			if (SASPlayerActivity.a_2(activity) != null) {

				SASPlayerActivity.a_2(activity).setImageBitmap(Images.pausedStateIcon);
			}
		} else {
			// if we were in paused state, start playback
			SASPlayerActivity.a_5(activity).a();
			if (SASPlayerActivity.a_2(activity) != null) {

				SASPlayerActivity.a_2(activity).setImageBitmap(Images.playingStateIcon);
			}
		}
	}

}
