package unnamed;

/**
 * This Runnable is handed to the ad view by a {@link DelayedLoadTask}.
 * 
 */
class ReloadRunnable implements Runnable {
	final DelayedLoadTask task;
	
        ReloadRunnable(DelayedLoadTask task) {
        	this.task = task;
        }

        /**
         * Loads a new ad in the ad view of the task.
         */
        @Override
        public void run() {
                // reload only if the ad view is shown and none of the blocking conditions hold

                if (   this.task.adView.isShown()
                        && !AdUtils.shouldSkipReload(this.task.adView.getContext())
                        && !this.task.adView.c()
                        && !this.task.adView.d_2() ) {

                        // The checks run when this executes, not when the timer fired, so a view
                        // hidden in between is skipped. animated is always false and the last flag
                        // always true, as the task carries neither.
                        this.task.adView.a(this.task.position, this.task.url, this.task.timeout, false, this.task.script, this.task.listener, this.task.retryCount, this.task.closeable, true);
                }

        }

}
