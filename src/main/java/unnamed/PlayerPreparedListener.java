/*
 * Once the media player is prepared, it logs the event, hides the view from a_3 with GONE so that
 * view no longer takes layout space, then calls b_3 on the activity.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerPreparedListener implements android.media.MediaPlayer.OnPreparedListener {

	final SASPlayerActivity activity;

	public PlayerPreparedListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public void onPrepared(MediaPlayer mediaplayer) {
		AdUtils.log("SASPlayerActivity", "onPrepared");

		// once media player is prepared, hide loading view
		SASPlayerActivity.a_3(activity).setVisibility(View.GONE);
		SASPlayerActivity.b_3(activity);

	}

}
