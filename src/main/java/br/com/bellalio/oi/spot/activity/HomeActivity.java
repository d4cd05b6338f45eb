/*
 * Report screen. onCreate finds the views and wires the listeners, and onResume reads the last
 * known location and starts AddressTask to turn it into an address line. Each spinner has a hint
 * row at position 0. The confirm button is enabled by the listener only while both spinners have a
 * real choice, and executeReportAction relies on that when it subtracts 1 to index the code
 * arrays. executeReportAction builds a FormBean, keeps its JSON in mJsonReport and sends it
 * through HttpDelegate. mReportHttpListener then shows a dialog, and on failure it stores that
 * JSON and sets the one-shot alarm.
 */
package br.com.bellalio.oi.spot.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import br.com.bellalio.deviceinfolib.model.HistoryBean;
import br.com.bellalio.deviceinfolib.model.NetworkBean;
import br.com.bellalio.oi.spot.R;
import br.com.bellalio.oi.spot.activity.interfaces.IActivity;
import br.com.bellalio.oi.spot.activity.util.NothingSelectedSpinnerAdapter;
import br.com.bellalio.oi.spot.api.BaseActivity;
import br.com.bellalio.oi.spot.dao.ReportDAO;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;
import br.com.bellalio.oi.spot.model.BtsBean;
import br.com.bellalio.oi.spot.model.DeviceBean;
import br.com.bellalio.oi.spot.model.FormBean;
import br.com.bellalio.oi.spot.model.LocationBean;
import br.com.bellalio.oi.spot.model.ProblemBean;
import br.com.bellalio.oi.spot.model.ReportBean;
import br.com.bellalio.oi.spot.receiver.AlarmManagerBroadcastReceiver;
import br.com.bellalio.oi.spot.util.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.methods.HttpRequestBase;

import unnamed.AdEventListener;
import unnamed.AppVersionUtils;
import unnamed.DeviceInfoUtil;
import unnamed.DeviceNetworkInfo;
import unnamed.DialogUtils;
import unnamed.FacadeResponse;
import unnamed.TimestampFormatter;

/**
 * Home: the user picks the problem and the kind of place and sends a report with the location,
 * device and network data. A report that fails to go is stored and the resend alarm is set.
 */
public class HomeActivity extends BaseActivity implements IActivity {

	private static final String TAG = "HomeActivity";

	Spinner mSpinnerTrouble;
	Spinner mSpinnerLocalType;
	TextView mTxtAddress;
	EditText mEdtCEP;
	Button mBtnConfirm;
	Geocoder mGeocoder;
	/**
	 * The last known fix from loadLocation, or null when no provider had one. executeReportAction
	 * then sends null coordinates.
	 */
	Location mLocation;
	/**
	 * The address line from the last AddressTask that finished. It is null until one finishes or
	 * when that lookup found nothing.
	 */
	String mAddress;
	/**
	 * The error callback reads this field when it runs, so it stores the report built most
	 * recently.
	 */
	String mJsonReport;
	/**
	 * Holds the dialog that showMessage opened last.
	 */
	AlertDialog mAlertDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.screen_home);

		// loadListeners uses the views found here, so this call must come first.
		this.loadComponents();

		this.loadListeners();
	}

	/**
	 * The address is looked up again each time the screen comes back, as the device may have moved.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		this.loadLocation();
	}

	@Override
	public void loadComponents() {
		mSpinnerTrouble = findSpinnerById(R.id.screenHome_spinnerTrouble);
		mSpinnerTrouble.setAdapter(createHintAdapter(R.array.troubleArray, R.layout.comp_hint_spinner_trouble));
		mSpinnerLocalType = findSpinnerById(R.id.screenHome_spinnerLocalType);
		mSpinnerLocalType.setAdapter(createHintAdapter(R.array.localTypeArray, R.layout.comp_hint_spinner_local_type));
		mTxtAddress = findTextViewById(R.id.screenHome_txtAddress);
		mEdtCEP = findEditTextById(R.id.screenHome_edtCEP);
		mBtnConfirm = findButtonById(R.id.screenHome_btnConfirm);
		// Geocoder results come back for the Portuguese (Brazil) locale.
		mGeocoder = new Geocoder(this, new Locale("pt", "BR"));
	}

	@Override
	public void loadListeners() {
		// One listener serves both spinners. It reads both positions whichever spinner fired, so
		// the button follows the pair of choices.
		AdapterView.OnItemSelectedListener choiceListener = new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// row 0 is the hint row of NothingSelectedSpinnerAdapter
				mBtnConfirm.setEnabled(mSpinnerTrouble.getSelectedItemPosition() > 0
						&& mSpinnerLocalType.getSelectedItemPosition() > 0);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		};
		mSpinnerTrouble.setOnItemSelectedListener(choiceListener);
		mSpinnerLocalType.setOnItemSelectedListener(choiceListener);

		// A click builds and sends the report from the current choices.
		mBtnConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				executeReportAction();
			}
		});
	}

	/**
	 * Wraps a plain ArrayAdapter over the string array in NothingSelectedSpinnerAdapter, which
	 * shows hintLayout as row 0. Adapter position p therefore stands for array index p - 1.
	 */
	private SpinnerAdapter createHintAdapter(int arrayId, int hintLayout) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayId, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return new NothingSelectedSpinnerAdapter(adapter, hintLayout, this);
	}

	/**
	 * Takes the last known location (GPS first, then network) and looks its address up.
	 */
	void loadLocation() {
		// getLastKnownLocation returns a cached fix without waiting for a new one, or null when
		// the provider has none.
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		mLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (mLocation == null) {
			// The network fix is used only when GPS has none.
			mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		if (mLocation == null) {
			// No lookup runs in this case, so mAddress keeps whatever an earlier lookup set.
			mTxtAddress.setText(R.string.home_locationNotFound);
			return;
		}
		mTxtAddress.setText(R.string.home_searchingAddress);
		// Each resume starts a new task. onPostExecute runs on the main thread, so it can write
		// the field and the view there.
		new AddressTask().execute(mLocation);
	}

	/** Geocoder blocks on the network, so the lookup runs in the background. */
	class AddressTask extends AsyncTask<Location, Void, String> {

		@Override
		protected String doInBackground(Location... location) {
			try {
				// Asks for at most one result and keeps only its first address line.
				List<Address> addresses = mGeocoder.getFromLocation(location[0].getLatitude(), location[0].getLongitude(), 1);
				if (addresses != null && !addresses.isEmpty()) {
					return addresses.get(0).getAddressLine(0);
				}
			} catch (IOException e) {
				// An IOException, such as a network or service failure, is logged and handled like
				// no result: the task returns null.
				LogUtil.debug(TAG, "Geocoder: " + e.toString());
			}
			return null;
		}

		@Override
		protected void onPostExecute(String address) {
			// mAddress is set even to null, so a failed lookup clears an older address.
			mAddress = address;
			mTxtAddress.setText(address != null ? address : getString(R.string.home_addressNotFound));
		}
	}

	void executeReportAction() {
		// Positions are at least 1 here because the button is enabled only with both real choices.
		// Position p picks code entry p - 1, so troubleArray and troubleCodeArray must list their
		// items in the same order, and the same holds for the local type arrays.
		String troubleCode = getResources().getStringArray(R.array.troubleCodeArray)[mSpinnerTrouble.getSelectedItemPosition() - 1];
		String localTypeCode = getResources().getStringArray(R.array.localTypeCodeArray)[mSpinnerLocalType.getSelectedItemPosition() - 1];

		LocationBean location;
		if (mLocation != null) {
			// Coordinates go out as decimal strings, and the accuracy is cut to whole units. The
			// provider flag is 1 for a GPS fix and 0 for any other provider.
			location = new LocationBean(String.valueOf(mLocation.getLatitude()), String.valueOf(mLocation.getLongitude()),
					localTypeCode, mAddress, (int) mLocation.getAccuracy(),
					LocationManager.GPS_PROVIDER.equals(mLocation.getProvider()) ? 1 : 0, mEdtCEP.getText().toString());
		} else {
			// Without a fix, the coordinates are null and the accuracy and provider flag are 0.
			// The address may still come from an earlier lookup.
			location = new LocationBean(null, null, localTypeCode, mAddress, 0, 0, mEdtCEP.getText().toString());
		}

		// The OS name is the literal "ANDROID", and the SDK level is sent as a string.
		DeviceBean device = new DeviceBean(DeviceInfoUtil.getMemoryAvailable(mContext), Build.MODEL, Build.MANUFACTURER,
				DeviceInfoUtil.getSdkVersionName(), "ANDROID", "" + Build.VERSION.SDK_INT, DeviceInfoUtil.getLocale(mContext));

		// The problem is stamped with the moment the report is built.
		ProblemBean problem = new ProblemBean(troubleCode, TimestampFormatter.formatTimestamp(System.currentTimeMillis()), null);

		// The history list is always empty here. The JSON is kept in the field before sending, so
		// the failure callback can store exactly what was sent.
		mJsonReport = new FormBean(AppVersionUtils.getAppVersion(mContext), new ReportBean(location, device, problem, getBts(),
				new NetworkBean(mContext), DeviceNetworkInfo.getCellInfoList(mContext), new ArrayList<HistoryBean>())).getJson();

		// The outcome arrives in mReportHttpListener.
		new HttpDelegate(mReportHttpListener, mContext).performReport(mJsonReport);
	}

	/** Cell id and area code of the serving GSM cell, MCC and MNC of the network operator. */
	private BtsBean getBts() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		BtsBean bts = new BtsBean();
		CellLocation cellLocation = tm.getCellLocation();
		// Other cell location types leave cid and lac unset.
		if (cellLocation instanceof GsmCellLocation) {
			bts.cid = ((GsmCellLocation) cellLocation).getCid();
			bts.lac = ((GsmCellLocation) cellLocation).getLac();
		}
		String operator = tm.getNetworkOperator();
		// The operator string is the 3-digit MCC followed by the MNC. For example, "72431" gives
		// mcc 724 and mnc 31. An empty or short string skips both fields, and an MNC such as "05"
		// is stored as 5.
		if (operator != null && operator.length() > 3) {
			bts.mcc = Integer.valueOf(operator.substring(0, 3));
			bts.mnc = Integer.valueOf(operator.substring(3));
		}
		return bts;
	}

	private void showMessage(int titleId, int messageId) {
		// The dialog has a single button labelled with button_correct.
		mAlertDialog = DialogUtils.showAlertDialog(this, getString(titleId), getString(messageId),
				getString(R.string.button_correct), true, null);
	}

	/**
	 * setTask has an empty body; only the outcome callbacks act.
	 */
	private AdEventListener mReportHttpListener = new AdEventListener() {

		@Override
		public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {
		}

		@Override
		public void onSuccess(Object response) {
			showMessage(R.string.dialog_label_success, R.string.home_reportSendSuccess);
		}

		/**
		 * Any failure keeps the report for ResendService, which the alarm starts.
		 */
		@Override
		public void onGenericError(Object response) {
			// The report is stored before the alarm is set, so the resend that the alarm starts
			// finds it.
			ReportDAO.insertReport(getApplicationContext(), mJsonReport);
			AlarmManagerBroadcastReceiver.setOnetimeTimer(getApplicationContext());
			showMessage(R.string.dialog_label_error, R.string.home_reportSendError);
		}
	};
}
