// Stand-in for the Smart AdServer SDK's video view (com.smartadserver.android.library.ui.SASVideoView):
// an android.widget.VideoView that can be muted, placed by bounds and released.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;

import unnamed.VideoViewLayoutUpdater;

public class SASVideoView extends VideoView {

	private boolean muted;
	private MediaPlayer player;
	private int left;
	private int top;
	private int width;
	private int height;

	public SASVideoView(Context context) {
		super(context);
	}

	@Override
	public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
		super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				player = mp;
				applyVolume();
				if (listener != null) {
					listener.onPrepared(mp);
				}
			}
		});
	}

	private void applyVolume() {
		if (player != null) {
			float v = muted ? 0f : 1f;
			player.setVolume(v, v);
		}
	}

	public void mute() {
		muted = true;
		applyVolume();
	}

	public void unmute() {
		muted = false;
		applyVolume();
	}

	public boolean isMuted() {
		return muted;
	}

	/** 0 when muted, else the music stream volume. */
	public int getCurrentVolume() {
		if (muted) {
			return 0;
		}
		return ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	/** Places the view at left/top with the given size; a change is applied on the next message. */
	public void setBounds(int left, int top, int right, int bottom) {
		if (left == this.left && top == this.top && right - left == width && bottom - top == height) {
			return;
		}
		this.left = left;
		this.top = top;
		width = right - left;
		height = bottom - top;
		post(new VideoViewLayoutUpdater(this, left, top));
	}

	/** Stops playback and takes the view out of its parent. */
	public void release() {
		stopPlayback();
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}

	public void a() {
		start();
	}

	public void b() {
		pause();
	}

	public boolean a_2() {
		return isPlaying();
	}

	public static int a(SASVideoView view) {
		return view.width;
	}

	public static int b(SASVideoView view) {
		return view.height;
	}
}
