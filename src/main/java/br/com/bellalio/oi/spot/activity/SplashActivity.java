/*
 * Shows the splash screen, creates the local database on first launch, then picks the next screen.
 * On first run a welcome dialog appears. If a stored cookie with a given name exists, Home opens
 * after a one-second delay. Otherwise a user-data request goes through HttpDelegate, with this
 * activity as its listener. A parsed success opens Home, a challenge header leads to SMS sign-in,
 * and other errors show a dialog whose button retries executeAction. mAlertDialog holds the latest
 * dialog so its button handler can dismiss it.
 */
package br.com.bellalio.oi.spot.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.activity.util.ActivityActionsUtils;
import br.com.bellalio.oi.spot.api.BaseActivity;
import br.com.bellalio.oi.spot.dao.ReportDAO;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;

import java.util.List;

import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.cookie.Cookie;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompatUtils;
import unnamed.CookieHelper;
import unnamed.FacadeResponse;
import unnamed.HttpErrorListener;
import unnamed.LogUtils;
import unnamed.PreferencesUtils;

public class SplashActivity extends BaseActivity implements HttpErrorListener {

	protected String TAG = SplashActivity.class.getSimpleName();

	@SuppressWarnings("unused")
	private AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask;
	
	protected boolean _active = true;
	protected int _splashTime = 2000; // 2 seconds
	
	private View mProgressView;
	AlertDialog mAlertDialog;
	Activity mActivity;
	
	/**
	 * Shared by every dialog here, all of which are built cancelable. Cancelling one dismisses it
	 * and finishes the splash, so the user is never left on the screen with no dialog.
	 */
	private android.content.DialogInterface.OnCancelListener mOnCancelListener = new android.content.DialogInterface.OnCancelListener() {
		@Override
		public void onCancel(DialogInterface dialog) {
			dialog.dismiss();
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Hide title bar
		CompatUtils.hideTitleBar(this);

		super.onCreate(savedInstanceState, R.layout.screen_splash);

		// Create database
		if (PreferencesUtils.getBoolean(mContext,
				R.string.prefKey_createDb, true) == true) {
			// The flag defaults to true, and it is cleared only when createDB reports success. A
			// failed creation is therefore tried again on the next launch.
			if (ReportDAO.createDB(mContext)) {
				PreferencesUtils.putBoolean(mContext,
						R.string.prefKey_createDb, false);
			}
		}
		
		// This view is toggled by showProgressLoad and dismissProgressLoad. mActivity keeps this
		// instance for the anonymous listeners and the timer, where "this" means something else.
		mProgressView = findViewById(R.id.screenSplash_layoutLoad);
		mActivity = this;
		
	}
	
	
	@Override
	protected void onPostCreate (Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		
		// Runs in onPostCreate, after onCreate has set mProgressView, which both branches may
		// show. Confirming the welcome clears its flag and starts the request. Cancelling finishes
		// without clearing it, so the welcome shows again next launch.
		if (PreferencesUtils.getBoolean(mContext, R.string.prefKey_show_welcome, true)) {
			mAlertDialog = showAlertDialog(this, getString(R.string.splash_welcome_title),
					getString(R.string.splash_welcome_msg), getString(R.string.splash_welcome_confirm), true,
					new AlertDialog.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							PreferencesUtils.putBoolean(mContext, R.string.prefKey_show_welcome, false);
							mAlertDialog.dismiss();
							executeAction();
						}
					}, mOnCancelListener);
		} else {
			if (existsCookie()) {
				showProgressLoad();
				// With the cookie stored, no request is made. Progress shows for 1000 ms, the
				// single tick does nothing, and then Home opens and the splash finishes.
				new CountDownTimer(1000, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						ActivityActionsUtils.startHomeActivity(mActivity);
						finish();
					}
				}.start();
			} else {
				// Without the cookie, the result arrives later in onSuccess or one of the error
				// callbacks.
				executeAction();
			}
		}
	}
	
	/**
	 * Also used as the retry action of every error dialog, so each retry issues a fresh request
	 * and shows progress again.
	 */
	public void executeAction() {
			new HttpDelegate(this, mContext).requestUserdata();
			showProgressLoad();		 
	}
	
	 public boolean existsCookie(){
		 // Reads cookies through mActivity, so it must run after onCreate has set it. A null list
		 // or no exact name match returns false.
		 List<Cookie> cookies = CookieHelper.loadCookies(mActivity);
		 if (cookies != null) {
			 for(Cookie cookie : cookies){
				 if (cookie.getName().equals("MBCR135473669UTF8")) {
					 // cookie exists
					 return true;
				 }
			}
		 }
		 return false;
	 }
	 
	 /**
	  * Builds and shows a one-button dialog and returns it so the caller can dismiss it later.
	  * When cancel is true, the back key cancels the dialog and oc runs.
	  */
	 public static AlertDialog showAlertDialog(Activity activity, String title,
				String message, String text, boolean cancel, android.content.DialogInterface.OnClickListener onclickListener, android.content.DialogInterface.OnCancelListener oc) {

			AlertDialog.Builder builder = new AlertDialog.Builder(
					activity);
			builder.setTitle(title);
			builder.setMessage(message);
			builder.setPositiveButton(text, onclickListener);
			builder.setCancelable(cancel);
			builder.setOnCancelListener(oc);
			
			AlertDialog alert = builder.create();

			alert.show();
			
			return alert;

		}

	@Override
	public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {
		this.myTask = task;
	}

	@Override
	public void onSuccess(Object response) {

		FacadeResponse _response = (FacadeResponse) response;

		// Success requires a JSON body holding a string "msisdn". A null response goes through
		// onGenericError to onServerError, whose null branch simply finishes the activity.
		if (_response != null) {
			try {
				JSONObject jsonObject = new JSONObject(_response.body);

				String msisdn = jsonObject.getString("msisdn");
				
				ActivityActionsUtils.startHomeActivity(mActivity);
				
				finish();

			} catch (JSONException e) {

				// Marking the parse failure with -1001 makes onServerError choose the
				// no-connection dialog rather than the generic one.
				_response.statusCode = -1001;
				onGenericError(_response);

			}

		} else {
			onGenericError(response);
		}
	}

	@Override
	public void onClientError(Object response) {
		FacadeResponse _response = (FacadeResponse) response;
		LogUtils.debug(TAG, "---ClientError");

		// A null response is ignored here, and the progress view stays as it is.
		if (_response != null) {
			// When the challenge header is present, its value is passed as the SMS auth URL extra
			// and the splash finishes. Any other client error gets the generic dialog with retry.
			if (_response.headers.containsKey("X-MIP-Challenge")) {

				String magicLink = _response.headers.get("X-MIP-Challenge");

				Intent it = new Intent(getApplicationContext(), SignInSmsActivity.class);
				it.putExtra("EXTRA_REQUEST_SMS_AUTH_URL", magicLink);

				startActivity(it);
				finish();
			} else {
				mAlertDialog = showAlertDialog(this, getString(R.string.dialog_label_error),
						getString(R.string.msg_dialogGenericError), getString(R.string.button_correct), true,
						new AlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
								executeAction();
							}
						}, mOnCancelListener);
			}
		}
		
	}

	@Override
	public void onRedirect(Object response) {
		FacadeResponse _response = (FacadeResponse) response;
		LogUtils.debug(TAG, "---Redirect");
		
	}

	@Override
	public void onServerError(Object response) {
		FacadeResponse _response = (FacadeResponse) response;
		LogUtils.debug(TAG, "---Server Error");
		// Progress is hidden before the dialog is chosen by status. For example, -1001 gives the
		// no-connection dialog, 503 gives out-of-service, and 500 falls to the generic one.
		dismissProgressLoad();
		if (_response != null) {
			if (_response.statusCode == -1001) {
				mAlertDialog = showAlertDialog(this, getString(R.string.dialog_label_no_connection),
						getString(R.string.msg_dialogNoConnectionError), getString(R.string.button_correct), true,
						new AlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
								executeAction();
							}
						}, mOnCancelListener);
			} else if (_response.statusCode == 503) {
				mAlertDialog = showAlertDialog(this, getString(R.string.dialog_label_error),
						getString(R.string.msg_dialogOutService), getString(R.string.button_correct), true,
						new AlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
								executeAction();
							}
						}, mOnCancelListener);
			} else {
				mAlertDialog = showAlertDialog(this, getString(R.string.dialog_label_error),
						getString(R.string.msg_dialogGenericError), getString(R.string.button_correct), true,
						new AlertDialog.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAlertDialog.dismiss();
								executeAction();
							}
						}, mOnCancelListener);
			}
		} else {
			finish();
		}
	}

	@Override
	public void onGenericError(Object response) {
		LogUtils.debug(TAG, "---GenericError");

		// Adds only a log line, then uses the same dialogs and null handling as onServerError.
		FacadeResponse _response = (FacadeResponse) response;
		onServerError(_response);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void showProgressLoad() {
		mProgressView.setVisibility(View.VISIBLE);
	}

	public void dismissProgressLoad() {
		// INVISIBLE hides the view but keeps its layout space.
		mProgressView.setVisibility(View.INVISIBLE);
	}

}
