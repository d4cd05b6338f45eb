/*
 * Sends stored reports one at a time: each run takes the first stored report, hands its JSON to
 * HttpDelegate and lets ResendReportListener delete it and call executeResendAction again on
 * success. The chain ends with stopSelf when no report remains or an upload fails.
 */
package br.com.bellalio.oi.spot.service;

import android.app.IntentService;
import android.content.Intent;

import br.com.bellalio.oi.spot.dao.Report;
import br.com.bellalio.oi.spot.dao.ReportDAO;
import br.com.bellalio.oi.spot.http.delegate.HttpDelegate;
import br.com.bellalio.oi.spot.util.LogUtil;

import unnamed.AdEventListener;

public class ResendService extends IntentService {
	
  private static final String TAG = "ResendService";
	
  private AdEventListener mResendReportHttpListener = new ResendReportListener(this);

  /**
   * Set on each attempt; the listener reads it to log and delete the report just sent.
   */
  Report mReport;
	
	public ResendService() {
		super("ResendService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		executeResendAction();
		LogUtil.debug(TAG, "resend: serviço iniciado, tentativa de reenvio de report");
	}

	public void executeResendAction(){
		mReport = ReportDAO.getFirstReport(getApplicationContext());
		if (mReport != null){
			new HttpDelegate(mResendReportHttpListener, getApplicationContext()).performReport(mReport.json);
			LogUtil.debug(TAG, "resend: tentnado reenvio do id: " + mReport.id + " - json: " + mReport.json);
		} else {
			stopSelf();
		}
	}

}
