package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class closes the ad view and then posts a {@link MraidResizeTask}.
 * 
 */
public class CloseRunnable implements Runnable {
        final SASAdView adView;

        public CloseRunnable(SASAdView adView) {
                this.adView = adView;
        }

        @Override
        public void run() {
                // The close steps run only when a_7 holds; the a_13 call and the post below always
                // follow.
                if (SASAdView.a_7(adView)) {
                        SASAdView.b(adView);
                        SASAdView.c(adView);

                        // set content container visibility to GONE
                        SASAdView.a_3(this.adView).setVisibility(View.GONE);

                        SASAdView.b(adView, false);

                        SASAdView.a(adView, null);

                        SASAdView.d(adView);

                }

                // done in all cases
                adView.a_13.a_5.b();

                // Posted rather than run directly, so it runs after this runnable has finished.
                this.adView.post(new MraidResizeTask(this));
        }
}
