/*
 * Checks that a queued report survives a resend that cannot reach the backend. The report is
 * stored, the backend is started and stopped, and the resend service runs once; the test then
 * waits for the service to schedule a new alarm and checks that the report is still first in the
 * queue.
 */
package br.com.bellalio.oi.spot.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import br.com.bellalio.oi.spot.dao.ReportDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import carrier.CarrierBackend;
import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class ResendQueueTest {

	@Test
	public void failedResendKeepsTheReportAndSetsTheAlarmAgain() {
		Application app = RuntimeEnvironment.getApplication();
		// createDB has to run before insertReport so the table exists; the JSON literal is
		// compared again at the end, so the two strings must stay equal.
		ReportDAO.createDB(app);
		ReportDAO.insertReport(app, "{\"appVersion\":\"queued\"}");
		CarrierBackend.start().stop();

		// The service is started with flags 0 and start id 1; its work finishes on another thread,
		// so the check below waits instead of looking at once.
		Robolectric.buildService(ResendService.class, new Intent(app, ResendService.class)).create().startCommand(0, 1);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		// Async.until keeps running the main looper until an alarm is set, and fails after 15 s if
		// none is.
		Async.until(() -> alarms.peekNextScheduledAlarm() != null);
		assertEquals(AlarmManager.RTC, alarms.peekNextScheduledAlarm().type);
		assertEquals("{\"appVersion\":\"queued\"}", ReportDAO.getFirstReport(app).json);
		// The backend is started again after the checks, so it is running when the test ends.
		CarrierBackend.start();
	}
}
