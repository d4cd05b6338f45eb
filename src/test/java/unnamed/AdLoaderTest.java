/*
 * Runs AdLoader against a local server and waits on the main looper for the listener's answer. The
 * server picks its behaviour by path: /slow answers after 2 s, /moved redirects to /ad, /empty
 * sends 204, and any other path sends a gzip body with an id header and a cookie. Cookies received
 * are recorded before answering. Both listener callbacks write the same reference, so Async.until
 * can wait for either outcome before the test checks its type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final AtomicReference<Object> outcome = new AtomicReference<>();
	private final AdLoadListener listener = new AdLoadListener() {
		@Override
		public void adLoadingCompleted(ServerResponse response) {
			outcome.set(response);
		}

		@Override
		public void adLoadingFailed(Exception e) {
			outcome.set(e);
		}
	};
	private final AtomicReference<String> cookieSent = new AtomicReference<>();
	private AdTestServer server;

	@Before
	public void start() throws Exception {
		server = new AdTestServer((exchange, body) -> {
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/slow")) {
				try {
					// An interrupt ends the exchange with no answer; otherwise the 2 s delay is
					// followed by the normal ad answer.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					return;
				}
			} else if (path.equals("/moved")) {
				// The redirect returns before the Cookie header is recorded, so cookieSent shows
				// only what reached the final URL.
				exchange.getResponseHeaders().add("Location", "/ad");
				AdTestServer.send(exchange, 302, new byte[0]);
				return;
			}
			cookieSent.set(exchange.getRequestHeaders().getFirst("Cookie"));
			if (path.equals("/empty")) {
				AdTestServer.send(exchange, 204, new byte[0]);
				return;
			}
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
				gzip.write("<div>ad</div>".getBytes(StandardCharsets.UTF_8));
			}
			exchange.getResponseHeaders().add("Content-Encoding", "gzip");
			exchange.getResponseHeaders().add("X-SMRT-I", "smart-42");
			exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/");
			AdTestServer.send(exchange, 200, zipped.toByteArray());
		});
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void adLoadedByPostReachesTheListenerUnzippedWithSmartIdAndCookies() throws Exception {
		// The cookie is stored in the WebView CookieManager, which the loader must read and send.
		// The sid cookie from the answer must be stored back there.
		CookieManager.getInstance().setCookie("http://localhost", "uid=7");
		// serverUrl is static, so every loader built after this line sends its request to the test
		// server.
		ContextAdRequestBuilder.serverUrl = server.url("/ad");
		AdLoader loader = new AdLoader(app);

		loader.load(11, "home", 22, "k=v", true, listener, 5000, new JSONObject().put("age", 30));

		Async.until(() -> outcome.get() != null);
		assertEquals("<div>ad</div>", ((ServerResponse) outcome.get()).getSource());
		assertEquals("smart-42", loader.adClient.getSmartId());
		assertTrue(loader.adClient.isNotRedirected());
		assertTrue(loader.isReady());
		String call = server.calls.get(0);
		// The target "k=v" goes out encoded as k%3Dv, and tmstp must equal the loader's recorded
		// load time. The trailing space in the prefix marks the end of the URI in the recorded
		// call.
		assertTrue(call, call.startsWith("POST /ad?siteid=11&pgname=home&fmtid=22&tgt=k%3Dv&tmstp=" + loader.getLoadTime() + " "));
		// A recorded call reads "METHOD uri body". Searching from index 5 skips the space after
		// "POST" and finds the one before the body.
		JSONObject sent = new JSONObject(call.substring(call.indexOf(' ', 5) + 1));
		assertEquals(30, sent.getJSONObject("userValues").getInt("age"));
		assertEquals(app.getPackageName(), sent.getString("packageName"));
		assertEquals("uid=7", cookieSent.get());
		assertTrue(CookieManager.getInstance().getCookie("http://localhost").contains("sid=abc"));
	}

	@Test
	public void cookiesWithEqualsInTheValueOrNoValueAreSentAsStored() {
		CookieManager.getInstance().setCookie("http://localhost", "tok=YWI=");
		CookieManager.getInstance().setCookie("http://localhost", "e=");

		new AdLoader(app).loadUrl(server.url("/ad"), listener, 5000, null);

		Async.until(() -> outcome.get() != null);
		assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof ServerResponse);
		// The cookies are compared as sets because their order in the header is not fixed. "YWI="
		// must keep its '=' and an empty value must still go out as "e=".
		assertEquals(Set.of("tok=YWI=", "e="), Set.of(cookieSent.get().split("; ")));
	}

	@Test
	public void answerWithoutBodyLoadsEmptyContent() {
		new AdLoader(app).loadUrl(server.url("/empty"), listener, 5000, null);

		Async.until(() -> outcome.get() != null);
		assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof ServerResponse);
		// A 204 with no body still counts as success, with an empty source.
		assertEquals("", ((ServerResponse) outcome.get()).getSource());
	}

	@Test
	public void redirectIsFlagged() {
		AdLoader loader = new AdLoader(app);

		loader.loadUrl(server.url("/moved"), listener, 5000, null);

		Async.until(() -> outcome.get() != null);
		assertFalse(loader.adClient.isNotRedirected());
	}

	@Test
	public void serverSlowerThanTheTimeoutFailsTheLoad() {
		AdLoader loader = new AdLoader(app);

		// A 300 ms timeout against a 2 s answer must fail with AdTimeoutException, and the loader
		// must be ready for another load afterward.
		loader.loadUrl(server.url("/slow"), listener, 300, null);

		Async.until(() -> outcome.get() != null);
		assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof AdTimeoutException);
		assertTrue(loader.isReady());
	}
}
