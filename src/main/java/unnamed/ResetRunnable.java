package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This Runnable resets both web views of the SASAdView.
 * 
 */
public class ResetRunnable implements Runnable {
        final SASAdView adView;

        public ResetRunnable(SASAdView adView) {
                this.adView = adView;
        }

        @Override
        public void run() {

                // Both resets happen in one pass on the thread running this, a_12 first.
                adView.a_12.a();

                adView.b_6.a();
        }
}
