/*
 * Pairs an ad view with an integer index that is set once at construction and only read
 * afterwards.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

public class AdSlot {

	/**
	 * Package-private, so other code in this package reads the view directly.
	 */
	final SASAdView adView;
	private int index;

	private AdSlot(SASAdView adView, int index) {
		this.adView = adView;
		this.index = index;
	}

	public AdSlot(SASAdView adView, int index, AdViewAccessor accessor) {
		this(adView, index);
	}

	public int getIndex() {
		return this.index;
	}

}
