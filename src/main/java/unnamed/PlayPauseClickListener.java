/*
 * On each click, pauses the controller's video view if it is playing, and otherwise starts
 * playback and hides the controls.
 */
package unnamed;

import android.view.View;

class PlayPauseClickListener
    implements android.view.View.OnClickListener
{

    final VideoController controller;

    PlayPauseClickListener(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void onClick(View view)
    {
        if (controller.videoView.isPlaying())
        {
            controller.pause();
        } else
        {
            controller.play();
            controller.setControlsVisible(false);
        }
    }
}
