/*
 * Robolectric tests that drive public calls end to end: the countdown spinner under a paused main
 * looper, the area-code table, the download helper against a local HTTP server started per call,
 * and the device JSON. Private fields are read by reflection, and asynchronous results are awaited
 * with Async.until.
 */
package br.com.bellalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import br.com.bellalio.android.spinnercountdown.MainActivity;
import br.com.bellalio.android.spinnercountdown.SpinnerProgress;
import br.com.bellalio.deviceinfolib.model.DeviceBean;
import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.download.DownloadCompat;
import br.com.bellalio.oi.spot.model.DDDBean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void demoSpinnerReachesItsMaxWhenTheTimerEnds() {
		MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
		SpinnerProgress spinner = (SpinnerProgress) demo.findViewById(R.id.spinnerCountdown1);
		// The demo spinner counts to 30000, and the progress checks below are read against that.
		assertEquals(30000, (int) ReflectionHelpers.getField(spinner, "max"));

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		int part = ReflectionHelpers.getField(spinner, "progress");
		// After 10 seconds of looper time, progress must lie strictly within 1000 of 10000.
		assertTrue(part > 9000 && part < 11000);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		// 31 seconds in all passes the 30000 end, and progress must stop exactly at the maximum.
		assertEquals(30000, (int) ReflectionHelpers.getField(spinner, "progress"));
	}

	@Test
	public void dddGivesTheCoordinatesOfItsCityOrNull() {
		DDDBean saoPaulo = DDDBean.getDDDBean(app, 11);
		assertEquals(-23.5505, saoPaulo.latitude, 1e-6);
		assertEquals(-46.6333, saoPaulo.longitude, 1e-6);
		DDDBean rio = DDDBean.getDDDBean(app, 21);
		assertEquals(-22.9068, rio.latitude, 1e-6);
		assertEquals(-43.1729, rio.longitude, 1e-6);
		// Code 20 has no entry, so the lookup gives null instead of a bean.
		assertNull(DDDBean.getDDDBean(app, 20));
	}

	private Intent download(int status) throws Exception {
		// Port 0 lets the system pick a free port, which is read back below; a length of -1 sends
		// the status with an empty body.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		try {
			new DownloadCompat(app, "http://localhost:" + server.getAddress().getPort() + "/file").execute();
			List<Intent> sent = shadowOf(app).getBroadcastIntents();
			// The download finishes off the test thread, so the test waits until a broadcast is
			// recorded and then returns the first one.
			Async.until(() -> !sent.isEmpty());
			return sent.get(0);
		} finally {
			// The server stops even when the wait or the download fails.
			server.stop(0);
		}
	}

	@Test
	public void downloadBroadcastsSuccessFor200() throws Exception {
		Intent done = download(200);
		assertEquals(DownloadCompat.INTENT_DOWNLOAD_SUCCESS, done.getAction());
		assertEquals("sucesso", done.getStringExtra("filePath"));
	}

	@Test
	public void downloadBroadcastsFailureWithTheCodeFor404() throws Exception {
		Intent failed = download(404);
		assertEquals(DownloadCompat.INTENT_DOWNLOAD_FAIL, failed.getAction());
		assertEquals(404, failed.getIntExtra("responseCode", 0));
	}

	@Test
	public void deviceJsonCarriesModelOsAndConfig() {
		JsonObject json = JsonParser.parseString(new DeviceBean(app).getJson()).getAsJsonObject();
		assertEquals(Build.MODEL, json.get("model").getAsString());
		assertEquals("ANDROID", json.get("ostype").getAsString());
		assertEquals(String.valueOf(Build.VERSION.SDK_INT), json.get("osversion").getAsString());
		JsonObject config = json.getAsJsonObject("config");
		assertEquals("false", config.get("airplaneMode").getAsString());
		assertEquals("false", config.get("dataRoaming").getAsString());
		// Under Robolectric the APN query yields no rows, so the list is empty; both global
		// settings are unset and read as "false".
		assertTrue(config.getAsJsonArray("apns").isEmpty());
	}
}
