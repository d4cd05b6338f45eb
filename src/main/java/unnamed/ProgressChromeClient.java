/*
 * Forwards page-load progress, from 0 to 100, to the view from SASWebView.a_2. This happens only
 * while that view is visible, and LoadingVisibilityClient switches its visibility when a page
 * starts and finishes loading.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.smartadserver.android.library.ui.SASWebView;

public class ProgressChromeClient extends WebChromeClient {

	final SASWebView webView;

	public ProgressChromeClient(SASWebView sasWebView) {
		this.webView = sasWebView;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (SASWebView.a_2(webView).getVisibility() == View.VISIBLE) {
			SASWebView.a_2(webView).setProgress(newProgress);
		}
	}

}
