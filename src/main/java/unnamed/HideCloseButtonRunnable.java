/*
 * Sets a_12's close button to GONE and does nothing else, so running it more than once has the
 * same effect as running it once.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class hides the default close button.
 * 
 */
public class HideCloseButtonRunnable implements Runnable {
        final SASAdView adView;

        public HideCloseButtonRunnable(SASAdView adView) {
                this.adView = adView;
        }

        @Override
        public void run() {
                adView.a_12.setCloseButtonVisibility(View.GONE);
        }
}
