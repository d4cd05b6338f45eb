package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

/**
 * This class hands the given URL to the ad view when run.
 * 
 */
public class LoadUrlRunnable implements Runnable {
  final SASAdView adView;
  final String url;

  public LoadUrlRunnable(SASAdView adView, String url) {
    this.adView = adView;
    this.url = url;
  }

  @Override
  public void run() {
    // Defers the call to b until this runnable is run.
    this.adView.b(this.url);
  }
}
