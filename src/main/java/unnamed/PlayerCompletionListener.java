/*
 * When playback completes, shows the completed-state icon on the view from b_2 if there is one.
 * Then it either finishes the activity or calls d_2, depending on the a_4 object.
 */
package unnamed;

import android.media.MediaPlayer;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerCompletionListener implements android.media.MediaPlayer.OnCompletionListener {

	final SASPlayerActivity activity;

	public PlayerCompletionListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public void onCompletion(MediaPlayer mediaplayer) {
		if (SASPlayerActivity.b_2(activity) != null) {
			SASPlayerActivity.b_2(activity).setImageBitmap(Images.completedStateIcon);
		}

		// f() is checked first, so when it is true the activity finishes whatever c() returns.
		// When both are false nothing further happens.
		if (SASPlayerActivity.a_4(activity).f()) {
			activity.finish();
		} else if (SASPlayerActivity.a_4(activity).c()) {
			SASPlayerActivity.d_2(activity);
		}
	}


}
