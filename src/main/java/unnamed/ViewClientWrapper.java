/*
 * Forwards page-start, page-finish and URL-override calls to one replaceable client, which is set
 * through setWrappedClient.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * The view client an ad view's web view keeps; it passes the calls on to the client it wraps.
 */
public class ViewClientWrapper extends WebViewClient {

	public SASAdView adView;
	private WebViewClient wrapped;

	public void setWrappedClient(WebViewClient client) {
		wrapped = client;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// With no wrapped client the event is dropped, and the WebViewClient defaults are not
		// called either.
		if (wrapped != null) {
			wrapped.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (wrapped != null) {
			wrapped.onPageFinished(view, url);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// With no wrapped client this returns false, so the web view loads the URL itself.
		return wrapped != null && wrapped.shouldOverrideUrlLoading(view, url);
	}
}
