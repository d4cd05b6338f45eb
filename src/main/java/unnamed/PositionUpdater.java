/*
 * Polls the playback position every 100 ms on the controller's handler and reposts itself each
 * time. Setting skipNextUpdate ends the loop after one more run, and the flag is cleared for the
 * next start.
 */
package unnamed;

class PositionUpdater
    implements Runnable
{

    final VideoController controller;

    PositionUpdater(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void run()
    {
        // A position of 0 is never stored, so lastPosition keeps the last nonzero value. For
        // example, 4200 stays after the player later reports 0.
        if (controller.isVideoReady() && controller.videoView.getCurrentPosition() != 0)
        {
            controller.lastPosition = controller.videoView.getCurrentPosition();
        }
        if (controller.skipNextUpdate)
        {
            controller.skipNextUpdate = false;
        } else
        {
            controller.handler.postDelayed(this, 100L);
        }
    }
}
