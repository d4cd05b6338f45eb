/*
 * Reads the ad view's current width and height when the task runs and passes them to its MRAID
 * controller's a method.
 */
package unnamed;

class MraidResizeTask implements Runnable {

	final CloseRunnable host;

	MraidResizeTask(CloseRunnable closeRunnable) {
		host = closeRunnable;
	}

	public void run() {

		// mraid resize
		host.adView.getMRAIDController().a(host.adView.getWidth(),
										   host.adView.getHeight());

	}

}
