/*
 * Registered by AdRequestManager.setContext for connectivity-change broadcasts. On each broadcast
 * it asks the manager to send its queued URL calls, which happens only while the network is
 * reported available.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ConnectivityReceiver extends BroadcastReceiver {

    final AdRequestManager manager;

    ConnectivityReceiver(final AdRequestManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        manager.sendPendingRequests();
    }

}
