/*
 * Runnable that AdRequestManager.getInstance starts on its own thread to call
 * AdUtils.initPlayServices. A NoClassDefFoundError, raised when the Play services classes are
 * absent at runtime, is logged and does not end the thread with an error.
 */
package unnamed;

import android.content.Context;

final class PlayServicesInitializer implements Runnable {

    final Context context;

    PlayServicesInitializer(final Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            AdUtils.initPlayServices(this.context, true);
        } catch (NoClassDefFoundError ncdfe) {
            AdUtils.logError("Missing Google play services framework : " + ncdfe.getMessage());
        }
    }

}
