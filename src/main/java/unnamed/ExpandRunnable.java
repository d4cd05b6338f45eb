/*
 * Puts b_6 into in-app browser mode and expands the MRAID controller to the given url with
 * state-change events turned off, turns them back on afterwards, then calls adView.a_13.a_5.b().
 */
package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class is used to expand the given asset in the ad view
 * 
 */
public class ExpandRunnable implements Runnable {
        final SASAdView adView;
        final String url;

        public ExpandRunnable(SASAdView adView, String url) {
                this.adView = adView;
                this.url = url;
        }

        @Override
        public void run() {
                adView.setEnableStateChangeEvent(false);
                adView.b_6.setInAppBrowserMode(true);
                adView.getMRAIDController().expand(this.url);

                adView.setEnableStateChangeEvent(true);

                adView.a_13.a_5.b();
        }
}
