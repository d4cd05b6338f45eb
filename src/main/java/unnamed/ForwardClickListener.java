/*
 * Click handler that calls goForward on the object SASWebView.a returns for the held web view,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASWebView;

public class ForwardClickListener implements View.OnClickListener {


	final SASWebView view;

	public ForwardClickListener(SASWebView sasWebView) {
		this.view = sasWebView;
	}

	public void onClick(View v) {
		SASWebView.a(view).goForward();
	}


}
