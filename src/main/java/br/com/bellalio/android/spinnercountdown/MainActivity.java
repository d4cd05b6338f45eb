/*
 * Shows a SpinnerProgress view and starts a SpinnerCountDownTimer on it at creation.
 * countdownDuration serves as both the view's maximum and the timer's length, so their ranges
 * match.
 */
package br.com.bellalio.android.spinnercountdown;

import android.app.Activity;
import android.os.Bundle;

import br.com.bellalio.oi.spot.R;
import unnamed.SpinnerCountDownTimer;

public class MainActivity extends Activity {
	
	public int countdownDuration = 30000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		final SpinnerProgress spinnerCountdown = (SpinnerProgress)findViewById(R.id.spinnerCountdown1);
		spinnerCountdown.setMax(countdownDuration);
		
		SpinnerCountDownTimer s = new SpinnerCountDownTimer(this, countdownDuration, 1L, spinnerCountdown);
		s.start();
	}
	
}
