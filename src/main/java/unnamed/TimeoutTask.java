/*
 * TimerTask that, when run, fails its AdRequestThread with an AdTimeoutException. The exception
 * message quotes the client's timeoutMillis.
 */
package unnamed;

import java.util.TimerTask;

class TimeoutTask extends TimerTask {

    final AdRequestThread requestThread;

    TimeoutTask(final AdRequestThread requestThread) {
        this.requestThread = requestThread;
    }

    @Override
    public void run() {
        requestThread.fail(new AdTimeoutException("Ad was not delivered before specified timeout (" + requestThread.adClient.timeoutMillis + "ms)"));
    }

}
