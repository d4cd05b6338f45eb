// Stand-in for the ad SDK's MRAID video controller (unnamed.VideoController): plays an MRAID video
// inside the ad view's container, with a play/pause button, a volume toggle and a loading view.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.smartadserver.android.library.controller.mraid.SASMRAIDVideoConfig;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASVideoView;

public class VideoController {

	/** JavaScript interface name of the video bridge. */
	public static final String JS_INTERFACE_NAME = "mraidVideoController";

	final SASAdView adView;
	final SASMRAIDVideoConfig videoConfig;
	/** left, top, width, height, (unused), z order */
	final int[] layoutValues;
	final int leftMargin;
	final int topMargin;
	final int width;
	final int height;
	final RelativeLayout videoContainer;
	final Handler handler = new Handler(Looper.getMainLooper());
	final VideoPreparedListener preparedListener = new VideoPreparedListener(this);
	final VideoErrorListener errorListener = new VideoErrorListener(this);
	final VideoCompletionListener completionListener = new VideoCompletionListener(this);
	private final PositionUpdater positionUpdater = new PositionUpdater(this);

	SASVideoView videoView;
	ImageView replayButton;
	ImageView volumeButton;
	ProgressBar progressBar;
	int lastPosition;
	boolean skipNextUpdate;
	int volume;

	VideoController(SASAdView adView, SASMRAIDVideoConfig videoConfig, int[] layoutValues) {
		this.adView = adView;
		this.videoConfig = videoConfig;
		this.layoutValues = layoutValues;
		leftMargin = layoutValues[0];
		topMargin = layoutValues[1];
		width = layoutValues[2];
		height = layoutValues[3];
		videoContainer = new RelativeLayout(adView.getContext());
	}

	SASVideoView createVideoView() {
		return new SASVideoView(adView.getContext());
	}

	void startPositionUpdates() {
		skipNextUpdate = false;
		handler.post(positionUpdater);
	}

	void stopPositionUpdates() {
		skipNextUpdate = true;
	}

	boolean isVideoReady() {
		return videoView != null && videoView.isPlaying();
	}

	/** Adds the play/pause button and the loading view. */
	void setupPlayPauseButton() {
		replayButton = new ImageView(adView.getContext());
		replayButton.setImageBitmap(Images.pausedStateIcon);
		replayButton.setOnClickListener(new PlayPauseClickListener(this));
		RelativeLayout.LayoutParams bottomLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		videoContainer.addView(replayButton, bottomLeft);

		progressBar = new ProgressBar(adView.getContext());
		RelativeLayout.LayoutParams centre = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		centre.addRule(RelativeLayout.CENTER_IN_PARENT);
		videoContainer.addView(progressBar, centre);
	}

	void setupVolumeToggle() {
		volumeButton = new ImageView(adView.getContext());
		volumeButton.setImageBitmap(videoView.isMuted() ? Images.volumeOff : Images.volumeOn);
		volumeButton.setOnClickListener(new VolumeToggleClickListener(this));
		RelativeLayout.LayoutParams bottomRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomRight.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		videoContainer.addView(volumeButton, bottomRight);
	}

	void play() {
		videoView.start();
		replayButton.setImageBitmap(Images.pausedStateIcon);
	}

	/** Pauses and shows the controls with the play icon. */
	void pause() {
		videoView.pause();
		replayButton.setImageBitmap(Images.playingStateIcon);
		setControlsVisible(true);
	}

	void setControlsVisible(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		if (replayButton != null) {
			replayButton.setVisibility(visibility);
		}
		if (volumeButton != null) {
			volumeButton.setVisibility(visibility);
		}
	}

	void updateVolumeDisplay(int volume) {
		this.volume = volume;
	}

	void showError(String message) {
		Toast.makeText(adView.getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/** Takes the video out of the ad view and releases it once its controls are removed. */
	void closeVideo() {
		stopPositionUpdates();
		adView.container.removeView(videoContainer);
		handler.post(new ViewCleanupRunnable(this));
	}
}
