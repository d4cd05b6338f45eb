/*
 * Checks AdRequestManager's queue of tracking calls against a local server that answers 503 on
 * /fail and 200 on every other path. Network state is set through the shadow ConnectivityManager
 * before each case. The queue's stored form is read back from the pendingURLCalls.bin cache file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class AdTrackingQueueTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private AdTestServer server;

	@Before
	public void start() throws Exception {
		server = new AdTestServer((exchange, body) ->
				AdTestServer.send(exchange, exchange.getRequestURI().getPath().equals("/fail") ? 503 : 200, new byte[0]));
		online(true);
	}

	@After
	public void stop() {
		server.stop();
	}

	private void online(boolean connected) {
		NetworkInfo info = connected
				? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		// Connected or disconnected Wi-Fi is what the manager sees as online or offline.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
	}

	private Object pendingFile() {
		return CacheUtils.readCachedObject(app, "SmartAdServerCache", "pendingURLCalls.bin");
	}

	@Test
	public void impressionGoesOutAtOnceOnline() {
		// The brackets in the query go out percent-encoded, and the recorded call ends in a space
		// because a GET has no body.
		AdRequestManager.getInstance(app).enqueueUrl(server.url("/imp?pos=[1]"), true);

		Async.until(() -> server.count("GET /imp") == 1);
		assertEquals("GET /imp?pos=%5B1%5D ", server.calls.get(0));
	}

	@Test
	public void offlineImpressionIsKeptInTheCacheFileAndSentWhenConnectivityReturns() {
		online(false);
		AdRequestManager first = new AdRequestManager(app);
		first.enqueueUrl(server.url("/queued"), true);
		// Offline, the impression call (true) is written to the cache file but the click call
		// (false) is not.
		first.enqueueUrl(server.url("/click"), false);
		assertEquals(Arrays.asList(server.url("/queued")), pendingFile());
		// The first manager gets a null context before a second one is built, and the file must
		// still hold the impression for the new manager.
		first.setContext(null);

		new AdRequestManager(app);
		assertEquals(Arrays.asList(server.url("/queued")), pendingFile());

		online(true);
		// The stored call is sent, once, only after connectivity returns and the broadcast
		// arrives, and the file is then emptied.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		Async.until(() -> server.count("GET /queued") == 1);
		assertEquals(1, server.calls.size());
		assertEquals(Collections.emptyList(), pendingFile());
	}

	@Test
	public void failingImpressionIsTriedThreeTimesThenDropped() throws Exception {
		// retryDelayMillis is a private static field, set here to 50 ms through reflection so the
		// three tries finish quickly. The finally block puts it back to 5000 ms.
		Field delay = AdRequestManager.class.getDeclaredField("retryDelayMillis");
		delay.setAccessible(true);
		delay.set(null, 50L);
		try {
			AdRequestManager manager = new AdRequestManager(app);
			manager.enqueueUrl(server.url("/fail"), true);

			Async.until(() -> server.count("GET /fail") == 3 && manager.retryCounts.isEmpty());
			// Waiting another 300 ms, six retry delays, shows that no fourth try follows.
			Thread.sleep(300);
			assertEquals(3, server.count("GET /fail"));
			assertEquals(Collections.emptyList(), pendingFile());
		} finally {
			delay.set(null, 5000L);
		}
	}

	@Test
	public void urlThatHttpGetRefusesIsReported() {
		ErrorReporter.remoteLogUrl = server.url("/log");
		try {
			// The space in the host makes the URL unusable for the GET. The error must be posted
			// to ErrorReporter.remoteLogUrl with the URL in its body, and that static is reset to
			// null in finally.
			new AdRequestManager(app).enqueueUrl("http://local host/imp", true);

			Async.until(() -> server.count("POST /log") == 1);
			assertTrue(server.calls.get(0), server.calls.get(0).contains("http://local host/imp"));
		} finally {
			ErrorReporter.remoteLogUrl = null;
		}
	}
}
