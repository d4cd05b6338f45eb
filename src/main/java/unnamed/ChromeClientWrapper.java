/*
 * WebChromeClient that forwards the progress and title callbacks to an optional wrapped client.
 * With no wrapped client they do nothing, and the other callbacks keep WebChromeClient's defaults.
 * adView is a public field set from outside.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * The chrome client an ad view's web view keeps; it passes the calls on to the client it wraps.
 */
public class ChromeClientWrapper extends WebChromeClient {

	final Context context;
	public SASAdView adView;
	private WebChromeClient wrapped;

	public ChromeClientWrapper(Context context) {
		this.context = context;
	}

	/**
	 * The client can be swapped at any time. Passing null stops the forwarding.
	 */
	public void setWrappedClient(WebChromeClient client) {
		wrapped = client;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (wrapped != null) {
			wrapped.onProgressChanged(view, newProgress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		if (wrapped != null) {
			wrapped.onReceivedTitle(view, title);
		}
	}
}
