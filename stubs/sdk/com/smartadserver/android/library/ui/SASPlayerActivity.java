// Stand-in for the Smart AdServer SDK's full-screen video player (com.smartadserver.android.library.ui.SASPlayerActivity):
// plays the video of the SASMRAIDVideoConfig given as intent extra "videoConfig", with a
// play/pause button, a state icon, a loading view and a close button.
package com.smartadserver.android.library.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.controller.mraid.SASMRAIDVideoConfig;

import unnamed.Images;
import unnamed.PlayerCloseListener;
import unnamed.PlayerCompletionListener;
import unnamed.PlayerErrorListener;
import unnamed.PlayerLayout;
import unnamed.PlayerPlayPauseListener;
import unnamed.PlayerPlaybackToggleListener;
import unnamed.PlayerPreparedListener;

public class SASPlayerActivity extends Activity {

	private SASMRAIDVideoConfig config;
	private RelativeLayout root;
	private SASVideoView videoView;
	private ImageView playPauseButton;
	private ImageView stateIcon;
	private ProgressBar loadingView;
	private int left;
	private int top;
	private int right;
	private int bottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		config = getIntent().getParcelableExtra("videoConfig");
		root = new PlayerLayout(this, this);

		videoView = new SASVideoView(this);
		videoView.setOnPreparedListener(new PlayerPreparedListener(this));
		videoView.setOnCompletionListener(new PlayerCompletionListener(this));
		videoView.setOnErrorListener(new PlayerErrorListener(this));
		videoView.setOnClickListener(new PlayerPlayPauseListener(this));
		root.addView(videoView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

		stateIcon = new ImageView(this);
		root.addView(stateIcon, centered());

		loadingView = new ProgressBar(this);
		root.addView(loadingView, centered());

		playPauseButton = new ImageView(this);
		playPauseButton.setImageBitmap(Images.pausedStateIcon);
		playPauseButton.setOnClickListener(new PlayerPlaybackToggleListener(this));
		RelativeLayout.LayoutParams bottomLeft = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomLeft.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		root.addView(playPauseButton, bottomLeft);

		ImageView closeButton = new ImageView(this);
		closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		closeButton.setOnClickListener(new PlayerCloseListener(this));
		RelativeLayout.LayoutParams topRight = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		topRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		root.addView(closeButton, topRight);

		setContentView(root);
		if (config != null) {
			videoView.setVideoPath(config.getVideoUrl());
			if (config.isMuted()) {
				videoView.mute();
			}
		}
	}

	private static RelativeLayout.LayoutParams centered() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		return params;
	}

	public static SASVideoView a_5(SASPlayerActivity activity) {
		return activity.videoView;
	}

	public static ImageView a_2(SASPlayerActivity activity) {
		return activity.playPauseButton;
	}

	public static ImageView b_2(SASPlayerActivity activity) {
		return activity.stateIcon;
	}

	public static View a_3(SASPlayerActivity activity) {
		return activity.loadingView;
	}

	public static SASMRAIDVideoConfig a_4(SASPlayerActivity activity) {
		return activity.config;
	}

	/** Computes the video bounds: the whole player area. */
	public static void a_6(SASPlayerActivity activity) {
		activity.left = 0;
		activity.top = 0;
		activity.right = activity.root.getWidth();
		activity.bottom = activity.root.getHeight();
	}

	public static int a(SASPlayerActivity activity) {
		return activity.left;
	}

	public static int b(SASPlayerActivity activity) {
		return activity.top;
	}

	public static int c(SASPlayerActivity activity) {
		return activity.right;
	}

	public static int d(SASPlayerActivity activity) {
		return activity.bottom;
	}

	/** Once prepared, playback starts. */
	public static void b_3(SASPlayerActivity activity) {
		d_2(activity);
	}

	/** Pauses and shows the paused icon. */
	public static void c_2(SASPlayerActivity activity) {
		activity.videoView.pause();
		activity.playPauseButton.setImageBitmap(Images.pausedStateIcon);
	}

	/** Starts playback, shows the playing icon and clears the state icon. */
	public static void d_2(SASPlayerActivity activity) {
		activity.videoView.start();
		activity.playPauseButton.setImageBitmap(Images.playingStateIcon);
		activity.stateIcon.setImageDrawable(null);
	}
}
