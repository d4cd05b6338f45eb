/*
 * Shows the screen where the user types the numeric code that arrived by SMS, then either confirms
 * it to sign in or asks for a new code. Confirming joins the MSISDN and the typed code into an Sms
 * authorization header and sends it through HttpDelegate with this activity as the listener. A
 * body that carries an msisdn field opens the home screen and stores the MSISDN; anything else
 * goes through processErrorResponse. Resending uses a separate listener object with its own
 * dialogs, and while the screen is resumed a broadcast receiver fills the code field from SMS sent
 * by two fixed senders. Both requests share progressDialog and myTask, so cancelling the progress
 * dialog cancels whichever task was last stored through setTask.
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
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.telephony.SmsMessage;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.activity.interfaces.IActivity;
import br.com.bellalio.oi.spot.activity.util.ActivityActionsUtils;
import br.com.bellalio.oi.spot.api.BaseActivity;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;
import br.com.bellalio.oi.spot.model.message.ErrorBean;
import br.com.bellalio.oi.spot.model.message.MessageBean;
import br.com.bellalio.oi.spot.util.Base64;
import br.com.bellalio.oi.spot.util.JsonUtil;
import br.com.bellalio.oi.spot.util.LogUtil;
import br.com.bellalio.oi.spot.util.NetworkTypeUtil;
import br.com.bellalio.oi.spot.util.UIFormatterUtils;
import br.com.bellalio.oi.spot.util.Validate;

import com.haarman.supertooltips.ToolTipRelativeLayout;
import com.haarman.supertooltips.ToolTipView;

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
import unnamed.ToolTipConfig;

/***
 * Tela que pede a digitação do código que foi recebido por SMS.
 */
public class SignInCodeActivity extends BaseActivity implements TextWatcher, IActivity, AdEventListener {

    private static final String TAG = "SignInCodeActivity";

    /***
     * Intent extra que deve conter o MSISDN
     */
    public static final String EXTRA_MSISDN = "EXTRA_MSISDN";
    /**
     * Read from EXTRA_MSISDN in onCreate and stays null when that extra is absent; it is the user
     * part of the authorization data and the number sent on resend.
     */
    private String mMsisdn;
    /**
     * SMS-auth request URL received from the previous screen; it is passed back on back navigation
     * and reused by executeActionResend.
     */
    private String mUrl;
    private TextView mTextInfo;
    EditText mEditCode;
    private Button mButtonConfirm;
    private TextView mTextResendCode;
    /**
     * Task of the request in flight, stored by setTask of either listener; the cancel handlers of
     * both progress dialogs cancel it with interruption allowed.
     */
    AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask;

    @Override
    public void onBackPressed() {
        // Back does not just pop this screen: it reopens SignInSmsActivity with the same URL and a
        // push-right animation, then finishes so this screen leaves the stack.
        Intent intentForward = new Intent(getApplicationContext(), SignInSmsActivity.class);
        intentForward.putExtra("EXTRA_REQUEST_SMS_AUTH_URL", mUrl);
        startActivity(intentForward);
        overridePendingTransition(R.anim.activity_push_right_in, R.anim.activity_push_right_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.screen_sign_in_code);
        this.loadComponents();
        this.loadListeners();

        Intent intent = getIntent();
        // Falls back to an empty Bundle so the containsKey checks below still work when the intent
        // has no extras.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        if (extras.containsKey(SignInCodeActivity.EXTRA_MSISDN)) {
            mMsisdn = extras.getString(SignInCodeActivity.EXTRA_MSISDN);
            // The info text is filled only when the MSISDN extra exists; the formatted number goes
            // into an HTML string resource.
            mTextInfo.setText(Html.fromHtml(getString(R.string.signInCode_textInfo, UIFormatterUtils.getMsisdnFormatted(mMsisdn))));
        }

        if (extras.containsKey("EXTRA_REQUEST_SMS_AUTH_URL")) {
            mUrl = extras.getString("EXTRA_REQUEST_SMS_AUTH_URL");
        }
    }

    @Override
    public void loadComponents() {
        mActionBar.hide();
        mTextInfo = findTextViewById(R.id.screenSignInCode_textInfo);
        mEditCode = findEditTextById(R.id.screenSignInCode_editCode);
        mButtonConfirm = findButtonById(R.id.screenSignInCode_buttonConfirm);
        mTextResendCode = findTextViewById(R.id.screenSignInCode_textResendCode);
    }

    @Override
    public void loadListeners() {
        mButtonConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                executeAction();

                if (mToolTipView != null) {
                    mToolTipView.hide();
                }
            }
        });

        mTextResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeActionResend();
                // The field is cleared after the resend request starts, which also disables the
                // confirm button through onTextChanged.
                mEditCode.setText("");
            }
        });

        mEditCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent exampleKeyEvent) {
                // Only the keyboard's Go action submits, and only when the code passes the same
                // check as the button; returning false lets the default editor handling run too.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (enableConfirmButton()) {
                        executeAction();
                    }
                }
                return false;
            }
        });
        mEditCode.addTextChangedListener(this);
    }

    private boolean editCodeIsValid() {
        // Only the length is checked: "12345" gives false, while "123456" or anything longer gives
        // true, digits or not.
        return !TextUtils.isEmpty(mEditCode.getText()) && mEditCode.getText().toString().length() >= 6;
    }

    final boolean enableConfirmButton() {
        return editCodeIsValid();
    }

    AlertDialog mAlertDialog;

    public void executeAction() {

        // The credentials are the MSISDN and the typed code joined by a colon, for example
        // MSISDN:123456.
        String authData = mMsisdn + ":" + mEditCode.getText();

        try {
            // The joined text is Base64-encoded with option flag 1 and trimmed, and the header
            // value is a leading space, the word Sms and that encoding.
            String base64 = Base64.encodeBytes(authData.getBytes(), 1).trim();
            Map<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("X-MIP-Authorization",  " Sms " + base64);

            HttpDelegate httpDelegate = new HttpDelegate(this, this.mContext);
            // This activity is the listener, so the result comes back through onSuccess or
            // onGenericError below, and both dismiss progressDialog; the first map has no entries.
            httpDelegate.requestUserdata(new HashMap<String, String>(), headerMap);

            // The dialog is shown after the request is started, and it can be cancelled;
            // cancelling it cancels myTask if one is set and not already cancelled.
            progressDialog = ProgressDialog.show(this, "", getString(R.string.msg_dialogSending), true, true, new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    if (myTask != null && !myTask.isCancelled()) {
                        myTask.cancel(true);
                    }
                }
            });
        } catch (IOException e) {
            // A failed encoding is only logged: no request is sent and no progress dialog appears.
            LogUtil.error(TAG, "Erro ao tentar fazer o encode dos dados para Base64!");
        }
    }

    public void executeActionResend() {
        Map<String, String> headerMap = new HashMap<String, String>();
        headerMap.put("X-MIP-NETWORK-TYPE", NetworkTypeUtil.getNetworkType(getApplicationContext()));

        // Resend results go to mSimpleHttpResponseStatusListener, not to this activity, so they
        // get the resend dialogs instead of the confirm error handling.
        HttpDelegate httpDelegate = new HttpDelegate(this.mSimpleHttpResponseStatusListener, this.mContext);
        httpDelegate.requestSmsAuth(this.mUrl, this.mMsisdn, headerMap);

        progressDialog = ProgressDialog.show(mContext, "", getString(R.string.msg_dialogSending), true, true, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                if (myTask != null && !myTask.isCancelled()) {
                    myTask.cancel(true);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SMS receiver is active only while the screen is in the foreground; onPause
        // unregisters it, so each register here is paired with one unregister.
        registerReceiver(SmsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(SmsReceiver);
    }

    private BroadcastReceiver SmsReceiver = new BroadcastReceiver() {

        // Kept as a field of the receiver, so it still holds the last body read in an earlier
        // broadcast.
        String messageBody = "";
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            SmsMessage[] msgs;
            String str = "";
            String strMessageSender = "";
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");
                msgs = new SmsMessage[pdus.length];
                // For a message in several PDUs, the loop keeps only the sender and body of the
                // last one; str collects one line per PDU, used only by the debug log.
                for (int i = 0; i < msgs.length; i++) {
                    msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    strMessageSender = msgs[i].getOriginatingAddress();
                    str += "SMS from " + msgs[i].getOriginatingAddress();
                    str += " :";
                    str += "\n";
                    messageBody = msgs[i].getMessageBody().toString();
                }

                LogUtil.debug("olhar aqui", str);

                // Messages from any other sender are ignored.
                if (strMessageSender.equals("+1000") || strMessageSender.equals("+2007")) {
                    String text = messageBody;
                    if (text != null && text.length() > 0) {
                        if (text.contains(":")) {
                            try {
                                // With a colon, the part after the first colon is trimmed and
                                // stripped of dots: "Codigo: 123.456" gives "123456", and any text
                                // after a second colon is dropped.
                                String[] values = text.split(":");
                                // Só aceita o código se for numérico
                                Integer.valueOf(values[1].trim().replace(".",""));
                                mEditCode.setText(values[1].trim().replace(".",""));
                                Toast.makeText(context, getString(R.string.signInCode_toastMsg), Toast.LENGTH_LONG).show();
                                // Stops lower-priority receivers from getting the SMS when the
                                // broadcast is ordered; it runs only after the code has been
                                // accepted and written to the field.
                                abortBroadcast();
                            } catch (Exception e) {
                               LogUtil.debug(TAG,"Código recebido via SMS inválido.");
                            }
                        }
                        else {
                            try {
                                // Without a colon, the whole body must parse as an int: "123456"
                                // passes, while "abc" or a value above 2147483647 throws and is
                                // only logged.
                                Integer.valueOf(text);
                                mEditCode.setText(text);
                                Toast.makeText(context, getString(R.string.signInCode_toastMsg), Toast.LENGTH_LONG).show();
                                abortBroadcast();
                            } catch (Exception e) {
                               LogUtil.debug(TAG,"Código recebido via SMS inválido.");
                                return;
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button follows every edit: it is enabled with the normal text colour at six or more
        // characters, and disabled and grey below that. A shown tooltip is hidden as soon as the
        // text changes.
        mButtonConfirm.setEnabled(enableConfirmButton());

        if (enableConfirmButton()) {
            mButtonConfirm.setEnabled(true);
            mButtonConfirm.setTextColor(getResources().getColor(R.color.color_text_with));
        } else {
            mButtonConfirm.setEnabled(false);
            mButtonConfirm.setTextColor(getResources().getColor(R.color.color_gray));
        }

        if (mToolTipView != null) {
            mToolTipView.hide();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onSuccess(Object response) {

        // The progress dialog opened by executeAction is dismissed first, whatever the outcome.
        progressDialog.dismiss();
        FacadeResponse facadeResponse = (FacadeResponse) response;
        if (facadeResponse != null) {

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(facadeResponse.body);
                // A body without an msisdn string throws JSONException, so only a body that has
                // one counts as a successful sign-in.
                jsonObject.getString("msisdn");

                // ir para a tela inicial
                ActivityActionsUtils.startHomeActivity(this);

                // The MSISDN is saved after the home screen is started and before finish; a null
                // MSISDN is not stored.
                if (mMsisdn != null) {
                    PreferencesUtils.putString(getApplicationContext(), R.string.prefKey_msisdn, mMsisdn);
                }

                finish();

            } catch (JSONException e) {
                // A body that is not JSON or has no msisdn gets status -1001 and goes down the
                // error path; that status is neither 400 nor 401, so processErrorResponse shows a
                // dialog, not the tooltip.
                facadeResponse.statusCode = -1001;
                onGenericError(facadeResponse);
            }

        } else {
            // A null response is passed on, and processErrorResponse shows the no-connection
            // dialog with retry for it.
            this.onGenericError(response);
        }
    }

    @Override
    public void onGenericError(Object response) {
        progressDialog.dismiss();
        this.processErrorResponse(response);
    }

    @Override
    public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> myTask) {
        // Stores the task so the progress dialog's cancel handler can reach it; the resend
        // listener writes the same field.
        this.myTask = myTask;
    }

    private AdEventListener mSimpleHttpResponseStatusListener = new AdEventListener() {

        // Reads error.code from the JSON body and divides it by 1000 to get seconds: a code of
        // 30000 gives 30. A body that fails to parse gives 0.
        public int getSeconds(String data) {
            int d = 0;
            try {
                LogUtil.debug(TAG, "data: "+data);
                JSONObject jsonObject = new JSONObject(data);
                ErrorBean bean = new ErrorBean(jsonObject.getJSONObject("error"));
                d = (int) (bean.code/1000L);
            } catch (JSONException e) {
            }
            return d;
        }

        @Override
        public void onSuccess(Object response) {
            // Success of the resend only shows a confirmation dialog; the code field was already
            // cleared by the click handler.
            progressDialog.dismiss();
            mAlertDialog = DialogUtils.showAlertDialog(SignInCodeActivity.this, getString(R.string.dialog_label_success), getString(R.string.msg_dialogSuccessSmsResend), getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mAlertDialog.dismiss();
                }
            });
        }

        @Override
        public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {
            myTask = task;
        }

        @Override
        public void onGenericError(Object error) {
            progressDialog.dismiss();
            // A null error only dismisses the progress dialog and shows nothing.
            if (error != null) {
                FacadeResponse response = (FacadeResponse) error;
                if (response.statusCode == 400) {
                    mAlertDialog = DialogUtils.showAlertDialog(SignInCodeActivity.this, getString(R.string.msg_title_error), getString(R.string.msg_dialogErrorSmsResend_400), getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAlertDialog.dismiss();
                        }
                    });
                } else if (response.statusCode == 401) {
                    // The wait time goes into the 401 message, for example "30 segundos", or "0
                    // segundos" when getSeconds could not parse the body.
                    String time = String.valueOf(this.getSeconds(response.body)) + " segundos";
                    mAlertDialog = DialogUtils.showAlertDialog(SignInCodeActivity.this, getString(R.string.msg_title_error), getString(R.string.msg_dialogErrorSmsResend_401, time), getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mAlertDialog.dismiss();
                        }
                    });
                } else {
                    // Other statuses show a dialog only when the body parses to a USER error
                    // message; otherwise the progress dialog just closes with no message.
                    MessageBean messageBean = JsonUtil.parseMessageBean(response.body);
                    if (Validate.messageError(messageBean)) {
                        if (messageBean.type.equals("USER")) {
                            mAlertDialog = DialogUtils.showAlertDialog(SignInCodeActivity.this, getString(R.string.msg_title_error), messageBean.error.description, getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mAlertDialog.dismiss();
                                }
                            });
                        }
                    }
                }
            }
        }
    };

    ToolTipRelativeLayout mToolTipFrameLayout;
    ToolTipView mToolTipView;
    ProgressDialog progressDialog;

    private void processErrorResponse(Object error) {
        // Handles only confirm-request failures; resend failures never reach this method.
        if (error != null) {
            FacadeResponse response = (FacadeResponse) error;
            // For confirm, 400 and 401 show a tooltip at screenSignInCode_img_mock instead of a dialog.
            // Each occurrence inflates a new tooltip and replaces the stored reference.
            if ((response.statusCode == 400) || (response.statusCode == 401)) {

                mToolTipFrameLayout = (ToolTipRelativeLayout) findViewById(R.id.tooltipframelayout);
                LayoutInflater inflater = LayoutInflater.from(this);
                View view = inflater.inflate(R.layout.tooltip_layout, null);
                // The tooltip is anchored to screenSignInCode_img_mock, and the stored reference
                // is what the confirm click and onTextChanged hide.
                mToolTipView = mToolTipFrameLayout.addToolTip(
                        new ToolTipConfig()
                                .withColor(getResources().getColor(R.color.color_tooltip))
                                .withShadow(false)
                                .withContentView(view),
                        findViewById(R.id.screenSignInCode_img_mock));


            } else {
                // For other statuses, a USER error message takes priority over the status code,
                // then 503 gets the out-of-service dialog, and anything else gets the
                // no-connection dialog.
                MessageBean messageBean = JsonUtil.parseMessageBean(response.body);
                if (Validate.messageError(messageBean) && messageBean.type.equals("USER")) {
                    mAlertDialog = DialogUtils.showAlertDialog(this, getString(R.string.msg_title_error), messageBean.error.description, getString(R.string.button_correct), false, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mAlertDialog.dismiss();
                        }
                    });

                } else if (response.statusCode == 503) {
                    mAlertDialog = DialogUtils.showAlertDialog(this, getString(R.string.msg_title_error), getString(R.string.msg_dialogOutService), getString(R.string.dialog_buttonCancel), true, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mAlertDialog.dismiss();
                            // The button closes the dialog and calls executeAction again with the
                            // current field contents, so a retry repeats the confirm request and
                            // opens a new progress dialog.
                            executeAction();
                        }
                    });

                } else {
                    mAlertDialog = DialogUtils.showAlertDialog(this,
                            getString(R.string.dialog_label_no_connection),
                            getString(R.string.msg_dialogNoConnectionError),
                            getString(R.string.dialog_buttonCancel), true,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    mAlertDialog.dismiss();
                                    // Same retry as for 503, with the no-connection title and
                                    // message instead.
                                    executeAction();
                                }
                            });
                }
            }
        } else {
            // A null error is treated as a lost connection, with the same retry through
            // executeAction.
            mAlertDialog = DialogUtils.showAlertDialog(this,
                    getString(R.string.dialog_label_no_connection),
                    getString(R.string.msg_dialogNoConnectionError),
                    getString(R.string.dialog_buttonCancel), true,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            mAlertDialog.dismiss();
                            executeAction();
                        }
                    });
        }
    }
}
