/*
 * Robolectric tests for the phone-number screen. They cover masking of the area code and number,
 * posting the number to the SMS URL, the 30-second countdown, sign-in from an incoming SMS, and
 * the error dialogs of both the send step and the code step. Tests read the activity's fields such
 * as mEditDDD, mButtonConfirm and mLayoutTime directly, and reach the private
 * mSignInCodeHttpListener through reflection. The confirm helper types a number, presses Confirm,
 * waits for the countdown or an alert, and returns the code the backend holds for that number;
 * other tests deliver that code as SMS text. One test swaps the backend for a local HttpServer to
 * inspect the request itself.
 */
package br.com.bellalio.oi.spot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import br.com.bellalio.oi.spot.R;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import carrier.CarrierBackend;
import testsupport.Async;
import testsupport.Dialogs;
import testsupport.Sms;
import unnamed.AdEventListener;
import unnamed.FacadeResponse;
import unnamed.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class SignInSmsActivityTest {

	private static final String MSISDN = "5521987654321";

	private final Application app = RuntimeEnvironment.getApplication();
	private CarrierBackend backend;

	@Before
	public void setUp() {
		backend = CarrierBackend.start();
		backend.reset();
	}

	/**
	 * setup() leaves the screen resumed, and the URL under EXTRA_REQUEST_SMS_AUTH_URL is where the
	 * number is posted.
	 */
	private ActivityController<SignInSmsActivity> controller(String url) {
		Intent intent = new Intent(app, SignInSmsActivity.class).putExtra(SignInSmsActivity.EXTRA_REQUEST_SMS_AUTH_URL, url);
		return Robolectric.buildActivity(SignInSmsActivity.class, intent).setup();
	}

	private SignInSmsActivity open(String url) {
		// Also reports window focus gained, as a visible screen would receive.
		return controller(url).windowFocusChanged(true).get();
	}

	private SignInSmsActivity open() {
		return open(CarrierBackend.BASE + CarrierBackend.SMS_PATH);
	}

	/**
	 * Appends one character at a time, so text watchers run once per key as with real typing,
	 * rather than once for a whole string.
	 */
	private static void type(EditText field, String keys) {
		for (char key : keys.toCharArray()) {
			field.append(String.valueOf(key));
		}
	}

	/** Types the number and confirms it against the backend; returns the code "sent by SMS". */
	private String confirm(SignInSmsActivity screen, String ddd, String phone) {
		type(screen.mEditDDD, ddd);
		type(screen.mEditPhone, phone);
		screen.mButtonConfirm.performClick();
		// Waits for either outcome: the countdown layout for an accepted send, or an alert for a
		// refused one, which confirmErrorsShowTheirDialogs relies on.
		Async.until(() -> screen.mLayoutTime.getVisibility() == View.VISIBLE || Dialogs.shownAlert() != null);
		// Rebuilds the number as "55", the last two characters of the area code, then the phone.
		// For example, "21" and "987654321" give 5521987654321, and "021" would give the same.
		return backend.lastCode("55" + ddd.substring(ddd.length() - 2) + phone);
	}

	/**
	 * String.valueOf turns a null message into "null", so the assert that follows fails with a
	 * readable value instead of throwing.
	 */
	private String message() {
		return String.valueOf(shadowOf(Dialogs.shownAlert()).getMessage());
	}

	private static FacadeResponse response(int status, String body) {
		FacadeResponse response = new FacadeResponse();
		response.statusCode = status;
		response.body = body;
		return response;
	}

	@Test
	public void typingMasksTheNumberMovesFocusAndEnablesConfirm() {
		SignInSmsActivity screen = open();
		int enabled = app.getResources().getColor(R.color.color_text_with);
		int disabled = app.getResources().getColor(R.color.color_text_with_alpha);
		EditText ddd = (EditText) screen.findViewById(R.id.screenSignInSms_editDdd);
		EditText phone = (EditText) screen.findViewById(R.id.screenSignInSms_editPhone);
		ddd.requestFocus();

		// "02" is not yet a complete area code, so focus stays. "021" moves focus to the phone
		// field, and getMsisdnToSend later yields 5521987654321, so the leading zero is dropped.
		type(ddd, "02");
		assertTrue("02 is no area code", ddd.isFocused());
		type(ddd, "1");
		assertTrue(phone.isFocused());

		// The letter is discarded and a hyphen follows the fourth digit: "98a76" shows as "9876-".
		type(phone, "98a76");
		assertEquals("9876-", phone.getText().toString());
		assertFalse(screen.mButtonConfirm.isEnabled());
		assertEquals(disabled, screen.mButtonConfirm.getCurrentTextColor());

		// With nine digits the hyphen moves to give "98765-4321"; a further digit is rejected, and
		// only then is Confirm enabled.
		type(phone, "54321");
		assertEquals("98765-4321", phone.getText().toString());
		type(phone, "0");
		assertEquals("98765-4321", phone.getText().toString());
		assertTrue(screen.mButtonConfirm.isEnabled());
		assertEquals(enabled, screen.mButtonConfirm.getCurrentTextColor());
		assertEquals(MSISDN, screen.getMsisdnToSend());

		// An area code of "00" disables Confirm again even with a full phone number.
		ddd.setText("00");
		assertFalse(screen.mButtonConfirm.isEnabled());
		assertEquals(disabled, screen.mButtonConfirm.getCurrentTextColor());
	}

	@Test
	public void goPostsTheNumberWithNetworkTypeAndStartsTheCountdown() throws IOException {
		// The handler runs on the server's thread, so the captured values are passed back through
		// AtomicReference.
		AtomicReference<String> body = new AtomicReference<String>();
		AtomicReference<String> networkType = new AtomicReference<String>();
		// Port 0 asks for a free port, which is then read back to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/sms/", exchange -> {
			networkType.set(exchange.getRequestHeaders().getFirst("X-MIP-NETWORK-TYPE"));
			body.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// A content length of 2 matches the two bytes of "{}".
			exchange.sendResponseHeaders(200, 2);
			exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
			exchange.close();
		});
		server.start();
		try {
			SignInSmsActivity screen = open("http://localhost:" + server.getAddress().getPort() + "/sms/");
			type(screen.mEditDDD, "21");
			type(screen.mEditPhone, "987654321");
			// The GO action on the phone field sends like Confirm; the progress dialog is already
			// showing when the call returns.
			screen.mEditPhone.onEditorAction(EditorInfo.IME_ACTION_GO);
			Dialog progress = ShadowDialog.getLatestDialog();
			assertTrue(progress instanceof ProgressDialog && progress.isShowing());

			// After the reply: the countdown is visible, the body is JSON holding only the msisdn,
			// the network-type header was sent and the progress dialog is dismissed.
			Async.until(() -> screen.mLayoutTime.getVisibility() == View.VISIBLE);
			assertEquals("{\"msisdn\":\"" + MSISDN + "\"}", body.get());
			assertNotNull(networkType.get());
			assertFalse(progress.isShowing());
		} finally {
			// Stopping in finally keeps the server from outliving a failed assertion.
			server.stop(0);
		}
	}

	@Test
	public void countdownFillsTheSpinnerAndItsEndOpensTheCodeScreen() {
		SignInSmsActivity screen = open();
		assertNotNull(confirm(screen, "21", "987654321"));
		assertEquals(View.VISIBLE, screen.mTxtManualCode.getVisibility());
		assertEquals(View.VISIBLE, screen.mBackgroundLayer.getVisibility());
		assertFalse(screen.mEditPhone.isEnabled());

		// After 15.5 s of the 30 s countdown the remaining-time text reads "15".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15500));
		assertEquals("15", screen.mTxtTime.getText().toString());
		float[] sweep = { 0 };
		// This Canvas draws nothing; it records the sweep of the last drawArc, so the spinner's
		// angle can be read.
		screen.findViewById(R.id.screenSignInSms_spinnerCountdown).draw(new Canvas() {
			@Override
			public void drawArc(RectF oval, float start, float angle, boolean center, Paint paint) {
				sweep[0] = angle;
			}
		});
		// Sweep grows with elapsed time: 360 * 15500 / 30000 = 186 degrees.
		assertEquals(360f * 15500 / 30000, sweep[0], 0.5f);

		// At 29.5 s the label switches to the singular signInSms_second. At 30.5 s the text reads
		// "00" and the code screen opens.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertEquals(screen.getString(R.string.signInSms_second), screen.mTxtSeconds.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("00", screen.mTxtTime.getText().toString());
		assertCodeScreen(screen);
	}

	@Test
	public void manualCodeLinkOpensTheCodeScreen() {
		SignInSmsActivity screen = open();
		confirm(screen, "21", "987654321");
		// The manual-code link opens the code screen at once, without waiting for the countdown.
		screen.findViewById(R.id.screenSignInSms_txtManualCode).performClick();
		assertCodeScreen(screen);
	}

	/**
	 * The code screen must receive the number under "EXTRA_MSISDN" and the same SMS URL, and this
	 * screen must finish.
	 */
	private void assertCodeScreen(SignInSmsActivity screen) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SignInCodeActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(MSISDN, next.getStringExtra("EXTRA_MSISDN"));
		assertEquals(CarrierBackend.BASE + CarrierBackend.SMS_PATH,
				next.getStringExtra(SignInSmsActivity.EXTRA_REQUEST_SMS_AUTH_URL));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void smsWithTheCodeSignsInAndOpensHome() {
		SignInSmsActivity screen = open();
		String code = confirm(screen, "21", "987654321");

		// A sender other than "+1000" or "+2007" is ignored, so mSmsCode stays null.
		Sms.deliver("+5555", "Seu código: " + code);
		assertNull("only +1000 and +2007 send codes", screen.mSmsCode);

		// The dot splits the code after three digits, as in "123.456"; it is stripped and sign-in
		// goes on to Home with the number saved.
		Sms.deliver("+2007", "Seu código de acesso: " + code.substring(0, 3) + "." + code.substring(3));
		Async.until(screen::isFinishing);
		assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(MSISDN, PreferencesUtils.getString(app, R.string.prefKey_msisdn, null));
	}

	@Test
	public void smsWhilePausedSignsInOnReturnWithOneReceiver() {
		ActivityController<SignInSmsActivity> controller = controller(CarrierBackend.BASE + CarrierBackend.SMS_PATH);
		SignInSmsActivity screen = controller.get();
		String code = confirm(screen, "21", "987654321");
		// Repeated pause and resume leave exactly one SMS receiver registered, and it stays
		// registered while paused.
		controller.pause().resume().pause();
		assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("android.provider.Telephony.SMS_RECEIVED")).size());

		// A code arriving while paused does not finish the screen; sign-in completes only after
		// resume.
		Sms.deliver("+1000", code);
		assertFalse(screen.isFinishing());
		controller.resume();
		Async.until(screen::isFinishing);
		assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void smsWithAWrongCodeShows401AndUnlocksTheFields() {
		SignInSmsActivity screen = open();
		String code = confirm(screen, "21", "987654321");

		// Picks a six-digit code that differs from the one the backend holds.
		Sms.deliver("+1000", code.equals("111111") ? "222222" : "111111");
		Async.until(() -> Dialogs.shownAlert() != null);
		// A rejected code shows the 401 dialog, hides the countdown, re-enables the phone field
		// and keeps the screen open.
		assertEquals(screen.getString(R.string.msg_dialogErrorSmsCode_401), message());
		assertEquals(View.GONE, screen.mLayoutTime.getVisibility());
		assertTrue(screen.mEditPhone.isEnabled());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void signInErrorsShowTheirDialogs() throws Exception {
		SignInSmsActivity screen = open();
		// Reflection is needed because the listener field is private.
		Field field = SignInSmsActivity.class.getDeclaredField("mSignInCodeHttpListener");
		field.setAccessible(true);
		AdEventListener listener = (AdEventListener) field.get(screen);

		// 400 shows a fixed text, a 403 USER body shows its description, 503 shows out-of-service
		// and 500 with a non-JSON body shows the generic text.
		listener.onGenericError(response(400, null));
		assertEquals(screen.getString(R.string.msg_dialogErrorSmsCode_400), message());
		listener.onGenericError(response(403,
				"{\"type\":\"USER\",\"error\":{\"code\":7,\"description\":\"Linha bloqueada.\",\"type\":\"NORMAL\"}}"));
		assertEquals("Linha bloqueada.", message());
		listener.onGenericError(response(503, null));
		assertEquals(screen.getString(R.string.msg_dialogOutService), message());
		listener.onGenericError(response(500, "erro"));
		assertEquals(screen.getString(R.string.msg_dialogGenericError), message());
		Dialogs.shownAlert().dismiss();
		// A 200 whose body is "{}" still ends in the generic error dialog and does not finish the
		// screen.
		listener.onSuccess(response(200, "{}"));
		assertEquals(screen.getString(R.string.msg_dialogGenericError), message());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void confirmErrorsShowTheirDialogs() {
		// The first screen sends the SMS; a second screen for the same number right after is
		// refused with msg_dialogErrorSmsSend_401.
		confirm(open(), "21", "987654321");
		SignInSmsActivity again = open();
		confirm(again, "21", "987654321");
		assertEquals("a second SMS within 30 s is refused", again.getString(R.string.msg_dialogErrorSmsSend_401), message());

		again.onGenericError(response(400,
				"{\"error\":{\"code\":\"0\",\"description\":\"Número de telefone inválido.\",\"type\":\"NORMAL\"}}"));
		assertEquals("Número de telefone inválido.", message());
		again.onGenericError(response(500, "{\"error\":{\"code\":\"9\",\"description\":\"x\"}}"));
		assertEquals(again.getString(R.string.msg_dialogGenericError), message());
		// A negative status with no body also falls through to the generic message.
		again.onGenericError(response(-1001, null));
		assertEquals("offline", again.getString(R.string.msg_dialogGenericError), message());
	}
}
