// Stand-in for the Smart AdServer SDK's MRAID video settings (com.smartadserver.android.library.controller.mraid.SASMRAIDVideoConfig):
// the video URL and play flags, read from and written to a Parcel.
package com.smartadserver.android.library.controller.mraid;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.VideoConfigCreator;

public class SASMRAIDVideoConfig implements Parcelable {

	public static final Parcelable.Creator CREATOR = new VideoConfigCreator();

	private final String videoUrl;
	private final boolean muted;
	private final boolean looping;
	private final boolean replayable;
	private final boolean exitOnEnd;

	/** Reads, in order: URL, then muted, looping, replayable and exit-on-end as ints. The second argument is unused. */
	public SASMRAIDVideoConfig(Parcel source, Object unused) {
		videoUrl = source.readString();
		muted = source.readInt() != 0;
		looping = source.readInt() != 0;
		replayable = source.readInt() != 0;
		exitOnEnd = source.readInt() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(videoUrl);
		dest.writeInt(muted ? 1 : 0);
		dest.writeInt(looping ? 1 : 0);
		dest.writeInt(replayable ? 1 : 0);
		dest.writeInt(exitOnEnd ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public boolean isMuted() {
		return muted;
	}

	public boolean isLooping() {
		return looping;
	}

	public boolean isReplayable() {
		return replayable;
	}

	/** Loop: start again at the end. */
	public boolean c() {
		return looping;
	}

	/** Close the player at the end. */
	public boolean f() {
		return exitOnEnd;
	}
}
