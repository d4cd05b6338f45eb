/*
 * Exercises the video controller, its starter and click listeners, and SASPlayerActivity against
 * Robolectric's media player and video view shadows. Each case registers media info for a URL so
 * the shadow player accepts it, builds a video config from a Parcel and starts playback. It then
 * fires the shadow's prepared, completion and error listeners by hand and checks view state, icons
 * and the polled position.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.smartadserver.android.library.controller.mraid.SASMRAIDVideoConfig;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASPlayerActivity;
import com.smartadserver.android.library.ui.SASVideoView;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AdVideoListenersTest {

	/**
	 * The Parcel is written in the order the creator reads it: url, muted, loop, replayable, exit
	 * on end. Rewinding to position 0 lets the creator read from the start.
	 */
	private static SASMRAIDVideoConfig config(String url, int muted, int loop, int replayable, int exitOnEnd) {
		Parcel p = Parcel.obtain();
		p.writeString(url);
		p.writeInt(muted);
		p.writeInt(loop);
		p.writeInt(replayable);
		p.writeInt(exitOnEnd);
		p.setDataPosition(0);
		return (SASMRAIDVideoConfig) new VideoConfigCreator().createFromParcel(p);
	}

	/**
	 * Icons are compared by bitmap identity with the shared Images fields, so the drawable must be
	 * a BitmapDrawable.
	 */
	private static Bitmap icon(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private VideoController start(String url, SASMRAIDVideoConfig config) {
		// MediaInfo sets a 5000 ms duration and no preparation delay; without it the shadow player
		// rejects the data source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
		Activity activity = Robolectric.setupActivity(Activity.class);
		SASAdView ad = new SASAdView(activity);
		// The first three entries become the video container's left margin, top margin and width:
		// 10, 20 and 160.
		VideoController c = new VideoController(ad, config, new int[] { 10, 20, 160, 90, 0, 0 });
		new VideoViewStarter(c).run();
		return c;
	}

	@Test
	public void starterAttachesMutedVideoAtTheBackAndControlsFollowState() {
		VideoController c = start("http://localhost/v.mp4", config("http://localhost/v.mp4", 1, 0, 0, 0));
		// Index 0 puts the video behind the ad's other views.
		assertSame(c.videoContainer, c.adView.container.getChildAt(0));
		RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) c.videoContainer.getLayoutParams();
		assertEquals(10, p.leftMargin);
		assertEquals(20, p.topMargin);
		assertEquals(160, p.width);
		assertEquals("http://localhost/v.mp4", shadowOf(c.videoView).getVideoPath());
		assertTrue(c.videoView.isMuted());

		new VolumeToggleClickListener(c).onClick(null);
		assertFalse(c.videoView.isMuted());
		assertSame(Images.volumeOn, icon(c.volumeButton));
		new VolumeToggleClickListener(c).onClick(null);
		assertSame(Images.volumeOff, icon(c.volumeButton));
		// Two toggles return the video to muted, with volume 0.
		assertEquals(0, c.volume);

		// The prepared callback must hide the progress bar.
		shadowOf(c.videoView).getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, c.progressBar.getVisibility());

		c.videoView.start();
		// Pausing shows the replay button, and playing again hides it.
		new PlayPauseClickListener(c).onClick(null);
		assertFalse(c.videoView.isPlaying());
		assertEquals(View.VISIBLE, c.replayButton.getVisibility());
		new PlayPauseClickListener(c).onClick(null);
		assertTrue(c.videoView.isPlaying());
		assertEquals(View.GONE, c.replayButton.getVisibility());

		// polling keeps the last position until stopped
		c.videoView.seekTo(1500);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		// After 150 ms of looper time the polled position is the 1500 seek. Completion turns the
		// icon to replay and stops polling, so a later seek to 3000 still leaves 1500.
		assertEquals(1500, c.lastPosition);
		shadowOf(c.videoView).getOnCompletionListener().onCompletion(null);
		assertSame(Images.replay, icon(c.replayButton));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		c.videoView.seekTo(3000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(1500, c.lastPosition);
	}

	@Test
	public void completionOfLoopingVideoPlaysItAgain() {
		VideoController c = start("http://localhost/loop.mp4", config("http://localhost/loop.mp4", 0, 1, 0, 0));
		// With loop set, completion restarts playback and leaves the container and the video
		// attached where they were.
		shadowOf(c.videoView).getOnCompletionListener().onCompletion(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(c.videoView.isPlaying());
		assertSame(c.adView.container, c.videoContainer.getParent());
		assertSame(c.videoContainer, c.videoView.getParent());
	}

	@Test
	public void badSourceShowsErrorAndClosesVideo() {
		String url = "http://localhost/bad.mp4";
		// addException makes preparing the source throw, which must show the toast and detach the
		// container.
		ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("bad"));
		Activity activity = Robolectric.setupActivity(Activity.class);
		VideoController c = new VideoController(new SASAdView(activity), config(url, 0, 0, 0, 0), new int[] { 0, 0, 10, 10 });
		new VideoViewStarter(c).run();
		assertEquals("Cannot play movie!", ShadowToast.getTextOfLatestToast());
		assertNull(c.videoContainer.getParent());
	}

	@Test
	public void playerListenersToggleRestartAndClose() {
		Intent intent = new Intent().putExtra("videoConfig", config("http://localhost/p.mp4", 0, 1, 0, 0));
		SASPlayerActivity player = Robolectric.buildActivity(SASPlayerActivity.class, intent).setup().get();
		// a_5, a_3 and a_2 are called statically with the activity. The prepared callback hides
		// the view that a_3 returns and starts playback.
		SASVideoView video = SASPlayerActivity.a_5(player);
		shadowOf(video).getOnPreparedListener().onPrepared(null);
		assertEquals(View.GONE, SASPlayerActivity.a_3(player).getVisibility());
		assertTrue(video.isPlaying());

		// Clicking the a_2 view pauses playback and shows pausedStateIcon; clicking the video
		// itself resumes.
		SASPlayerActivity.a_2(player).performClick();
		assertFalse(video.isPlaying());
		assertSame(Images.pausedStateIcon, icon(SASPlayerActivity.a_2(player)));
		video.performClick();
		assertTrue(video.isPlaying());

		// looping, not exit-on-end: completion starts again
		video.pause();
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		assertTrue(video.isPlaying());
		assertFalse(player.isFinishing());

		// The error listener reports the error as handled. Child 4 of the video's parent then
		// stops the video and finishes the activity.
		assertTrue(shadowOf(video).getOnErrorListener().onError(null, 1, 0));
		((ViewGroup) video.getParent()).getChildAt(4).performClick();
		assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
		assertTrue(player.isFinishing());
	}
}
