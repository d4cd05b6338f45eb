// Stand-in for the Smart AdServer SDK's web view container (com.smartadserver.android.library.ui.SASWebView):
// a FrameLayout around one WebView, with a progress bar, a close button and in-app browser buttons.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import unnamed.BackClickListener;
import unnamed.ForwardClickListener;
import unnamed.GuardedWebView;
import unnamed.LoadingVisibilityClient;
import unnamed.ProgressChromeClient;
import unnamed.ReloadClickListener;

public class SASWebView extends android.widget.FrameLayout {

	private final WebView webView;
	private final ProgressBar progressBar;
	private final ImageView closeButton;
	private final LinearLayout browserBar;
	private boolean inAppBrowserMode;

	public SASWebView(Context context) {
		super(context);
		webView = new GuardedWebView(this, context);
		webView.setWebViewClient(new LoadingVisibilityClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setVisibility(View.INVISIBLE);
		addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

		browserBar = new LinearLayout(context);
		browserBar.addView(button(context, android.R.drawable.ic_media_previous, new BackClickListener(this)));
		browserBar.addView(button(context, android.R.drawable.ic_media_next, new ForwardClickListener(this)));
		browserBar.addView(button(context, android.R.drawable.ic_popup_sync, new ReloadClickListener(this)));
		browserBar.setVisibility(View.GONE);
		addView(browserBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		closeButton = new ImageView(context);
		closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		closeButton.setVisibility(View.GONE);
		addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	private static ImageButton button(Context context, int icon, View.OnClickListener listener) {
		ImageButton button = new ImageButton(context);
		button.setImageResource(icon);
		button.setOnClickListener(listener);
		return button;
	}

	/** The inner web view. */
	public static WebView a(SASWebView view) {
		return view.webView;
	}

	public static ProgressBar a_2(SASWebView view) {
		return view.progressBar;
	}

	/** True once the inner web view has been taken out of this container, when loads are dropped. */
	public static boolean a_3(SASWebView view) {
		return view.webView.getParent() != view;
	}

	/** Load progress is shown in in-app browser mode. */
	public boolean a_4() {
		return inAppBrowserMode;
	}

	public boolean b_2() {
		return inAppBrowserMode;
	}

	public void setInAppBrowserMode(boolean enabled) {
		inAppBrowserMode = enabled;
		browserBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void a(String url) {
		webView.loadUrl(url);
	}

	public void a(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}

	/** Clears the page and its history. */
	public void a() {
		webView.loadUrl("about:blank");
		webView.clearHistory();
	}

	public void a(Object jsObject, String name) {
		webView.addJavascriptInterface(jsObject, name);
	}

	public void setWebViewClient(WebViewClient client) {
		webView.setWebViewClient(client);
	}

	public void setWebChromeClient(WebChromeClient client) {
		webView.setWebChromeClient(client);
	}

	public void setCloseButtonVisibility(int visibility) {
		closeButton.setVisibility(visibility);
	}

	/** -1 keeps the icon's own size on that side. */
	public void setCloseButtonSize(int width, int height) {
		LayoutParams params = (LayoutParams) closeButton.getLayoutParams();
		params.width = width < 0 ? LayoutParams.WRAP_CONTENT : width;
		params.height = height < 0 ? LayoutParams.WRAP_CONTENT : height;
		closeButton.setLayoutParams(params);
	}

	public void setCloseButtonPosition(int gravity) {
		LayoutParams params = (LayoutParams) closeButton.getLayoutParams();
		params.gravity = gravity;
		closeButton.setLayoutParams(params);
	}

	public void setCloseButtonOnClickListener(View.OnClickListener listener) {
		closeButton.setOnClickListener(listener);
	}
}
