/*
 * Makes a_12's close button visible at a fixed 50 by 50 size with the given listener; unlike
 * ShowCloseButtonRunnable, it never sets a position.
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class shows a 50x50 close button with the given listener.
 * 
 */
public class ShowSmallCloseButtonRunnable implements Runnable {
        final SASAdView adView;
        final View.OnClickListener closeListener;

        public ShowSmallCloseButtonRunnable(SASAdView adView, View.OnClickListener closeListener) {
                this.adView = adView;
                this.closeListener = closeListener;
        }

        @Override
        public void run() {
                adView.a_12.setCloseButtonVisibility(View.VISIBLE);
                // The size is fixed here, whereas ShowCloseButtonRunnable passes -1, -1.
                adView.a_12.setCloseButtonSize(50, 50);
                adView.a_12.setCloseButtonOnClickListener(this.closeListener);
        }
}
