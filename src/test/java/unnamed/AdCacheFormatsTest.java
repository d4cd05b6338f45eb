/*
 * Tests the ad code's file cache, downloads, URL list parsing, JSON property objects and timestamp
 * format, each in its own case against the Robolectric application context. Cache paths resolve
 * under context.getDir(name, 0), so tests can check the written files directly. Downloads go to a
 * JDK HTTP server on a free local port.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.TimeZone;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdCacheFormatsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void objectWrittenUnderSubfoldersIsReadBackAndDeleted() {
		ArrayList<String> calls = new ArrayList<String>();
		calls.add("http://localhost/imp");
		// The name includes a subfolder, so the write must create "queue" under the cache
		// directory. A missing file reads back as null rather than throwing.
		assertTrue(CacheUtils.writeCachedObject(context, calls, "SmartAdServerCache", "queue/pending.bin"));
		assertEquals(calls, CacheUtils.readCachedObject(context, "SmartAdServerCache", "queue/pending.bin"));
		assertNull(CacheUtils.readCachedObject(context, "SmartAdServerCache", "queue/missing.bin"));
		File folder = new File(context.getDir("SmartAdServerCache", 0), "queue");
		CacheUtils.deleteRecursively(folder);
		assertFalse(folder.exists());
	}

	@Test
	public void downloadFollowsRedirectAndFillsCacheFileAndFailsLoudly() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/old", exchange -> {
			exchange.getResponseHeaders().add("Location", "/new.js");
			// A length of -1 sends no body. The Location is relative, so the client has to resolve
			// it against the request URL.
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		server.createContext("/new.js", exchange -> {
			byte[] body = "var ad = 1;".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		String base = "http://localhost:" + server.getAddress().getPort();
		// downloadContent reports the final URL through this one-element array; after the redirect
		// it holds the full /new.js address.
		String[] target = new String[1];
		try {
			assertEquals("var ad = 1;", CacheUtils.downloadContent(new URL(base + "/old"), target));
			assertEquals(base + "/new.js", target[0]);
			CacheUtils.downloadToCache(context, base + "/new.js", "SmartAdServerCache", "js/ad.js");
		} finally {
			// The server is stopped in finally, so the second download below meets a closed port
			// and must throw an IOException without leaving b.js behind.
			server.stop(0);
		}
		File file = new File(context.getDir("SmartAdServerCache", 0), "js/ad.js");
		assertEquals("var ad = 1;", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		try {
			CacheUtils.downloadToCache(context, base + "/new.js", "SmartAdServerCache", "js/b.js");
			fail();
		} catch (Exception e) {
			assertTrue(e instanceof IOException);
		}
		assertFalse(new File(file.getParentFile(), "b.js").exists());
	}

	@Test
	public void urlListSplitsOnlyBeforeHttp() {
		ServerResponse response = new ServerResponse();
		// A comma splits only where "http" follows, so "b" stays with the first URL. A trailing
		// comma adds no empty entry, and "," alone gives no entries at all.
		response.setUrls("http://a,b,http://c");
		assertArrayEquals(new String[] { "http://a,b", "http://c" }, response.getUrlList());
		response.setUrls("http://a,");
		assertArrayEquals(new String[] { "http://a" }, response.getUrlList());
		response.setUrls(",");
		assertEquals(0, response.getUrlList().length);
	}

	@Test
	public void propertiesFromJsonKeepAbsentKeysAndRejectNonObjects() throws Exception {
		OrientationProperties orientation = new OrientationProperties();
		orientation.fromJson("{\"forceOrientation\":\"portrait\"}");
		// Keys missing from the JSON keep their defaults, so allowOrientationChange stays true.
		assertTrue(orientation.allowOrientationChange);
		assertEquals("portrait", orientation.forceOrientation);

		ResizeProperties resize = new ResizeProperties();
		resize.fromJson("{\"width\":300,\"height\":\"x\",\"useCustomClose\":true,\"isModal\":false}");
		assertEquals(300, resize.width);
		// A non-numeric height leaves 0, and isModal stays true even though the JSON gives false.
		assertEquals(0, resize.height);
		assertTrue(resize.useCustomClose);
		assertTrue(resize.isModal);
		try {
			// A JSON array is not an object and must be rejected with JSONException.
			resize.fromJson("[]");
			fail();
		} catch (JSONException expected) {
		}
	}

	@Test
	public void timestampJoinsDateTimeAndZoneWithoutSeparator() {
		TimeZone saved = TimeZone.getDefault();
		// The default zone is forced to UTC and restored in finally, so the expected string holds
		// on any machine.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			// 86405000 ms is one day (86400000 ms) plus 5000 ms, which gives 1970-01-02T00:00:05
			// with the offset appended as +0000 and no colon.
			assertEquals("1970-01-02T00:00:05+0000", TimestampFormatter.formatTimestamp(86405000L));
		} finally {
			TimeZone.setDefault(saved);
		}
	}
}
