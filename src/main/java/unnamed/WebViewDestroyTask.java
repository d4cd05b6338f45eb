package unnamed;

import com.smartadserver.android.library.ui.SASWebView;

public class WebViewDestroyTask implements Runnable {

	final SASWebView webView;

	public WebViewDestroyTask(SASWebView sasWebView) {
		webView = sasWebView;
	}

	@Override
	public void run() {

		// remove the inner web view from its container
		webView.removeView(SASWebView.a(webView));

		// The same object is passed with each DEFAULT value below.
		Object retainedObject = new Object();
		webView.a(retainedObject, MraidScript.DEFAULT);
		webView.a(retainedObject, VideoController.DEFAULT);
		webView.a(retainedObject, MotionCallback.DEFAULT);

		// disable touch
		SASWebView.a(webView).setOnTouchListener(null);

		// destroy comes last, after the view is detached and its touch listener cleared.
		SASWebView.a(webView).destroy();

	}

}
