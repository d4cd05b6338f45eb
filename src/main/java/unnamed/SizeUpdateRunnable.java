/*
 * Passes the ad view's width and height, as read when this runs, to the MRAID controller's a
 * method; ResizeRunnable posts it as its last step.
 */
package unnamed;

class SizeUpdateRunnable implements Runnable {

        final ResizeRunnable task;

        SizeUpdateRunnable(ResizeRunnable task) {
                this.task = task;
        }

        @Override
        public void run() {
                this.task.adView.getMRAIDController().a(this.task.adView.getWidth(), this.task.adView.getHeight());
        }

}
