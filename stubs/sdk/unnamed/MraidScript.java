// Stand-in for the ad SDK's MRAID script holder (unnamed.MraidScript): where the SDK serves its
// mraid.js from and the name of its JavaScript bridge.
package unnamed;

public final class MraidScript {

	/** The URL of the SDK's own MRAID script, put in place of a creative's "mraid.js". */
	public static String scriptUrl = "file:///android_asset/mraid.js";

	/** JavaScript interface name of the MRAID bridge. */
	public static final String JS_INTERFACE_NAME = "mraidController";

	private MraidScript() {
	}
}
