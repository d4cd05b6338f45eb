/*
 * Robolectric tests for the launch screen. They cover the first-start welcome dialog and its
 * stored flag, the one-time creation of the report database, and opening Home from a stored
 * session cookie without a request. They also cover the no-network and failed-response dialogs,
 * whose button retries. Tests that reach the network expect the backend's challenge to send the
 * user to SignInSmsActivity with SMS_URL. Responses the backend does not give are fed to the
 * activity's listener methods directly, on an activity that was only created.
 */
package br.com.bellalio.oi.spot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.cookie.Cookie;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import carrier.CarrierBackend;
import testsupport.Async;
import unnamed.AdEventListener;
import unnamed.CookieHelper;
import unnamed.FacadeResponse;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * assertSmsScreen compares the URL passed to the SMS screen against this value; it is also the
	 * URL requested directly in the cookie test.
	 */
	private static final String SMS_URL = "http://localhost:18080/examplespot/sms/";
	private static final String MSISDN = "5521987654321";

	private final Application app = RuntimeEnvironment.getApplication();
	private CarrierBackend backend;

	@Before
	public void setUp() {
		backend = CarrierBackend.start();
		backend.reset();
	}

	/**
	 * commit() writes synchronously, so the flag is stored before the next start reads it.
	 */
	private void welcomeSeen() {
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putBoolean(app.getString(R.string.prefKey_show_welcome), false).commit();
	}

	private SplashActivity start() {
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	/**
	 * getNextStartedActivity consumes the intent, so the polled value is kept in a one-element
	 * array; the lambda cannot assign a plain local.
	 */
	private static Intent awaitStarted(SplashActivity activity) {
		Intent[] started = new Intent[1];
		Async.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** The challenge of the stand-in opens the SMS screen with its URL. */
	private static void assertSmsScreen(SplashActivity activity) {
		Intent intent = awaitStarted(activity);
		assertEquals(SignInSmsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(SMS_URL, intent.getStringExtra(SignInSmsActivity.EXTRA_REQUEST_SMS_AUTH_URL));
		assertTrue(activity.isFinishing());
	}

	private static AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void clickButton(AlertDialog dialog) {
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void firstStart_welcomeButtonClearsNotice_thenUserdataChallengeOpensSmsScreen() {
		SplashActivity activity = start();
		// No welcome flag is stored yet, so the first start shows the welcome dialog.
		AlertDialog welcome = latestDialog();
		assertTrue(welcome.isShowing());
		assertEquals(app.getString(R.string.splash_welcome_title), shadowOf(welcome).getTitle().toString());

		// The button hides the dialog, shows the loading layout, stores false for
		// prefKey_show_welcome, and lets the user-data request end on the SMS screen.
		clickButton(welcome);

		assertFalse(welcome.isShowing());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.screenSplash_layoutLoad).getVisibility());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
				.getBoolean(app.getString(R.string.prefKey_show_welcome), true));
		assertSmsScreen(activity);
	}

	@Test
	public void cancellingWelcome_closesApp_andNoticeComesBack() {
		SplashActivity activity = start();
		// Cancelling rather than pressing the button finishes the screen without starting
		// anything.
		latestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The flag was not cleared by cancelling, so a new start shows the welcome dialog again.
		start();
		assertEquals(app.getString(R.string.splash_welcome_title), shadowOf(latestDialog()).getTitle().toString());
	}

	@Test
	public void reportDatabase_isCreatedOnlyOnFirstStart() {
		// The first start creates report_db and stores false for prefKey_createDb.
		start();
		assertTrue(app.getDatabasePath("report_db").exists());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(app)
				.getBoolean(app.getString(R.string.prefKey_createDb), true));

		// After deletion the next start does not recreate the database, because the stored flag
		// now says it was done.
		app.deleteDatabase("report_db");
		start();
		assertFalse(app.getDatabasePath("report_db").exists());
	}

	/** Sign-in through the HTTP layer stores the session cookie that the next start finds. */
	@Test
	public void sessionCookieFromCodeSignIn_opensHomeAfterOneSecondWithoutRequest() {
		// One listener serves both requests; getAndSet(null) empties the result between them so
		// each wait sees its own reply.
		AtomicReference<FacadeResponse> result = new AtomicReference<>();
		AdEventListener listener = new AdEventListener() {
			public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {
			}

			public void onSuccess(Object response) {
				result.set((FacadeResponse) response);
			}

			public void onGenericError(Object response) {
				result.set((FacadeResponse) response);
			}
		};
		// Requests an SMS for MSISDN so the backend has a code for the sign-in below.
		new HttpDelegate(listener, app).requestSmsAuth(SMS_URL, MSISDN, new HashMap<String, String>());
		Async.until(() -> result.get() != null);
		assertEquals(200, result.getAndSet(null).statusCode);

		String credentials = MSISDN + ":" + backend.lastCode(MSISDN);
		Map<String, String> params = new HashMap<String, String>();
		// The header value is a space, "Sms", then Base64 of "msisdn:code".
		params.put("X-MIP-Authorization", " Sms "
				+ Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
		new HttpDelegate(listener, app).requestUserdata(new HashMap<String, String>(), params);
		Async.until(() -> result.get() != null);
		assertEquals(200, result.get().statusCode);
		// The sign-in must have persisted a cookie named CarrierBackend.COOKIE for the next start
		// to find.
		boolean stored = false;
		for (Cookie cookie : CookieHelper.loadCookies(app)) {
			stored |= cookie.getName().equals(CarrierBackend.COOKIE);
		}
		assertTrue(stored);

		welcomeSeen();
		SplashActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.screenSplash_layoutLoad).getVisibility());
		// With the cookie present, Home opens only after one second: nothing is started at 900 ms,
		// and Home is started at 1000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// myTask stays null, showing that no user-data request was started.
		assertNull("no user-data request", ReflectionHelpers.getField(activity, "myTask"));
	}

	@Test
	public void userdataWithMsisdn_opensHome_andBodyWithoutIt_showsNoConnectionDialog() {
		// create() only: onSuccess is called directly, without the start-up request.
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
		FacadeResponse response = new FacadeResponse();
		response.statusCode = 200;
		// A 200 body without msisdn shows the no-connection dialog; the same response with an
		// msisdn opens Home.
		response.body = "{\"produto\":\"x\"}\n";
		activity.onSuccess(response);
		assertEquals(app.getString(R.string.msg_dialogNoConnectionError), shadowOf(latestDialog()).getMessage().toString());
		assertFalse(activity.isFinishing());

		response.body = "{\"msisdn\":\"" + MSISDN + "\"}\n";
		activity.onSuccess(response);
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noNetwork_showsNoConnectionDialog_whoseButtonRetries() {
		welcomeSeen();
		// The current network info is kept so it can be restored before retrying.
		ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
		android.net.NetworkInfo network = manager.getActiveNetworkInfo();
		shadowOf(manager).setActiveNetworkInfo(null);

		SplashActivity activity = start();
		Async.until(() -> latestDialog() != null && latestDialog().isShowing());
		assertEquals(app.getString(R.string.dialog_label_no_connection), shadowOf(latestDialog()).getTitle().toString());
		// The loading layout is hidden while the no-connection dialog is shown.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.screenSplash_layoutLoad).getVisibility());

		// The network is restored first, so the retry reaches the backend and ends on the SMS
		// screen.
		shadowOf(manager).setActiveNetworkInfo(network);
		clickButton(latestDialog());
		assertSmsScreen(activity);
	}

	/** Statuses the stand-in never gives reach the listener as the HTTP layer would route them. */
	private void assertRetryDialog(int status, boolean clientError, int message) {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
		FacadeResponse response = new FacadeResponse();
		response.statusCode = status;
		if (clientError) {
			activity.onClientError(response);
		} else {
			activity.onServerError(response);
		}
		AlertDialog dialog = latestDialog();
		assertEquals(app.getString(message), shadowOf(dialog).getMessage().toString());

		// The button dismisses the dialog and retries the request, whose challenge opens the SMS
		// screen.
		clickButton(dialog);
		assertFalse(dialog.isShowing());
		assertSmsScreen(activity);
	}

	@Test
	public void clientErrorWithoutChallenge_showsGenericDialog_whoseButtonRetries() {
		assertRetryDialog(403, true, R.string.msg_dialogGenericError);
	}

	@Test
	public void serviceUnavailable_showsOutOfServiceDialog_whoseButtonRetries() {
		assertRetryDialog(503, false, R.string.msg_dialogOutService);
	}

	@Test
	public void otherServerError_showsGenericDialog_whoseButtonRetries() {
		assertRetryDialog(500, false, R.string.msg_dialogGenericError);
	}
}
