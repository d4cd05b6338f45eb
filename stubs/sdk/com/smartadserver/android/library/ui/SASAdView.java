// Stand-in for the Smart AdServer SDK's ad view (com.smartadserver.android.library.ui.SASAdView):
// a plain FrameLayout holding the ad's web views, its MRAID state and the members that the
// unnamed fragments call.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoadListener;
import unnamed.AdWebView;
import unnamed.ChromeClientWrapper;
import unnamed.CloseRunnable;
import unnamed.MraidScript;
import unnamed.ResizeRunnable;
import unnamed.ViewClientWrapper;

public class SASAdView extends FrameLayout {

	/** The ad's own web view, inside the container. */
	public SASWebView a_12;
	/** The second web view, for expanded or in-app browser content; GONE until used. */
	public SASWebView b_6;
	/** The current ad element, null until an ad is shown. */
	public AdElement a_17;
	public final Controls a_13 = new Controls();
	public ChromeClientWrapper a_14;
	public ViewClientWrapper a_15;
	/** Holds the web views and any video; moves into the expand layer while expanded. */
	public final RelativeLayout container;

	private final FrameLayout expandLayer;
	private final SASRotatingImageLoader loader;
	private final MRAIDController controller = new MRAIDController(this);
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private FrameLayout.LayoutParams expandParams;
	private boolean expanded;
	private boolean urlExpand;
	private boolean stateChangeEvents = true;

	public SASAdView(Context context) {
		super(context);
		container = new RelativeLayout(context);
		addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		a_12 = new AdWebView(this, context, context);
		container.addView(a_12, new RelativeLayout.LayoutParams(-1, -1));
		a_12.a(controller, MraidScript.JS_INTERFACE_NAME);
		b_6 = new SASWebView(context);
		b_6.setVisibility(View.GONE);
		container.addView(b_6, new RelativeLayout.LayoutParams(-1, -1));
		expandLayer = new FrameLayout(context);
		loader = new SASRotatingImageLoader(context);
		loader.setVisibility(View.GONE);
		addView(loader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public static String b() {
		return "SASAdView";
	}

	/** Before API 14 a SurfaceView must sit on top of its window to be seen over a WebView. */
	public static boolean b_2() {
		return Build.VERSION.SDK_INT < 14;
	}

	public static void a(SASAdView view, boolean urlExpand) {
		view.urlExpand = urlExpand;
	}

	public static boolean a_7(SASAdView view) {
		return view.expanded;
	}

	/** The area the ad may use: the expand parent's rectangle on screen. */
	public static Rect a_2(SASAdView view) {
		View parent = view.getExpandParentView();
		int[] loc = new int[2];
		parent.getLocationOnScreen(loc);
		return new Rect(loc[0], loc[1], loc[0] + parent.getWidth(), loc[1] + parent.getHeight());
	}

	/** Placement bits of the ad in its area: 2 lower half, 4 on the left edge, 0x10 on the right edge. */
	public static int a(SASAdView view) {
		Rect area = a_2(view);
		Rect ad = view.getDefaultBounds();
		int bits = (ad.centerY() > area.height() / 2) ? 2 : 0;
		if (ad.left <= 0) {
			bits |= 4;
		} else if (ad.right >= area.width()) {
			bits |= 0x10;
		}
		return bits;
	}

	public static void a(SASAdView view, FrameLayout.LayoutParams params) {
		view.expandParams = params;
	}

	public static FrameLayout.LayoutParams a_4(SASAdView view) {
		return view.expandParams;
	}

	public static View a_5(SASAdView view) {
		return view.expandLayer;
	}

	public static View a_3(SASAdView view) {
		return view.loader;
	}

	public static boolean b_3(SASAdView view) {
		return view.getExpandParentView() instanceof ViewGroup;
	}

	/** Expands (container moved into the expand layer over the expand parent) or collapses. */
	public static void b(SASAdView view, boolean expand) {
		if (expand && !view.expanded) {
			view.removeView(view.container);
			view.expandLayer.addView(view.container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			((ViewGroup) view.getExpandParentView()).addView(view.expandLayer);
		} else if (!expand && view.expandLayer.getParent() != null) {
			((ViewGroup) view.expandLayer.getParent()).removeView(view.expandLayer);
		}
		view.expanded = expand;
	}

	/** Hides the second web view. */
	public static void b(SASAdView view) {
		view.b_6.setVisibility(View.GONE);
	}

	/** Puts the container back into the ad view. */
	public static void c(SASAdView view) {
		if (view.container.getParent() == view.expandLayer) {
			view.expandLayer.removeView(view.container);
			view.addView(view.container, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		}
	}

	public static void d(SASAdView view) {
		a_6(view);
		view.requestLayout();
	}

	/** Tells the MRAID controller the current state, unless state change events are off. */
	public static void a_6(SASAdView view) {
		if (view.stateChangeEvents) {
			view.controller.state = view.expanded ? "expanded" : "default";
		}
	}

	/** True when the second web view is not showing. */
	public static boolean c_2(SASAdView view) {
		return view.b_6.getVisibility() != View.VISIBLE;
	}

	public static void a(SASAdView view, int position, String url, int timeout, boolean animated, String script,
			AdLoadListener listener, int retryCount, boolean closeable, boolean transparent) {
		view.a(position, url, timeout, animated, script, listener, retryCount, closeable, transparent);
	}

	/** Loads the ad URL into the ad's web view, then runs the script, if any. */
	public void a(int position, String url, int timeout, boolean animated, String script, AdLoadListener listener,
			int retryCount, boolean closeable, boolean transparent) {
		a_12.a(url);
		if (script != null) {
			a_12.a("javascript:" + script);
		}
	}

	/** Runs the runnable on the main thread. */
	public void a(Runnable runnable) {
		mainHandler.post(runnable);
	}

	public void b(String url) {
		a_12.a(url);
	}

	public boolean c() {
		return expanded;
	}

	public boolean d_2() {
		return b_6.getVisibility() == View.VISIBLE;
	}

	/** Closes the ad. */
	public void e() {
		new CloseRunnable(this).run();
	}

	public void setEnableStateChangeEvent(boolean enabled) {
		stateChangeEvents = enabled;
	}

	public MRAIDController getMRAIDController() {
		return controller;
	}

	public View getExpandParentView() {
		View content = getRootView().findViewById(android.R.id.content);
		return content != null ? content : getRootView();
	}

	/** Left, top, right and bottom padding of the expand parent. */
	public int[] getNeededPadding() {
		View p = getExpandParentView();
		return new int[] { p.getPaddingLeft(), p.getPaddingTop(), p.getPaddingRight(), p.getPaddingBottom() };
	}

	/** The ad's rectangle relative to the expand parent. */
	public Rect getDefaultBounds() {
		int[] ad = new int[2];
		int[] parent = new int[2];
		getLocationOnScreen(ad);
		getExpandParentView().getLocationOnScreen(parent);
		int left = ad[0] - parent[0];
		int top = ad[1] - parent[1];
		return new Rect(left, top, left + getWidth(), top + getHeight());
	}

	public View getLoaderView() {
		return loader;
	}

	/** The ad's current element: whether its asset is visible and where its close button goes (a gravity). */
	public static class AdElement {
		private final boolean assetVisible;
		private final int closeButtonPosition;

		public AdElement(boolean assetVisible, int closeButtonPosition) {
			this.assetVisible = assetVisible;
			this.closeButtonPosition = closeButtonPosition;
		}

		public boolean c_3() {
			return assetVisible;
		}

		public int b() {
			return closeButtonPosition;
		}
	}

	public static class Controls {
		public final Refresh a_5 = new Refresh();
	}

	/** The ad's refresh; b() stops it. */
	public static class Refresh {
		public boolean stopped;

		public void b() {
			stopped = true;
		}
	}

	/** The MRAID bridge: state, expand properties, size changes and errors sent to the creative. */
	public static class MRAIDController {
		private final SASAdView adView;
		public String state = "default";
		public int width;
		public int height;
		public final List<String> errors = new ArrayList<String>();
		private String expandProperties = "{}";

		MRAIDController(SASAdView adView) {
			this.adView = adView;
		}

		public void a(String message, String action) {
			errors.add(message);
		}

		public void a(int width, int height) {
			this.width = width;
			this.height = height;
		}

		/** Expands the ad full size, showing the URL in the second web view. */
		public void expand(String url) {
			new ResizeRunnable(adView, url, -1, -1, 0, 0, true, true, false).run();
		}

		/** Called by the creative's MRAID script through the JavaScript bridge. */
		@JavascriptInterface
		public void setExpandProperties(String json) {
			expandProperties = json;
		}

		public String getExpandProperties() {
			return expandProperties;
		}
	}
}
