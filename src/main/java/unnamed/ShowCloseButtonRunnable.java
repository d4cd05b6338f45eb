/*
 * Makes a_12's close button visible, sets its size to -1 by -1, takes its position from a_17 when
 * a_17 is present, and attaches the given click listener.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class shows the default close button with the given default listener.
 * 
 */
public class ShowCloseButtonRunnable implements Runnable {
        final SASAdView adView;
        final View.OnClickListener closeListener;

        public ShowCloseButtonRunnable(SASAdView adView, View.OnClickListener closeListener) {
                this.adView = adView;
                this.closeListener = closeListener;
        }

        @Override
        public void run() {
                adView.a_12.setCloseButtonVisibility(View.VISIBLE);
                adView.a_12.setCloseButtonSize(-1, -1);
                // When a_17 is null the position is left as it was; ShowSmallCloseButtonRunnable
                // never sets it.
                if (adView.a_17 != null) {
                        adView.a_12.setCloseButtonPosition(adView.a_17.b());
                }
                adView.a_12.setCloseButtonOnClickListener(this.closeListener);
        }
}
