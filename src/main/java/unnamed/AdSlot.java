package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * Pairs an ad view with an index.
 */
public class AdSlot {

	final SASAdView adView;
	private int index;

	private AdSlot(SASAdView sasadview, int i) {
		this.adView = sasadview;
		this.index = i;
	}

	/**
	 * The accessor argument is not stored.
	 */
	public AdSlot(SASAdView sasadview, int i, AdViewAccessor accessor) {
		this(sasadview, i);
	}

	public int getIndex() {
		return this.index;
	}

}
