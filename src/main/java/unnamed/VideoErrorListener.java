/*
 * Handles any playback error by showing a message, stopping position polling, hiding the progress
 * bar if there is one, and closing the video.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

class VideoErrorListener
    implements android.media.MediaPlayer.OnErrorListener
{

    final VideoController controller;

    VideoErrorListener(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public boolean onError(MediaPlayer mediaplayer, int what, int extra)
    {
        controller.showError("Cannot play movie!");
        controller.stopPositionUpdates();
        if (controller.progressBar != null)
        {
            controller.progressBar.setVisibility(View.GONE);
        }
        controller.closeVideo();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener as well.
        return true;
    }
}
