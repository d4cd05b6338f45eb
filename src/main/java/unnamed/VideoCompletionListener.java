package unnamed;

import android.media.MediaPlayer;

class VideoCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{

    final VideoController controller;

    VideoCompletionListener(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        // Position polling stops before any branch, including the one that keeps the view open.
        controller.stopPositionUpdates();
        // Looping plays again, replayable hides the controls, a present replay button shows the
        // replay image, otherwise the video closes.
        if (controller.videoConfig.isLooping())
        {
            controller.play();
        }
        else
        if (controller.videoConfig.isReplayable())
        {
            controller.setControlsVisible(false);
        }
        else
        if (controller.replayButton != null)
        {
            controller.replayButton.setImageBitmap(Images.replay);
        }
        else
        {
            controller.closeVideo();
        }
    }
}
