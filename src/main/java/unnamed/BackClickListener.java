/*
 * Click handler that calls goBack on the object SASWebView.a returns for the held web view,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASWebView;

public class BackClickListener implements View.OnClickListener {


	final SASWebView webView;

	public BackClickListener(SASWebView sasWebView) {
		this.webView = sasWebView;
	}

	public void onClick(View v) {
		SASWebView.a(webView).goBack();
	}

}
