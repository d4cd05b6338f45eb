/*
 * Robolectric tests for the screen where the user types the code received by SMS. Each test builds
 * SignInCodeActivity from an intent carrying the number and the SMS-auth URL, then drives its
 * views and checks the dialogs, tooltips, started activities and stored preferences. setUp starts
 * CarrierBackend and resets it before every test, so each test begins from the same backend state.
 * Requests finish off the main thread, so the tests poll with Async.until before asserting. They
 * also advance the main looper's fake clock when animations or posted work must run.
 */
package br.com.bellalio.oi.spot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.bellalio.oi.spot.R;
import carrier.CarrierBackend;
import com.haarman.supertooltips.ToolTipView;
import testsupport.Async;
import testsupport.Dialogs;
import testsupport.Sms;
import unnamed.FacadeResponse;
import unnamed.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class SignInCodeActivityTest {

	/**
	 * Country code 55, area code 21, then nine digits; the info text must show it formatted as
	 * "(21) 98765-4321".
	 */
	private static final String MSISDN = "5521987654321";
	/**
	 * Passed under the literal extra key so that backReopensSmsScreenWithUrl can check the same
	 * string is handed back to the SMS screen.
	 */
	private static final String URL = CarrierBackend.BASE + CarrierBackend.SMS_PATH;

	private CarrierBackend backend;

	@Before
	public void setUp() {
		backend = CarrierBackend.start();
		backend.reset();
	}

	/**
	 * setup() runs create, start, resume and visible, so the returned screen is resumed.
	 * smsFromCarrierFillsCodeWhileShown relies on this, because it only pauses the screen later.
	 */
	private ActivityController<SignInCodeActivity> controller(String msisdn) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInCodeActivity.class);
		intent.putExtra(SignInCodeActivity.EXTRA_MSISDN, msisdn);
		intent.putExtra("EXTRA_REQUEST_SMS_AUTH_URL", URL);
		return Robolectric.buildActivity(SignInCodeActivity.class, intent).setup();
	}

	private SignInCodeActivity open() {
		return controller(MSISDN).get();
	}

	private static EditText code(SignInCodeActivity activity) {
		return (EditText) activity.findViewById(R.id.screenSignInCode_editCode);
	}

	private static Button confirm(SignInCodeActivity activity) {
		return (Button) activity.findViewById(R.id.screenSignInCode_buttonConfirm);
	}

	/**
	 * Casts the dialog's standard message view; on an alert without a message view this throws
	 * NullPointerException instead of returning empty.
	 */
	private static String message(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * Searches only the direct children of the tooltip frame. It returns null when no ToolTipView
	 * is attached, which the tests use to tell a removed tooltip from a shown one.
	 */
	private static ToolTipView toolTip(SignInCodeActivity activity) {
		ViewGroup layout = (ViewGroup) activity.findViewById(R.id.tooltipframelayout);
		for (int i = 0; i < layout.getChildCount(); i++) {
			if (layout.getChildAt(i) instanceof ToolTipView) {
				return (ToolTipView) layout.getChildAt(i);
			}
		}
		return null;
	}

	/** Runs the looper on the fake clock long enough for the tooltip animations (300 ms). */
	private static void animate() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Idling after the click lets the handlers posted to the main looper run, such as dismissing
	 * and sending again, before the caller asserts.
	 */
	private static void retry() {
		Dialogs.shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Clears the dialogs Robolectric has recorded before clicking, so the wait below looks for an
	 * alert raised by this resend and not one left from an earlier step.
	 */
	private static void resend(SignInCodeActivity activity) {
		ShadowDialog.reset();
		activity.findViewById(R.id.screenSignInCode_textResendCode).performClick();
		Async.until(() -> Dialogs.shownAlert() != null);
	}

	@Test
	public void showsNumberAndEnablesConfirmFromSixCharacters() {
		SignInCodeActivity activity = open();
		TextView info = (TextView) activity.findViewById(R.id.screenSignInCode_textInfo);
		assertTrue(info.getText().toString().contains("(21) 98765-4321"));
		int gray = activity.getResources().getColor(R.color.color_gray);
		int enabled = activity.getResources().getColor(R.color.color_text_with);

		// Boundary check: five characters keep Confirm disabled with color_gray text, and the
		// sixth character switches both the enabled state and the text color.
		code(activity).setText("12345");
		assertFalse(confirm(activity).isEnabled());
		assertEquals(gray, confirm(activity).getCurrentTextColor());

		code(activity).setText("123456");
		assertTrue(confirm(activity).isEnabled());
		assertEquals(enabled, confirm(activity).getCurrentTextColor());
	}

	@Test
	public void opensWithoutExtrasLeavingTheInfoEmpty() {
		// With no extras the screen still opens, and the missing number shows as an empty info
		// text.
		SignInCodeActivity activity = Robolectric.buildActivity(SignInCodeActivity.class).setup().get();
		assertEquals("", ((TextView) activity.findViewById(R.id.screenSignInCode_textInfo)).getText().toString());
	}

	@Test
	public void resentCodeConfirmedStoresNumberAndOpensHome() {
		SignInCodeActivity activity = open();
		// The first resend succeeds; its dialog is dismissed before the code is typed.
		resend(activity);
		assertEquals(activity.getString(R.string.msg_dialogSuccessSmsResend), message(Dialogs.shownAlert()));
		Dialogs.shownAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

		// The stand-in answers 200 only for "X-MIP-Authorization: Sms base64(msisdn:code)".
		code(activity).setText(backend.lastCode(MSISDN));
		confirm(activity).performClick();
		// Sign-in completes asynchronously, so the wait only ends once a start request exists. The
		// intent is then consumed by getNextStartedActivity and checked to be HomeActivity, and
		// the number must be saved under prefKey_msisdn.
		Async.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
		assertEquals(MSISDN, PreferencesUtils.getString(activity, R.string.prefKey_msisdn, null));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void wrongCodeShowsToolTipAtAnchorHiddenByConfirmAndTyping() {
		SignInCodeActivity activity = open();
		// "000000" has six characters, so Confirm is enabled, but the backend does not accept it
		// as the code for MSISDN.
		code(activity).setText("000000");
		confirm(activity).performClick();
		Async.until(() -> toolTip(activity) != null);
		// One second of fake time lets the 300 ms fade-in finish, so alpha is checked at its final
		// value of 1.
		animate();

		ToolTipView first = toolTip(activity);
		View anchor = activity.findViewById(R.id.screenSignInCode_img_mock);
		// No room above the anchor: the tooltip stands right under it, pointer up, with the
		// screen's content view.
		assertEquals(anchor.getBottom(), first.getTranslationY(), 0.5f);
		assertEquals(1f, first.getAlpha(), 0.01f);
		assertEquals(View.VISIBLE, first.findViewById(R.id.tooltip_pointer_up).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.tooltip_pointer_down).getVisibility());
		assertNull(first.findViewById(R.id.tooltip_contenttv));
		assertTrue(first.isShown());

		// Confirm again: the shown tooltip goes away, the new 401 brings a new one.
		confirm(activity).performClick();
		// Lets the old tooltip's exit animation run to its end before checking that it has been
		// detached from its parent.
		animate();
		assertNull(first.getParent());
		Async.until(() -> toolTip(activity) != null);
		animate();
		ToolTipView second = toolTip(activity);

		// Editing the field removes the shown tooltip. Seven characters are typed, and no new
		// tooltip appears afterwards.
		code(activity).setText("0000001");
		animate();
		assertNull(second.getParent());
		assertNull(toolTip(activity));
	}

	@Test
	public void confirmErrorsShowDialogsWithRetry() {
		SignInCodeActivity activity = open();
		// Responses are built by hand and passed straight to onGenericError. A 403 with a USER
		// body shows its description verbatim, 503 shows msg_dialogOutService and 500 shows
		// msg_dialogNoConnectionError.
		FacadeResponse user = new FacadeResponse();
		user.statusCode = 403;
		user.body = "{\"type\":\"USER\",\"error\":{\"code\":\"9\",\"description\":\"Linha bloqueada.\",\"type\":\"NORMAL\"}}";
		FacadeResponse unavailable = new FacadeResponse();
		unavailable.statusCode = 503;
		FacadeResponse other = new FacadeResponse();
		other.statusCode = 500;

		// No confirm is in flight here, so a ProgressDialog is put into the field the error
		// handler works with, as it would be after a real confirm.
		activity.progressDialog = new ProgressDialog(activity);
		activity.onGenericError(user);
		assertEquals("Linha bloqueada.", message(Dialogs.shownAlert()));

		activity.onGenericError(unavailable);
		assertEquals(activity.getString(R.string.msg_dialogOutService), message(Dialogs.shownAlert()));
		// Retry sends the confirm again: a ProgressDialog appears, and because no valid code is
		// typed the request ends in the wrong-code tooltip.
		retry();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		Async.until(() -> toolTip(activity) != null);

		activity.onGenericError(other);
		assertEquals(activity.getString(R.string.msg_dialogNoConnectionError), message(Dialogs.shownAlert()));
		retry();
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
	}

	@Test
	public void resendTooSoonShowsWaitAndBadNumberShowsItsDialog() {
		SignInCodeActivity activity = open();
		resend(activity);
		resend(activity);
		// The second resend comes right after the first, so a wait message appears. The pattern
		// accepts 20 to 30 seconds to allow for time already spent, and the message itself is the
		// failure text.
		assertTrue(message(Dialogs.shownAlert()), message(Dialogs.shownAlert()).matches("Aguarde (2\\d|30) segundos .*"));

		// A three-digit number makes the resend fail with the msg_dialogErrorSmsResend_400 text.
		resend(controller("123").get());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.msg_dialogErrorSmsResend_400),
				message(Dialogs.shownAlert()));
	}

	@Test
	public void smsFromCarrierFillsCodeWhileShown() throws Exception {
		// The controller is kept so the screen can be paused before the last delivery.
		ActivityController<SignInCodeActivity> controller = controller(MSISDN);
		SignInCodeActivity activity = controller.get();

		// Text from "+5555" is ignored even though it is six digits.
		Sms.deliver("+5555", "777777");
		assertEquals("", code(activity).getText().toString());

		// Only the digits are kept, so "123.456" fills "123456", and a toast with
		// signInCode_toastMsg reports the fill.
		Sms.deliver("+2007", "Codigo: 123.456");
		assertEquals("123456", code(activity).getText().toString());
		assertEquals(activity.getString(R.string.signInCode_toastMsg), ShadowToast.getTextOfLatestToast());

		// A later SMS overwrites the code already in the field.
		Sms.deliver("+1000", "654321");
		assertEquals("654321", code(activity).getText().toString());

		// Once paused, deliveries no longer reach the screen, so the field keeps "654321".
		controller.pause();
		Sms.deliver("+1000", "111111");
		assertEquals("654321", code(activity).getText().toString());
	}

	@Test
	public void backReopensSmsScreenWithUrl() {
		SignInCodeActivity activity = open();
		// Back must open SignInSmsActivity carrying the same URL, set the push-right enter and
		// exit animations, and finish this screen.
		activity.onBackPressed();

		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(SignInSmsActivity.class.getName(), sms.getComponent().getClassName());
		assertEquals(URL, sms.getStringExtra("EXTRA_REQUEST_SMS_AUTH_URL"));
		assertEquals(R.anim.activity_push_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.activity_push_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
		assertTrue(activity.isFinishing());
	}
}
