/*
 * Signs a user in by SMS: it collects a DDD area code and phone number, asks the server to send an
 * access code, then waits up to 30 seconds for that SMS and signs in with the code it contains.
 * The activity is the listener for the SMS request, so onSuccess starts the countdown and
 * onGenericError shows dialogs. mSignInCodeHttpListener handles the later sign-in request, which
 * carries the msisdn and code in a Base64 "Sms" authorization header. A broadcast receiver is
 * registered in onCreate and unregistered in onDestroy. When the countdown ends or the user taps
 * the manual-code link, control moves to SignInCodeActivity with the msisdn and URL, and this
 * activity finishes.
 */
package br.com.bellalio.oi.spot.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.bellalio.android.spinnercountdown.SpinnerProgress;
import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.activity.interfaces.IActivity;
import br.com.bellalio.oi.spot.activity.util.ActivityActionsUtils;
import br.com.bellalio.oi.spot.api.BaseActivity;
import br.com.bellalio.oi.spot.filter.FilterPhoneNumber;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;
import br.com.bellalio.oi.spot.model.message.MessageBean;
import br.com.bellalio.oi.spot.util.Base64;
import br.com.bellalio.oi.spot.util.JsonUtil;
import br.com.bellalio.oi.spot.util.LogUtil;
import br.com.bellalio.oi.spot.util.NetworkTypeUtil;
import br.com.bellalio.oi.spot.util.Validate;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdEventListener;
import unnamed.DialogUtils;
import unnamed.FacadeResponse;
import unnamed.PreferencesUtils;

/**
 * Registered as the TextWatcher of both input fields and as the AdEventListener of the SMS
 * request; sign-in responses go to a separate listener field instead.
 */
public class SignInSmsActivity extends BaseActivity implements TextWatcher, IActivity, AdEventListener {

	private static final String TAG = "SignInSmsActivity";

	/**
	 * Countdown length in milliseconds (30 s); the spinner maximum, the progress math and the
	 * initial "30" label in startTime all depend on this value.
	 */
	private static final int smsTime = 30000;

	/**
	 * Intent extra key for the SMS auth URL; it is read in onCreate and passed on to
	 * SignInCodeActivity so that screen can use the same URL.
	 */
	public static final String EXTRA_REQUEST_SMS_AUTH_URL = "EXTRA_REQUEST_SMS_AUTH_URL";

	// Recebe o SMS com o código de acesso e dispara o login automaticamente
	private BroadcastReceiver SmsReceiver = new BroadcastReceiver() {

		// This is a field of the receiver, so it keeps its value across broadcasts; in a
		// multi-part message the loop leaves only the last part's body here.
		String messageBody = "";

		@Override
		public void onReceive(Context context, Intent intent) {

			Bundle bundle = intent.getExtras();
			SmsMessage[] msgs = null;
			String str = "";
			String senderAddress = "";
			if (bundle != null) {
				// The "pdus" extra holds one raw byte array per SMS part, and each is parsed with
				// createFromPdu.
				Object[] pdus = (Object[]) bundle.get("pdus");
				msgs = new SmsMessage[pdus.length];
				for (int i = 0; i < msgs.length; i++) {
					msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
					senderAddress = msgs[i].getOriginatingAddress();
					str += "SMS from " + msgs[i].getOriginatingAddress();
					str += "\n";
					messageBody = msgs[i].getMessageBody().toString();
				}
				LogUtil.debug("olhar aqui", str);
				// Only messages from these two sender addresses are handled, and the address
				// tested is that of the last part parsed.
				if (((senderAddress.equals("+1000")) || (senderAddress.equals("+2007"))) && (messageBody != null || messageBody.length() > 0)) {

					// With a colon, the code is the text after the first colon, trimmed and with
					// dots removed, e.g. "Codigo: 12.345" gives "12345"; without one, the whole
					// body must be the code.
					if (messageBody.contains(":")) {
						try {
							String vetorMsg[] = messageBody.split(":");
							// lança exceção se o código não for numérico
							Integer.valueOf(vetorMsg[1].trim().replace(".", ""));

							SignInSmsActivity.this.mSmsCode = vetorMsg[1].trim().replace(".", "");

							// Sign-in runs at once only when this window has focus; otherwise
							// mSmsCode stays set and onResume starts the sign-in later.
							if(SignInSmsActivity.this.hasWindowFocus()){
								SignInSmsActivity.this.executeSignInAction();
							}

							this.abortBroadcast();
						} catch (Exception e) {
							LogUtil.debug(TAG, "Código recebido via SMS inválido.");
						}
					} else {
						
						// Integer.valueOf rejects whitespace and values above Integer.MAX_VALUE,
						// so a body such as " 4821" or a code longer than ten digits is discarded.
						try {
							// lança exceção se o código não for numérico
							Integer.valueOf(messageBody);

							SignInSmsActivity.this.mSmsCode = messageBody;

							if(SignInSmsActivity.this.hasWindowFocus()){
								SignInSmsActivity.this.executeSignInAction();
							}

							this.abortBroadcast();
							
						} catch (Exception e) {
							LogUtil.debug(TAG, "Código recebido via SMS inválido.");
						}
					}
				}
			}
		}
	};
	EditText mEditDDD;
	EditText mEditPhone;
	Button mButtonConfirm;
	TextView mTxtTime;
	TextView mTxtSeconds;
	TextView mTxtTimeInfo;
	TextView mTxtManualCode;
	View mLayoutTime;
	View mBackgroundLayer;
	/**
	 * Code taken from the SMS; once it is non-null, onResume triggers executeSignInAction.
	 */
	String mSmsCode;
	SpinnerProgress mSpinnerCountDown;
	/**
	 * Created by startTime and cancelled on sign-in success, on sign-in error and when the
	 * manual-code link is tapped, so that onFinish cannot navigate away afterwards.
	 */
	CountDownTimer mCountDownTimer;
	/**
	 * Stays null when the launching intent has no EXTRA_REQUEST_SMS_AUTH_URL.
	 */
	String mUrl;
	private ProgressDialog progressDialog;
	/**
	 * Task of the SMS request, set through setTask and cancelled when the progress dialog is
	 * cancelled.
	 */
	AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask;

	/**
	 * Set when the countdown ends while the window lacks focus, so onResume can open
	 * SignInCodeActivity then.
	 */
	boolean mShowSignInCodeActivity = false;

	/**
	 * Accepts two digits that do not start with 0 (e.g. "21"), or three or more digits without
	 * "00" (e.g. "021" passes and "002" fails).
	 */
	private boolean editDDDIsValid() {
		String str = mEditDDD.getText().toString();
		return !TextUtils.isEmpty(str) && ((str.length() >= 3 && !str.contains("00")) || (str.length() == 2 && !str.startsWith("0")));
	}

	private boolean editPhoneIsValid() {
		return !TextUtils.isEmpty(mEditPhone.getText()) && mEditPhone.getText().toString().length() >= 9;
	}

	final boolean enableConfirmButton() {
		return editDDDIsValid() && editPhoneIsValid();
	}

	/**
	 * Only the last two characters are sent, so "021" becomes "21".
	 */
	private String getDDDToSend() {
		String dddLocal = mEditDDD.getText().toString();
		if (dddLocal != null) {
			return dddLocal.substring(dddLocal.length() - 2, dddLocal.length());
		}
		return ("");
	}

	/**
	 * For DDD "021" and phone "99876-5432" this yields "5521998765432".
	 */
	final String getMsisdnToSend() {
		return ("55" + getDDDToSend() + mEditPhone.getText().toString().replace("-", ""));
	}

	/**
	 * Shared by both fields, but it always writes to mEditPhone. A 10-character value with the
	 * hyphen at index 4, e.g. "9987-65432", is rewritten as "99876-5432". setText fires this
	 * watcher again, but the hyphen is then at index 5, so the rewrite does not repeat.
	 */
	@Override
	public void afterTextChanged(Editable s) {

		String valor = s.toString();
		String value = valor.replace("-", "");
		if (s.length() == 10 && s.toString().indexOf("-") == 4) {
			String phone1;
			phone1 = value.substring(0, 5);
			String phone2;
			phone2 = value.substring(5, 9);
			phone1 = phone1 + "-" + phone2;
			mEditPhone.setText(phone1);
			mEditPhone.setSelection(mEditPhone.getText().length());
		}

		LogUtil.debug("---", "editable: " + s);

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Sends the SMS request with a network-type header, then shows a cancelable progress dialog;
	 * both of this activity's callbacks dismiss it, and cancelling it cancels myTask.
	 */
	public void executeAction() {
		Map<String, String> headersRequestSms = new HashMap<String, String>();
		headersRequestSms.put("X-MIP-NETWORK-TYPE", NetworkTypeUtil.getNetworkType(getApplicationContext()));
		new HttpDelegate(this, mContext).requestSmsAuth(mUrl, getMsisdnToSend(), headersRequestSms);

		progressDialog = ProgressDialog.show(SignInSmsActivity.this, "", getString(R.string.msg_dialogLoading), true, true,
				new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface arg0) {
						if (myTask != null && !myTask.isCancelled()) {
							myTask.cancel(true);
						}
					}
				});
	}

	/**
	 * Builds "msisdn:code", e.g. "5521998765432:4821", Base64-encodes it with option flag 1 and
	 * sends it as " Sms <value>". The response goes to mSignInCodeHttpListener, not to this
	 * activity's callbacks, and no progress dialog is shown.
	 */
	public void executeSignInAction() {

		String stringToBase64;

		stringToBase64 = this.getMsisdnToSend() + ":" + this.mSmsCode;

		try {
			stringToBase64 = Base64.encodeBytes(stringToBase64.getBytes(), 1).trim();

			Map<String, String> headersRequestSms = new HashMap<String, String>();
			headersRequestSms.put("X-MIP-Authorization", " Sms " + stringToBase64);
			new HttpDelegate(mSignInCodeHttpListener, mContext).requestUserdata(new HashMap<String, String>(), headersRequestSms);

		} catch (IOException e) {
			// On an encoding failure only a log entry is written, so the screen shows no feedback.
			LogUtil.error(TAG, "Erro ao tentar fazer o encode dos dados para Base64!");
		}

	}


	@Override
	public void loadComponents() {
		mActionBar.hide();

		mTxtSeconds = findTextViewById(R.id.screenSignInSms_txtSeconds);
		mEditDDD = findEditTextById(R.id.screenSignInSms_editDdd);
		mEditPhone = findEditTextById(R.id.screenSignInSms_editPhone);
		// The phone field gets a FilterPhoneNumber input filter, applied alongside the
		// reformatting done in afterTextChanged.
		mEditPhone.setFilters(new InputFilter[] {new FilterPhoneNumber()});
		mButtonConfirm = findButtonById(R.id.screenSignInSms_buttonConfirm);
		mTxtTime = findTextViewById(R.id.screenSignInSms_txtTime);
		mTxtTimeInfo = findTextViewById(R.id.screenSignInSms_txtTimeInfo);
		mTxtManualCode = findTextViewById(R.id.screenSignInSms_txtManualCode);
		mLayoutTime = findViewById(R.id.screenSignInSms_layoutTime);
		mBackgroundLayer = findViewById(R.id.screenSignInSms_backgroundLayer);
		mSpinnerCountDown = (SpinnerProgress) findViewById(R.id.screenSignInSms_spinnerCountdown);

	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order matters: the URL is read first, loadListeners needs the views bound by
		// loadComponents, and the SMS receiver is registered last.
		super.onCreate(savedInstanceState, R.layout.screen_sign_in_sms);

		// Captura a URL passada
		Bundle b = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
		if (b.containsKey(EXTRA_REQUEST_SMS_AUTH_URL)) {
			this.mUrl = b.getString(EXTRA_REQUEST_SMS_AUTH_URL);
		}

		this.loadComponents();

		this.loadListeners();

		IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
		registerReceiver(SmsReceiver, filter);
	}

	/**
	 * Holds the dialog shown most recently so its button listeners can dismiss it; each new dialog
	 * replaces the reference.
	 */
	AlertDialog mAlertDialog;
	AsyncTask<HttpRequestBase, Void, FacadeResponse> mySignInCodeTask;
	/**
	 * Receives the result of the sign-in request started in executeSignInAction.
	 */
	private AdEventListener mSignInCodeHttpListener = new AdEventListener() {

		@Override
		public void setTask(final AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask) {
			mySignInCodeTask = myTask;
		}

		@Override
		public void onSuccess(Object result) {

			// The timer is stopped first so a late onFinish cannot open SignInCodeActivity after
			// this response.
			if(mCountDownTimer != null){
				mCountDownTimer.cancel();
			}

			FacadeResponse response = (FacadeResponse) result;
			if(response!=null){
				try {
					// Success requires a JSON body with an "msisdn" key; otherwise the status
					// becomes -1001, which matches no case in onGenericError, so the body's USER
					// message or the generic retry dialog is shown.
					JSONObject userdata = new JSONObject(response.body);
					// garante que a resposta traz o msisdn
					userdata.getString("msisdn");

					// Home is started and the msisdn saved to preferences before this activity
					// finishes.
					ActivityActionsUtils.startHomeActivity(SignInSmsActivity.this);
					PreferencesUtils.putString(getApplicationContext(), R.string.prefKey_msisdn, getMsisdnToSend());
					finish();

				} catch (JSONException e) {
					response.statusCode = -1001;
					onGenericError(response);
				}
			}else{
				onGenericError(result);
			}
		}
			
			// Returns the screen to its entry state (countdown hidden, inputs enabled) and then
			// picks a dialog: 400 and 401 have their own messages, a USER-type error shows its
			// description, and 503 or anything else offers a retry. Retry runs executeSignInAction
			// again with the same mSmsCode, and the countdown fallback stays cancelled.
			@Override
			public void onGenericError(Object result) {
				final FacadeResponse response = (FacadeResponse) result;
				if(mCountDownTimer != null){
					mCountDownTimer.cancel();
				}

				mTxtManualCode.setVisibility(View.GONE);
				mLayoutTime.setVisibility(View.GONE);
				mTxtTimeInfo.setVisibility(View.GONE);
				mBackgroundLayer.setVisibility(View.GONE);

				mEditDDD.setEnabled(true);
				mEditPhone.setEnabled(true);
				mButtonConfirm.setEnabled(true);
				mTxtTime.setText("");
				if(response!=null){

					if(response.statusCode == 400){

						mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this, getString(R.string.dialog_label_error),
								getString(R.string.msg_dialogErrorSmsCode_400), getString(R.string.button_correct), false,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										mAlertDialog.dismiss();
									}
								});

					}else if(response.statusCode == 401){
						mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this, getString(R.string.dialog_label_error),
								getString(R.string.msg_dialogErrorSmsCode_401), getString(R.string.button_correct), false,
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog, int which) {
										mAlertDialog.dismiss();
									}
								});
					}else{
						MessageBean msg = JsonUtil.parseMessageBean(response.body);

						if (Validate.messageError(msg) && msg.type.equals("USER")) {

							mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this,
									getString(R.string.dialog_label_error), msg.error.description,
									getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									mAlertDialog.dismiss();
								}
							});

						} else {
							// serviço indisponível
							if(response.statusCode == 503){
								mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this,
										getString(R.string.dialog_label_error), getString(R.string.msg_dialogOutService),
										getString(R.string.button_tryAgain), true,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int which) {
												mAlertDialog.dismiss();
												executeSignInAction();
											}
										});
							}else{
								mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this,
										getString(R.string.dialog_label_out_service), getString(R.string.msg_dialogGenericError),
										getString(R.string.button_tryAgain), true,
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(DialogInterface dialog, int which) {
												mAlertDialog.dismiss();
												executeSignInAction();
											}
										});
							}


						}
					}
				}else{
					mAlertDialog = DialogUtils.showAlertDialog(SignInSmsActivity.this,
							getString(R.string.dialog_label_out_service), getString(R.string.msg_dialogGenericError),
							getString(R.string.button_tryAgain), true,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									mAlertDialog.dismiss();
									executeSignInAction();
								}
							});
				}
			}
		};

	@Override
	public void loadListeners() {

		// Tapping the button always sends the request; the IME "go" action below sends it only
		// when enableConfirmButton is true.
		mButtonConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				executeAction();
			}
		});

		mEditDDD.addTextChangedListener(SignInSmsActivity.this);
		mEditPhone.addTextChangedListener(SignInSmsActivity.this);
		mEditPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_GO && enableConfirmButton()) {
					executeAction();
					return true;
				}
				return false;
			}
		});

		// A second DDD watcher moves focus to the phone field once the DDD passes the same rule as
		// editDDDIsValid.
		mEditDDD.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String str = s.toString();
				if (str != null) {
					if ((str.length() >= 3 && !str.contains("00"))
							|| (str.length() == 2 && !str.startsWith("0"))) {
						mEditPhone.requestFocus();
					}
				}
			}

		});

		mTxtManualCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The timer is cancelled so its onFinish cannot start a second SignInCodeActivity
				// after this one.
				if(mCountDownTimer != null){
					mCountDownTimer.cancel();
				}


				Intent intent = new Intent(getApplicationContext(), SignInCodeActivity.class);
				intent.putExtra("EXTRA_MSISDN", getMsisdnToSend());
				intent.putExtra(EXTRA_REQUEST_SMS_AUTH_URL, mUrl);
				startActivity(intent);

				SignInSmsActivity.this.finish();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with registerReceiver in onCreate; it runs after super.onDestroy.
		unregisterReceiver(SmsReceiver);
	}

	/**
	 * Error path of the SMS request: dismisses the progress dialog opened in executeAction, then
	 * picks a dialog in processErrorResponse; a JSON parsing failure is only logged and shows no
	 * dialog.
	 */
	@Override
	public void onGenericError(Object result) {
		progressDialog.dismiss();

		try {
			this.processErrorResponse(result);
		} catch (JSONException e) {
			LogUtil.error(TAG, "Erro o parse do json" + e.getMessage());
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Handles events that arrived while the window lacked focus; a received code takes
		// precedence over the deferred switch to manual entry.
		if(mSmsCode != null){
			executeSignInAction();
		}else if(mShowSignInCodeActivity){
			showSignInCodeActivity();
		}
	}

	@Override
	public void onSuccess(Object result) {
		// The request was accepted, so the progress dialog closes and the 30-second wait for the
		// SMS begins.
		progressDialog.dismiss();
		this.startTime(); 
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Runs for both fields and enables the button, with its matching text color, only when
		// both DDD and phone are valid.
		if (enableConfirmButton()) {
			mButtonConfirm.setEnabled(true);
			mButtonConfirm.setTextColor(getResources().getColor(R.color.color_text_with));
		} else {
			mButtonConfirm.setEnabled(false);
			mButtonConfirm.setTextColor(getResources().getColor(R.color.color_text_with_alpha));
		}
	}

	@Override
	public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask) {
		this.myTask = myTask;
	}

	private void processErrorResponse(Object response) throws JSONException {

		// Expects a JSON body with an "error" object containing "code"; a null response or body
		// goes straight to the generic retry dialog.
		if(response != null && ((FacadeResponse) response).body != null) {
			FacadeResponse rsp =(FacadeResponse)response;

			JSONObject jsonObject = new JSONObject(rsp.body);
			// getString returns a nested object as its JSON text, so re-parsing it works whether
			// "error" is an object or a string holding JSON.
			JSONObject jsonError = new JSONObject(jsonObject.getString("error"));
			final String typeError = jsonError.getString("code");
			// A 400 with code "0" shows the server's own description; any other 400 or 401 shows a
			// fixed resource message.
			if(rsp.statusCode == 400 && typeError.equals("0")){
				mAlertDialog = DialogUtils.showAlertDialog(this, getString(R.string.dialog_label_error),
						jsonError.getString("description"), getString(R.string.button_correct), false,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
							}
						});
			}else if(rsp.statusCode == 400 || rsp.statusCode == 401){
				mAlertDialog = DialogUtils.showAlertDialog(this, getString(R.string.dialog_label_error),
						getString(2131427414), getString(R.string.button_correct), false,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
							}
						});
			}else{
				MessageBean msg = JsonUtil.parseMessageBean(rsp.body);

				if (Validate.messageError(msg) && msg.type.equals("USER")) {

					mAlertDialog = DialogUtils.showAlertDialog(this,
							getString(R.string.dialog_label_error), msg.error.description,
							getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									mAlertDialog.dismiss();
								}
							});

				} else {
					// serviço indisponível
					mAlertDialog = DialogUtils.showAlertDialog(this,
							getString(R.string.dialog_label_out_service), getString(R.string.msg_dialogGenericError),
							getString(R.string.button_tryAgain), true,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									mAlertDialog.dismiss();
									// Retry here repeats the SMS request through executeAction,
									// whereas the sign-in listener's retry repeats
									// executeSignInAction.
									executeAction();
								}
							});

				}
			}

		}else {
			// serviço indisponível
			mAlertDialog = DialogUtils.showAlertDialog(this,
					getString(R.string.dialog_label_out_service), getString(R.string.msg_dialogGenericError),
					getString(R.string.button_tryAgain), true,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							mAlertDialog.dismiss();
							executeAction();
						}
					});
		}
	}

	/**
	 * Hides the keyboard, shows the countdown views, locks the inputs and ticks every 50 ms.
	 */
	public void startTime() {
		
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(mEditPhone.getWindowToken(), 0);

		mTxtManualCode.setVisibility(View.VISIBLE);
		mLayoutTime.setVisibility(View.VISIBLE);
		mTxtTimeInfo.setVisibility(View.VISIBLE);
		mBackgroundLayer.setVisibility(View.VISIBLE);

		mEditDDD.setEnabled(false);
		mEditPhone.setEnabled(false);
		mButtonConfirm.setEnabled(false);
		mTxtTime.setText("30");

		mSpinnerCountDown.setMax(smsTime);

		mCountDownTimer = new CountDownTimer(smsTime, 50) {

			public void onTick(long millisUntilFinished) {

				// The spinner shows elapsed time: with 12,340 ms left, progress is 17,660 of
				// 30,000.
				mSpinnerCountDown.setProgress(smsTime - (int)millisUntilFinished);

				// Seconds round up: 12,340 ms gives 12 + 1 = 13, and 800 ms gives "1", shown as
				// "01". At 1 the label switches to the singular string.
				String seconds = String.valueOf(millisUntilFinished/1000 + 1);
				mTxtTime.setText((seconds.length() == 1 ? "0" + seconds : seconds));

				if(Integer.parseInt(seconds) == 1){
					mTxtSeconds.setText(getString(R.string.signInSms_second));
				}
			}

			public void onFinish() {

				mTxtTime.setText("00");
				mSpinnerCountDown.setProgress(smsTime);

				// Without focus, navigation is deferred through mShowSignInCodeActivity to
				// onResume.
				if(SignInSmsActivity.this.hasWindowFocus()){
					showSignInCodeActivity();
				}else{
					mShowSignInCodeActivity = true;
				}
			}
		}.start();
	}


	/**
	 * Passes the msisdn and URL to SignInCodeActivity and finishes, so Back does not return to
	 * this screen.
	 */
	public void showSignInCodeActivity(){
		Intent intent = new Intent(getApplicationContext(), SignInCodeActivity.class);
		intent.putExtra("EXTRA_MSISDN", getMsisdnToSend());
		intent.putExtra(EXTRA_REQUEST_SMS_AUTH_URL, mUrl);
		startActivity(intent);

		SignInSmsActivity.this.finish();
	}
}
