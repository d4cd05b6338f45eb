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

		// The same object is passed with each interface name below.
		Object retainedObject = new Object();
		webView.a(retainedObject, MraidScript.JS_INTERFACE_NAME);
		webView.a(retainedObject, VideoController.JS_INTERFACE_NAME);
		webView.a(retainedObject, MotionCallback.JS_INTERFACE_NAME);

		// disable touch
		SASWebView.a(webView).setOnTouchListener(null);

		// destroy comes last, after the view is detached and its touch listener cleared.
		SASWebView.a(webView).destroy();

	}

}
