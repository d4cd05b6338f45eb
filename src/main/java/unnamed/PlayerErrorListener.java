/*
 * Media error handler: any error, whatever its what and extra codes, finishes the player activity.
 */
package unnamed;

import android.media.MediaPlayer;

import com.smartadserver.android.library.ui.SASPlayerActivity;

public class PlayerErrorListener implements android.media.MediaPlayer.OnErrorListener {


	final SASPlayerActivity activity;

	public PlayerErrorListener(SASPlayerActivity sasplayeractivity) {
		activity = sasplayeractivity;
	}

	public boolean onError(MediaPlayer mediaplayer, int what, int extra) {
		// on error defaults, close activity
		activity.finish();

		// Returning true tells MediaPlayer the error was handled, so the completion listener is
		// not called for this error.
		return true;
	}

}
