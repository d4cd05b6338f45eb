package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class runs the given script as a javascript: URL in the ad view.
 */
public class ScriptRunnable implements Runnable {
	final SASAdView view;
	final String script;

	public ScriptRunnable(SASAdView view, String script) {
		this.view = view;
		this.script = script;
	}

	@Override
	public void run() {
		// The script is sent as-is after the javascript: prefix.
		this.view.a_12.a(("javascript:" + this.script));
	}
}
