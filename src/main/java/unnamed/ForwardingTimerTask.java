/*
 * Timer task that calls the manager's sendPendingRequests each time the timer runs it.
 */
package unnamed;

import java.util.TimerTask;

class ForwardingTimerTask
extends TimerTask {

	final AdRequestManager target;

	ForwardingTimerTask(AdRequestManager target) {
		this.target = target;
	}

	@Override
	public void run() {
		target.sendPendingRequests();
	}
}
