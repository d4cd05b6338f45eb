/*
 * Screen that fills its version text with the app's version name, then sets up the action bar,
 * whose home item closes it.
 */
package br.com.bellalio.oi.spot.activity;

import android.os.Bundle;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.api.BaseActivity;

import com.actionbarsherlock.view.MenuItem;

import unnamed.AppVersionUtils;

/**
 * Shows the app's version and credits.
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout id goes to BaseActivity's onCreate, and the view lookups below come after it.
		super.onCreate(savedInstanceState, R.layout.screen_about);

		// about_textVersion is a format string, and the version name fills its argument.
		findTextViewById(R.id.screenAbout_txtVersion).setText(
				getString(R.string.about_textVersion, AppVersionUtils.getAppVersion(this)));

		configActionBar();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The back icon shown by configActionBar closes the screen.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
