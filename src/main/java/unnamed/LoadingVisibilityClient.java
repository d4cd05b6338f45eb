/*
 * WebViewClient that makes the view from SASWebView.a_2 visible when a page starts loading and
 * invisible when it finishes, in both cases only while webView.a_4() returns true.
 * ProgressChromeClient updates that view only while it is visible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smartadserver.android.library.ui.SASWebView;

public class LoadingVisibilityClient extends WebViewClient {

	final SASWebView webView;

	public LoadingVisibilityClient(SASWebView sasWebView) {
		this.webView = sasWebView;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// show progress while the page loads
		if (webView.a_4()) {
			SASWebView.a_2(webView).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// hide progress once the page is loaded
		if (webView.a_4()) {
			// INVISIBLE keeps the view's layout space, unlike GONE, so surrounding views do not
			// shift.
			SASWebView.a_2(webView).setVisibility(View.INVISIBLE);
		}
	}

}
