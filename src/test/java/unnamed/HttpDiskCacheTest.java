/*
 * Robolectric checks of HttpFacade's GET path and its disk cache against a local HttpServer on a
 * free port. /news answers with max-age 3600; when it has a query, it echoes the query and adds
 * Vary: Accept-Language. /made answers 201 and /empty answers 204 with no body. The get helper
 * sends a request with the secure flag set in AdConfig and polls until the listener holds a
 * response, since answers arrive on another thread. networkOff stops the server and clears the
 * active network, so later requests must be answered from the cache or end in a negative status.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.apache.http.client.methods.HttpRequestBase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class HttpDiskCacheTest {

	/**
	 * This is the bean class passed to getRequest; the first test expects withTag to have been
	 * given the response body.
	 */
	public static class Tagged implements TagSetter {
		public String tag;

		public TagSetter withTag(String s) {
			tag = s;
			return this;
		}
	}

	static class Listener implements AdEventListener {
		FacadeResponse response;
		boolean success;

		/**
		 * Left empty because the tests wait on the response rather than on the task.
		 */
		public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {
		}

		public void onSuccess(Object r) {
			// success tells onSuccess apart from onGenericError, since both fill response.
			success = true;
			response = (FacadeResponse) r;
		}

		public void onGenericError(Object r) {
			response = (FacadeResponse) r;
		}
	}

	static class ErrorListener extends Listener implements HttpErrorListener {
		/**
		 * Redirects, client errors and server errors all fill response, so the wait in get() ends
		 * on any answer.
		 */
		public void onRedirect(Object r) {
			onGenericError(r);
		}

		public void onClientError(Object r) {
			onGenericError(r);
		}

		public void onServerError(Object r) {
			onGenericError(r);
		}
	}

	private Context context;
	private HttpServer server;
	private String base;

	@Before
	public void startServer() throws Exception {
		context = RuntimeEnvironment.getApplication();
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/news", exchange -> {
			// a query is echoed back as the body and its answer varies with the language
			String query = exchange.getRequestURI().getQuery();
			// Without a query the body is fixed; with one, the query itself is the body, so
			// different URLs give different bodies.
			byte[] body = (query == null ? "fresh news" : query).getBytes(StandardCharsets.UTF_8);
			// The one-hour max-age lets the facade store the answer.
			exchange.getResponseHeaders().add("Cache-Control", "public, max-age=3600");
			if (query != null) {
				exchange.getResponseHeaders().add("Vary", "Accept-Language");
			}
			exchange.getResponseHeaders().add("Content-Type", "text/plain");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.createContext("/made", exchange -> {
			exchange.sendResponseHeaders(201, 4);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("made".getBytes(StandardCharsets.UTF_8));
			}
		});
		server.createContext("/empty", exchange -> {
			// A length of -1 tells HttpServer that the response has no body.
			exchange.sendResponseHeaders(204, -1);
			exchange.close();
		});
		server.start();
		base = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private FacadeResponse get(String url, Listener listener, boolean secure) {
		AdConfig config = new AdConfig();
		config.setSecure(secure);
		HttpFacade.getInstance(listener).getRequest(context, url, null, config, true, Tagged.class);
		// The listener is filled on another thread, so the helper polls until a response arrives.
		Async.until(() -> listener.response != null);
		return listener.response;
	}

	private void networkOff() {
		server.stop(0);
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network in the shadow and the server stopped, the cache is the only
		// source left.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	private boolean cacheHas(File dir, String suffix) {
		// Cache files are expected to start with "common." and end in a suffix per kind:
		// ".content" for the body and ".xmlheaders" for the headers.
		for (File f : dir.listFiles()) {
			if (f.getName().startsWith("common.") && f.getName().endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void storedAnswerIsServedFromDiskWhenOffline() {
		// default settings keep the cache in external storage, secure ones in the private folder
		File external = new File(Environment.getExternalStorageDirectory(), "androidFramework");
		Listener first = new Listener();
		FacadeResponse online = get(base + "/news", first, false);
		assertTrue(first.success);
		assertEquals(200, online.statusCode);
		// The body comes back with a trailing newline that the server did not send; the bean's tag
		// holds the same text.
		assertEquals("fresh news\n", online.body);
		assertEquals(online.body, ((Tagged) online.bean).tag);
		assertTrue(cacheHas(external, ".content"));
		assertTrue(cacheHas(external, ".xmlheaders"));
		// A secure request is expected to store its headers in the app's cache folder instead of
		// external storage.
		assertEquals(200, get(base + "/news?secure", new Listener(), true).statusCode);
		assertTrue(cacheHas(context.getCacheDir(), ".xmlheaders"));

		networkOff();
		FacadeResponse offline = get(base + "/news", new Listener(), false);
		// -1002 marks an answer served from disk while offline; the last test shows -1001 for a
		// URL with nothing stored.
		assertEquals(-1002, offline.statusCode);
		assertEquals("fresh news\n", offline.body);
	}

	@Test
	public void longUrlsAndVaryingAnswersKeepTheirOwnEntries() {
		// One hundred "a"s make the URL long; pages 1 and 2 differ only at the end and carry Vary,
		// so they must not share one entry.
		String page = base + "/news?" + "a".repeat(100) + "&page=";
		assertEquals("a".repeat(100) + "&page=1\n", get(page + 1, new Listener(), true).body);
		assertEquals("a".repeat(100) + "&page=2\n", get(page + 2, new Listener(), true).body);
		// The server is still up, but the third call must give page 1's body, not page 2's.
		assertEquals("from its variant entry", "a".repeat(100) + "&page=1\n", get(page + 1, new Listener(), true).body);
	}

	@Test
	public void createdAndNoContentAnswersAreSuccesses() {
		ErrorListener made = new ErrorListener();
		assertEquals(201, get(base + "/made", made, false).statusCode);
		assertTrue(made.success);

		ErrorListener image = new ErrorListener();
		// This request sends Accept: image/png and no bean class; 204 counts as success and
		// carries no input stream.
		HttpFacade.getInstance(image).getRequest(context, base + "/empty",
				Collections.singletonMap("Accept", "image/png"), new AdConfig(), false, null);
		Async.until(() -> image.response != null);
		assertEquals(204, image.response.statusCode);
		assertTrue(image.success);
		assertNull(image.response.inputStream);
	}

	@Test
	public void urlNeverFetchedGivesMinus1001WhenOffline() {
		networkOff();
		FacadeResponse offline = get(base + "/news", new Listener(), true);
		assertEquals(-1001, offline.statusCode);
	}
}
