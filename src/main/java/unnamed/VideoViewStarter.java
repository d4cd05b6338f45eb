/*
 * Builds and attaches the controller's video view. It creates the view, mutes it when the config
 * says so or the ringer is not in normal mode, and probes the URL with a throwaway MediaPlayer. It
 * then wires the prepared, error and completion listeners and places the video container in the ad
 * view at the controller's margins and size. Once the view is in place, it starts position polling
 * and sets up the play/pause and volume controls. Any exception along the way goes to the
 * controller's error listener, which closes the video.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.ui.SASAdView;

class VideoViewStarter implements Runnable {
    final VideoController controller;

    VideoViewStarter(VideoController videocontroller) {
        controller = videocontroller;
    }

    @Override
    public void run() {
        controller.videoView = controller.createVideoView();
        AudioManager am = (AudioManager) controller.adView.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Silent or vibrate mode also starts muted.
        if (controller.videoConfig.isMuted() || am.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
        {
            controller.videoView.mute();
        }
        RelativeLayout.LayoutParams videoViewParams = new RelativeLayout.LayoutParams(controller.width, controller.height);
        videoViewParams.setMargins(controller.leftMargin, controller.topMargin, 0, 0);
        AdUtils.log("SASMRAIDVideoController", "create video view with params:" + controller.leftMargin + "," + controller.topMargin + "," + controller.width + "," + controller.height);
        try
        {
            MediaPlayer player = new MediaPlayer();
            try
            {
                // Works as a URL check: a source MediaPlayer rejects throws here and jumps to the
                // catch. The finally releases the probe player either way, and the video view
                // opens the path itself afterwards.
                player.setDataSource(controller.videoConfig.getVideoUrl());
            }
            finally
            {
                player.release();
            }
            controller.videoView.setVideoPath(controller.videoConfig.getVideoUrl());
            controller.videoView.setOnPreparedListener(controller.preparedListener);
            controller.videoView.setOnErrorListener(controller.errorListener);
            controller.videoView.setOnCompletionListener(controller.completionListener);
            // Removing the container first lets it be re-added with new params and index; adding a
            // view that still has a parent would throw.
            controller.adView.container.removeView(controller.videoContainer);
            // An index of -1 appends the container above the existing children.
            int index = -1;
            // The length check keeps arrays shorter than six values on the default index instead
            // of reading past their end.
            if (controller.layoutValues.length >= 6 && controller.layoutValues[5] == 0)
            {
                // a stored z order of 0 puts the container at the back
                index = 0;
            }
            controller.adView.container.addView(controller.videoContainer, index, videoViewParams);
            controller.videoView.setLayoutParams(new RelativeLayout.LayoutParams(controller.width, controller.height));
            controller.videoView.setZOrderOnTop(SASAdView.b_2());
            controller.videoContainer.addView(controller.videoView);
            controller.startPositionUpdates();
            controller.setupPlayPauseButton();
            controller.setupVolumeToggle();
            // should works, if not, force it
            controller.videoView.setBounds(0, 0, controller.width, controller.height);
        }
        catch (Exception e)
        {
            // The error listener ignores its arguments, so null and zeros are enough to show the
            // error and close the video.
            controller.errorListener.onError(null, 0, 0);
        }
    }
}
