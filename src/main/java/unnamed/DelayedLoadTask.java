package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

import java.util.TimerTask;

/**
 * This timer task triggers a reload of the ad view.
 * 
 */
public class DelayedLoadTask extends TimerTask {
	/**
	 * Timer tasks run on the timer's own thread. This one only wraps itself in a ReloadRunnable
	 * for adView.a, which reads these fields when it runs.
	 */
	final SASAdView adView;
	final int position;
	final String url;
	final int timeout;
	final String script;
	final AdLoadListener listener;
	final int retryCount;
	final boolean closeable;

	public DelayedLoadTask(SASAdView adView, int position, String url, int timeout,
			String script, AdLoadListener listener, int retryCount, boolean closeable) {
		this.adView = adView;
		this.position = position;
		this.url = url;
		this.timeout = timeout;
		this.script = script;
		this.listener = listener;
		this.retryCount = retryCount;
		this.closeable = closeable;
	}
	
        /**
         * Creates a {@link ReloadRunnable} and hands it to the ad view.
         */
        @Override
        public void run() {
                this.adView.a(new ReloadRunnable(this));
        }

}
