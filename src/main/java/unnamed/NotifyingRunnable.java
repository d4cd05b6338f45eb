/*
 * Runs the wrapped action, then wakes one thread waiting on this object, so a caller can wait
 * until the action has run.
 */
package unnamed;

import com.smartadserver.android.library.ui.SASAdView;

public class NotifyingRunnable implements Runnable {
  final SASAdView adView;
  final Runnable action;

  public NotifyingRunnable(SASAdView adView, Runnable action) {
    this.adView = adView;
    this.action = action;
  }

  @Override
  public void run() {
    this.action.run();
    synchronized (this) {
      notify();
    }
  }
}
