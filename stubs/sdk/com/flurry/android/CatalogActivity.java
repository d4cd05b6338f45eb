// Stand-in for the Flurry SDK's ad catalog screen (com.flurry.android.CatalogActivity): shows a
// CatalogLayout of the ads given as intent extra "ads" (AdModule's stream format); extra "adId"
// names the ad that opened it. The footer folds the list, an ad closes the screen.
package com.flurry.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.AdModule;
import unnamed.AdUnit;
import unnamed.CatalogLayout;

public class CatalogActivity extends Activity implements View.OnClickListener {

	private long startTime;
	private AdModule module;
	private AdUnit current;
	private CatalogLayout layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startTime = SystemClock.elapsedRealtime();
		try {
			module = new AdModule(new DataInputStream(new ByteArrayInputStream(getIntent().getByteArrayExtra("ads"))));
		} catch (IOException e) {
			finish();
			return;
		}
		if (getIntent().hasExtra("adId")) {
			current = module.find(getIntent().getLongExtra("adId", 0));
		}
		layout = new CatalogLayout(this, this);
		setContentView(layout);
	}

	/** Milliseconds since the catalog opened. */
	public static long a(CatalogActivity activity) {
		return SystemClock.elapsedRealtime() - activity.startTime;
	}

	public static AdUnit a_2(CatalogActivity activity) {
		return activity.current;
	}

	public static AdModule a_3(CatalogActivity activity) {
		return activity.module;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == 10002) {
			layout.toggleExpanded();
		} else {
			finish();
		}
	}
}
