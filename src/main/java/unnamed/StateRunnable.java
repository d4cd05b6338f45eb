/*
 * Calls the static SASAdView.a_6 on the held ad view when run; ResizeRunnable makes the same call
 * on its a_7 path.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

public class StateRunnable implements Runnable {
        final SASAdView adView;

        public StateRunnable(SASAdView adView) {
                this.adView = adView;
        }

        @Override
                public void run() {
                SASAdView.a_6(this.adView);
        }
}
