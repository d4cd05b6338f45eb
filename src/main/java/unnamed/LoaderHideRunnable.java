/*
 * Posted by LoaderHideTimerTask onto the loader's thread. It starts the animation from
 * SASRotatingImageLoader.a on the view from a_2, then cancels the task's timer so the schedule
 * fires no further.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASRotatingImageLoader;

class LoaderHideRunnable implements Runnable {

	final LoaderHideTimerTask task;

	LoaderHideRunnable(LoaderHideTimerTask task) {
		this.task = task;
	}

	public void run() {
		SASRotatingImageLoader.a_2(task.loader).startAnimation(
				SASRotatingImageLoader.a(task.loader));
		task.timer.cancel();
	}

}
