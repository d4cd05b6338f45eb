/*
 * Hides the controller's loading progress bar once the media player reports the video prepared. It
 * does not start playback itself.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

class VideoPreparedListener
    implements android.media.MediaPlayer.OnPreparedListener
{

    final VideoController controller;

    VideoPreparedListener(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void onPrepared(MediaPlayer mediaplayer)
    {
        controller.progressBar.setVisibility(View.GONE);
    }
}
