/*
 * Removes the replay, volume and progress views from the video container, skipping any that are
 * null, and then releases the video view.
 */
package unnamed;

class ViewCleanupRunnable
    implements Runnable
{

    final VideoController controller;

    ViewCleanupRunnable(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void run()
    {
        if (controller.replayButton != null)
        {
            controller.videoContainer.removeView(controller.replayButton);
        }
        if (controller.volumeButton != null)
        {
            controller.videoContainer.removeView(controller.volumeButton);
        }
        if (controller.progressBar != null)
        {
            controller.videoContainer.removeView(controller.progressBar);
        }
        // videoView is released without a null check, so this must only run after the view was
        // created.
        controller.videoView.release();
    }
}
