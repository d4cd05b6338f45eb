package unnamed;

import java.util.TimerTask;

/**
 * Its run is called on the Timer's own thread, not the thread that scheduled it.
 */
class ForwardingTimerTask
extends TimerTask {

	final AdRequestManager target;

	ForwardingTimerTask(AdRequestManager frm) {
		target = frm;
	}

	@Override
	public void run() {
		target.sendPendingRequests();
	}
}
