/*
 * On click, when c_2 is false and b_6.b_2() is true, calls SASAdView.b and then sets the params
 * from a_4 onto a_5; in every other case it calls adView.e().
 */
package unnamed;

import android.view.View;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * OnClickListener that either restores the ad view's layout or closes it.
 * 
 */
public class ToggleClickListener implements View.OnClickListener {

        final SASAdView adView;

        public ToggleClickListener(SASAdView adView) {
                this.adView = adView;
        }
        
        @Override
        public void onClick(View v) {

                if (!SASAdView.c_2(adView) && adView.b_6.b_2()) {
                        SASAdView.b(adView);

                        // a_4 may be null here; the b call above has still run in that case.
                        if (SASAdView.a_4(adView) != null) {
                                SASAdView.a_5(adView).setLayoutParams(SASAdView.a_4(adView));
                        }
                } else {
                        adView.e();
                }
        }
}
