/*
 * Robolectric checks of the ad view's runnables and tasks. Each test builds a SASAdView sized
 * 320x50 with a top margin of 100 inside a FrameLayout that is the activity's content. It then
 * runs a runnable directly on the test thread and reads layout params, visibility, MRAID
 * controller fields and shadow WebView loads. Where a runnable posts follow-up work, the test
 * idles the main looper before asserting; network loads are awaited by polling with Async.until.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASWebView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Async;

@RunWith(RobolectricTestRunner.class)
public class AdViewRunnablesTest {

	private FrameLayout root;
	private SASAdView ad;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		root = new FrameLayout(activity);
		ad = new SASAdView(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(320, 50);
		params.topMargin = 100;
		root.addView(ad, params);
		activity.setContentView(root);
		// Idling the main looper lets the layout pass finish, so the runnables read the measured
		// sizes of the ad and its parents rather than zeros.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void resizeScalesAndClampsWithoutOffscreenThenCloseRestores() {
		// 400x250 in 320 of width: ratio 0.8 gives 320x200; the asked x margin 50 is clamped to 0
		new ResizeRunnable(ad, null, 400, 250, 50, 0, false, false, false).run();
		// The top margin of 100 survives the resize and the gravity is pinned to top-left, so both
		// margins are offsets from the parent's top-left corner.
		FrameLayout.LayoutParams p = SASAdView.a_4(ad);
		assertEquals(320, p.width);
		assertEquals(200, p.height);
		assertEquals(100, p.topMargin);
		assertEquals(0, p.leftMargin);
		assertEquals(Gravity.TOP | Gravity.LEFT, p.gravity);
		assertSame(p, SASAdView.a_5(ad).getLayoutParams());
		assertTrue(SASAdView.a_7(ad));
		// Clamping with offscreen disallowed is expected to record exactly one MRAID error while
		// still moving the state to "expanded".
		assertEquals(1, ad.getMRAIDController().errors.size());
		assertEquals("expanded", ad.getMRAIDController().state);

		new CloseRunnable(ad).run();
		// Close posts part of its work to the main looper; without idling, the restore checks
		// below would run before that work.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(SASAdView.a_7(ad));
		assertNull(SASAdView.a_4(ad));
		assertSame(ad, ad.container.getParent());
		assertNull(SASAdView.a_5(ad).getParent());
		assertTrue(ad.a_13.a_5.stopped);
		// After close the controller reports the original 320x50 size again, not the resized
		// 320x200.
		assertEquals(320, ad.getMRAIDController().width);
		assertEquals(50, ad.getMRAIDController().height);
	}

	@Test
	public void defaultGravityResizeKeepsCenterAndBottomOfTheAdInAParentOffsetOnScreen() {
		// the 200x50 ad at 40,300 sits centered in the lower half of a parent that starts at x 30
		View parent = ad.getExpandParentView();
		((View) parent.getParent()).setPadding(30, 0, 0, 0);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
		params.width = 200;
		params.leftMargin = 40;
		params.topMargin = 300;
		ad.setLayoutParams(params);
		// Idle so the new placement, 200 wide and 300 down, is laid out before the resize reads
		// it.
		shadowOf(Looper.getMainLooper()).idle();

		new ResizeRunnable(ad, null, 100, 40, 0, 0, true, true, false).run();
		FrameLayout.LayoutParams p = SASAdView.a_4(ad);
		assertEquals(Gravity.BOTTOM | Gravity.LEFT, p.gravity);
		// The old center is 40 + 200/2 = 140; a new width of 100 keeps that center when the left
		// margin is 140 - 100/2 = 90.
		assertEquals(140 - 50, p.leftMargin);
		// The old bottom edge is 300 + 50 = 350 from the parent's top, so with bottom gravity the
		// margin is the parent height minus 350, which keeps that edge in place.
		assertEquals(parent.getHeight() - 350, p.bottomMargin);
	}

	@Test
	public void expandShowsUrlInBrowserWithStateEventsOffAndToggleHidesThenCloses() {
		new ExpandRunnable(ad, "http://localhost/page").run();
		assertTrue(SASAdView.a_7(ad));
		assertEquals(View.VISIBLE, ad.b_6.getVisibility());
		assertEquals("http://localhost/page", shadowOf(SASWebView.a(ad.b_6)).getLastLoadedUrl());
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, SASAdView.a_5(ad).getLayoutParams().width);
		// Expand with a URL leaves the MRAID state at "default"; only the separate StateRunnable
		// moves it to "expanded".
		assertEquals("default", ad.getMRAIDController().state);
		new StateRunnable(ad).run();
		assertEquals("expanded", ad.getMRAIDController().state);

		ToggleClickListener toggle = new ToggleClickListener(ad);
		// The first click only hides the view and leaves the ad expanded; the second click closes
		// it.
		toggle.onClick(null);
		assertEquals(View.GONE, ad.b_6.getVisibility());
		assertTrue(SASAdView.a_7(ad));
		toggle.onClick(null);
		assertFalse(SASAdView.a_7(ad));
	}

	@Test
	public void resizeWithUrlFetchesContentAndSwapsMraidScript() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress to build
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/ads/", exchange -> {
			byte[] body = "<script src=\"mraid.js\"></script>".getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://localhost:" + server.getAddress().getPort() + "/ads/creative.html";
			new ResizeRunnable(ad, url, -1, -1, 0, 0, true, true, false).run();
			// close button shown: not in browser mode and expand properties without useCustomClose
			assertEquals(View.VISIBLE, ad.b_6.getChildAt(3).getVisibility());
			WebView inner = SASWebView.a(ad.b_6);
			// The creative is fetched asynchronously, so the test polls until the shadow has
			// recorded a loadDataWithBaseURL call.
			Async.until(() -> shadowOf(inner).getLastLoadDataWithBaseURL() != null);
			// The base URL is the creative URL cut after its last slash, so relative references
			// resolve inside "/ads/".
			assertEquals("http://localhost:" + server.getAddress().getPort() + "/ads/",
					shadowOf(inner).getLastLoadDataWithBaseURL().baseUrl);
			// The relative "mraid.js" source is expected to be replaced by MraidScript.scriptUrl
			// before the page is loaded.
			assertEquals("<script src=\"" + MraidScript.scriptUrl + "\"></script>",
					shadowOf(inner).getLastLoadDataWithBaseURL().data);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void adWebViewInstallsOneWrapperAndRoutesToLatestClient() {
		String[] seen = new String[1];
		// Two clients are set in a row; only the later one should receive callbacks.
		ad.a_12.setWebViewClient(new WebViewClient());
		ad.a_12.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				seen[0] = url;
			}
		});
		WebView inner = SASWebView.a(ad.a_12);
		// The inner WebView keeps the same object, ad.a_15, as its client rather than either
		// client passed in, and onPageFinished sent to it must reach the latest client.
		assertSame(ad.a_15, shadowOf(inner).getWebViewClient());
		shadowOf(inner).getWebViewClient().onPageFinished(inner, "http://localhost/done");
		assertEquals("http://localhost/done", seen[0]);
	}

	@Test
	public void closeButtonRunnablesAndScript() {
		// The close button is read as child index 3.
		View close = ad.a_12.getChildAt(3);
		View.OnClickListener listener = v -> { };
		// The gravity given to this AdElement, top-left, is expected to show up on the close
		// button's layout params.
		ad.a_17 = new SASAdView.AdElement(true, Gravity.TOP | Gravity.LEFT);
		new ShowCloseButtonRunnable(ad, listener).run();
		assertEquals(View.VISIBLE, close.getVisibility());
		assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) close.getLayoutParams()).gravity);
		new ShowSmallCloseButtonRunnable(ad, listener).run();
		// The small variant sets the button width to 50 px.
		assertEquals(50, close.getLayoutParams().width);
		new HideCloseButtonRunnable(ad).run();
		assertEquals(View.GONE, close.getVisibility());
		new ScriptRunnable(ad, "mraid.close()").run();
		// ScriptRunnable is expected to load the script as a "javascript:" URL.
		assertEquals("javascript:mraid.close()", shadowOf(SASWebView.a(ad.a_12)).getLastLoadedUrl());
	}

	@Test
	public void unloadBlanksAdAndDestroyedWebViewDropsLaterLoads() {
		new WebViewUnloadTask(ad).run();
		assertEquals(View.GONE, ad.getVisibility());
		// Unload hides the ad and loads "about:blank".
		assertEquals("about:blank", shadowOf(SASWebView.a(ad.a_12)).getLastLoadedUrl());
		// The inner view is captured before destroy, because afterwards it is detached from its
		// parent.
		WebView inner = SASWebView.a(ad.b_6);
		new WebViewDestroyTask(ad.b_6).run();
		assertNull(inner.getParent());
		ad.b_6.a("http://localhost/late");
		// A load requested after destroy must not reach the detached inner view.
		assertNull(shadowOf(inner).getLastLoadedUrl());
	}

	@Test
	public void snapshotLeavesOutPaddingAndRestoresVisibility() {
		((View) root.getParent()).setPadding(0, 20, 10, 40);
		shadowOf(Looper.getMainLooper()).idle();
		View parent = ad.getExpandParentView();
		ExpandSnapshotTask task = new ExpandSnapshotTask(ad, null);
		task.run();
		Bitmap snapshot = ExpandSnapshotTask.getSnapshot(task);
		// The snapshot leaves out the padding: width = measured width - (0 + 10), height =
		// measured height - (20 + 40).
		assertEquals(parent.getMeasuredWidth() - 10, snapshot.getWidth());
		assertEquals(parent.getMeasuredHeight() - 60, snapshot.getHeight());
		// Taking the snapshot must restore the ad's visibility and leave the loader hidden.
		assertEquals(View.VISIBLE, ad.getVisibility());
		assertEquals(View.GONE, ad.getLoaderView().getVisibility());
	}
}
