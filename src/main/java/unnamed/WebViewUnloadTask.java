package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

public class WebViewUnloadTask implements Runnable {

	final SASAdView view;

	public WebViewUnloadTask(SASAdView sasadview) {
		view = sasadview;
	}

	@Override
	public void run() {

		// hide the ad view
		view.setVisibility(View.GONE);
		view.a_13.a_5.b();

		// Any reflection failure is swallowed so the blank-page load below still runs.
		try {
			// WebView.onPause, invoked through reflection
			Class.forName("android.webkit.WebView").getMethod("onPause", new Class[0]).invoke(
					view.a_12.getChildAt(0), new Object[0]);
		} catch (Exception ex) {
			// No crash on this error: we don't know if onPause was really called
		}
		// Replaces the ad content with an empty page once the view is hidden.
		view.a_12.a("about:blank");

	}

}
