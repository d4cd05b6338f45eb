/*
 * Timer task that, each time it fires on the timer's thread, posts a LoaderHideRunnable to the
 * loader's view. The animation work therefore runs on the view's thread, and the stored timer lets
 * that runnable cancel the schedule.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASRotatingImageLoader;

import java.util.Timer;
import java.util.TimerTask;

public class LoaderHideTimerTask extends TimerTask {

	final SASRotatingImageLoader loader;
	/**
	 * Read by LoaderHideRunnable, which cancels it after starting the animation.
	 */
	final Timer timer;

	public LoaderHideTimerTask(SASRotatingImageLoader loader, Timer timer) {
		this.loader = loader;
		this.timer = timer;
	}

	public void run() {
		loader.post(new LoaderHideRunnable(this));
	}

}
