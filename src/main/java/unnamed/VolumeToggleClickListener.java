/*
 * On each click, flips mute on the video view and swaps the button image to match the new state.
 * It then refreshes the volume display from the view's current volume.
 */
package unnamed;

import android.view.View;

class VolumeToggleClickListener
    implements android.view.View.OnClickListener
{

    final VideoController controller;

    VolumeToggleClickListener(VideoController videocontroller)
    {
        controller = videocontroller;
    }

    @Override
    public void onClick(View view)
    {
        if (controller.videoView.isMuted())
        {
            controller.videoView.unmute();
            controller.volumeButton.setImageBitmap(Images.volumeOn);
        } else
        {
            controller.videoView.mute();
            controller.volumeButton.setImageBitmap(Images.volumeOff);
        }
        // This runs after the toggle in both branches, so the display reflects the new mute state.
        controller.updateVolumeDisplay(controller.videoView.getCurrentVolume());
    }
}
