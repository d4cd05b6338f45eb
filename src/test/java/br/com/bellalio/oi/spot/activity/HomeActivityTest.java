/*
 * Drives the home report screen from opening to sending, against a CarrierBackend that records the
 * JSON it receives. setUp gives every test a fresh backend, the report table and a known GPS fix,
 * and sendReport fills in the form and confirms, so the tests differ only in what the backend does
 * and what they check afterwards. The failure test then walks the resend path by hand: stored
 * report, scheduled alarm, receiver, then service.
 */
package br.com.bellalio.oi.spot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.widget.TextView;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.dao.ReportDAO;
import br.com.bellalio.oi.spot.receiver.AlarmManagerBroadcastReceiver;
import br.com.bellalio.oi.spot.service.ResendService;

import java.util.Collections;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import carrier.CarrierBackend;
import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private Application app;
	private CarrierBackend backend;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		backend = CarrierBackend.start();
		// reset clears reports that earlier tests recorded, so counts start at zero.
		backend.reset();
		// the splash screen creates the report table once
		ReportDAO.createDB(app);
		// A fixed fix with 12 m accuracy, which the report assertions expect back unchanged.
		Location gps = new Location(LocationManager.GPS_PROVIDER);
		gps.setLatitude(-22.9068);
		gps.setLongitude(-43.1729);
		gps.setAccuracy(12f);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, gps);
	}

	/** Opens Home with the geocoder answering one address, makes both choices and confirms. */
	private HomeActivity sendReport() {
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create();
		HomeActivity home = controller.get();
		Address address = new Address(new Locale("pt", "BR"));
		address.setAddressLine(0, "Av. Rio Branco, 1 - Centro, Rio de Janeiro");
		// The one-address answer goes on the activity's own mGeocoder after create and before
		// start, ahead of the lookup that fills in the address text.
		shadowOf(home.mGeocoder).setFromLocation(Collections.singletonList(address));
		controller.start().resume().visible();
		TextView txtAddress = (TextView) home.findViewById(R.id.screenHome_txtAddress);
		// The address text fills in asynchronously, so the test waits for it.
		Async.until(() -> txtAddress.getText().toString().startsWith("Av. Rio Branco"));

		assertFalse(home.mBtnConfirm.isEnabled());
		home.mSpinnerTrouble.setSelection(2);
		// Idling the main looper delivers the selection callback that updates the button.
		shadowOf(home.getMainLooper()).idle();
		// One choice is not enough; the button is enabled only once both spinners have one.
		assertFalse(home.mBtnConfirm.isEnabled());
		home.mSpinnerLocalType.setSelection(1);
		shadowOf(home.getMainLooper()).idle();
		assertTrue(home.mBtnConfirm.isEnabled());
		((TextView) home.findViewById(R.id.screenHome_edtCEP)).setText("20040002");
		home.mBtnConfirm.performClick();
		return home;
	}

	private static String dialogMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null until a dialog exists, so the waits below keep polling instead of failing.
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void reportArrivesWithChoicesLocationAndDevice() throws Exception {
		HomeActivity home = sendReport();
		Async.until(() -> home.getString(R.string.home_reportSendSuccess).equals(dialogMessage()));

		assertEquals(1, backend.reports().size());
		JSONObject report = new JSONObject(backend.reports().get(0)).getJSONObject("report");
		// row 2 of the spinner is item 1 of the arrays
		assertEquals(app.getResources().getStringArray(R.array.troubleCodeArray)[1],
				report.getJSONObject("problem").getString("problemType"));
		JSONObject location = report.getJSONObject("location");
		assertEquals(app.getResources().getStringArray(R.array.localTypeCodeArray)[0], location.getString("type"));
		// The exact fix from setUp travels into the report.
		assertEquals(-22.9068, location.getDouble("latitude"), 1e-9);
		assertEquals(-43.1729, location.getDouble("longitude"), 1e-9);
		assertEquals("Av. Rio Branco, 1 - Centro, Rio de Janeiro", location.getString("address"));
		// The float accuracy 12 arrives as a number readable as the int 12, and gps is 1 for this
		// GPS-provider fix.
		assertEquals(12, location.getInt("accuracy"));
		assertEquals(1, location.getInt("gps"));
		assertEquals("20040002", location.getString("cep"));
		JSONObject device = report.getJSONObject("device");
		assertEquals(Build.MODEL, device.getString("model"));
		assertEquals("ANDROID", device.getString("ostype"));
		assertEquals("" + Build.VERSION.SDK_INT, device.getString("osversion"));
		assertTrue(report.has("network"));
		// History is sent as an empty array, not left out.
		assertEquals(0, report.getJSONArray("history").length());
		// A report that was sent successfully leaves nothing in the local table.
		assertNull(ReportDAO.getFirstReport(app));
	}

	@Test
	public void addressTextTellsWhenNoAddressOrNoLocationIsFound() {
		// the geocoder has no address for the location
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// No geocoder answer is set here, so the lookup finds no address and the not-found text
		// appears once it completes.
		Async.until(() -> home.getString(R.string.home_addressNotFound).equals(home.mTxtAddress.getText().toString()));

		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		HomeActivity noLocation = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Without any last known fix, the text is set during setup itself, so it is checked at
		// once with no wait.
		assertEquals(home.getString(R.string.home_locationNotFound), noLocation.mTxtAddress.getText().toString());
	}

	@Test
	public void failedReportIsStoredThenTheAlarmResendsItAndTheNextOne() throws Exception {
		// Stopping the backend makes the send fail.
		backend.stop();
		HomeActivity home = sendReport();
		Async.until(() -> home.getString(R.string.home_reportSendError).equals(dialogMessage()));
		// The failed report is kept in full, device section included.
		String stored = ReportDAO.getFirstReport(app).json;
		assertTrue(new JSONObject(stored).getJSONObject("report").has("device"));
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertNotNull(alarm);
		// A resend alarm on the wall clock (RTC) must be pending.
		assertEquals(AlarmManager.RTC, alarm.type);
		// a second report waits in the queue too
		ReportDAO.insertReport(app, "{\"appVersion\":\"second\"}");

		// The field gets the new backend, so the waits below read its report list.
		backend = CarrierBackend.start();
		// The alarm's saved intent is fed to the receiver directly instead of letting time pass;
		// the receiver must answer by starting ResendService.
		new AlarmManagerBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(ResendService.class.getName(), started.getComponent().getClassName());
		// The service is created and given one start command here, since nothing runs it on its
		// own.
		Robolectric.buildService(ResendService.class, started).create().startCommand(0, 1);

		Async.until(() -> backend.reports().size() == 2 && ReportDAO.getFirstReport(app) == null);
		// The stored JSON is resent unchanged and ahead of the later report, and the table ends
		// empty.
		assertEquals(stored, backend.reports().get(0));
		assertEquals("{\"appVersion\":\"second\"}", backend.reports().get(1));
	}
}
