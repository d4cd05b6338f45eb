/*
 * Stores ten load arguments when constructed and, when run, passes them with the view to the
 * static SASAdView.a in one call, so the load can be queued and run later.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class passes the given load parameters to the SASAdView loading process.
 */
public class ShowAdRunnable implements Runnable {
	final SASAdView view;
  	final int position;
  	final String url;
  	final int timeout;
  	final boolean animated;
  	final String script;
  	final AdLoadListener listener;
  	/**
  	 * The fields are declared closeable then retryCount, but the constructor and the call take
  	 * retryCount first; keep the two orders in step when editing.
  	 */
  	final boolean closeable;
  	final int retryCount;
  	final boolean transparent;
  	

	public ShowAdRunnable(SASAdView view, int position, String url, int timeout,
			boolean animated, String script, AdLoadListener listener, int retryCount,
			boolean closeable, boolean transparent) {
		this.view = view;
		this.position = position;
		this.url = url;
		this.timeout = timeout;
		this.animated = animated;
		this.script = script;
		this.listener = listener;
		this.retryCount = retryCount;
		this.closeable = closeable;
		this.transparent = transparent;
	}

        @Override
        public void run() {
          SASAdView.a(this.view, this.position, this.url, this.timeout, this.animated, this.script, this.listener, this.retryCount, this.closeable, this.transparent);
        }
      }
