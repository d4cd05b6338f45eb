/*
 * Rebuilds SASMRAIDVideoConfig objects from a Parcel for Android's Parcelable mechanism. The
 * raw-typed interface methods forward to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.smartadserver.android.library.controller.mraid.SASMRAIDVideoConfig;

public final class VideoConfigCreator implements Parcelable.Creator
{
	public SASMRAIDVideoConfig createConfig(Parcel source)
	{
		// The second constructor argument is always null.
		return new SASMRAIDVideoConfig(source, null);
	}
	  
	public SASMRAIDVideoConfig[] createConfigArray(int size)
	{
		return new SASMRAIDVideoConfig[size];
	}

	@Override
	public Object createFromParcel(Parcel source)
	{
		return createConfig(source);
	}

	@Override
	public Object[] newArray(int size)
	{
		return createConfigArray(size);
	}
}
