/*
 * Drives a progress bar from a countdown. Each tick sets progress to the elapsed milliseconds,
 * measured against the activity's countdownDuration field, and finishing sets it to that full
 * duration.
 */
package unnamed;

import android.os.CountDownTimer;
import android.util.Log;

import br.com.bellalio.android.spinnercountdown.MainActivity;
import br.com.bellalio.android.spinnercountdown.SpinnerProgress;

public class SpinnerCountDownTimer extends CountDownTimer {

    final MainActivity activity;

    private final SpinnerProgress progressBar;

    public SpinnerCountDownTimer(final MainActivity activity, final long millisInFuture, final long countDownInterval, final SpinnerProgress progressBar) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onFinish() {
        this.progressBar.setProgress(activity.countdownDuration);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Example: duration 10000 with 7000 left gives progress 3000; the float is truncated to
        // int.
        float p = activity.countdownDuration - millisUntilFinished;
        Log.d("teste", "aaaaa p " + p);
        this.progressBar.setProgress((int) p);
    }
}
