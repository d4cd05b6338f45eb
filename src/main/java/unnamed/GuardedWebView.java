/*
 * WebView subclass that passes loadUrl, loadDataWithBaseURL and clearView on to the platform
 * WebView only while SASWebView.a_3 returns false for the owning SASWebView. Otherwise each call
 * is dropped silently.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.smartadserver.android.library.ui.SASWebView;

public class GuardedWebView extends WebView {

	final SASWebView webView;

	public GuardedWebView(SASWebView sasWebView, Context context) {
		super(context);
		webView = sasWebView;
	}

	@Override
	public void loadUrl(String url) {
		// A true result turns the call into a no-op, and the caller gets no error or signal.
		if (!SASWebView.a_3(webView)) {
			super.loadUrl(url);
		}
	}

	@Override
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		if (!SASWebView.a_3(webView)) {
			super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
		}
	}

	@Override
	public void clearView() {
		if (!SASWebView.a_3(webView)) {
			super.clearView();
		}
	}

}
