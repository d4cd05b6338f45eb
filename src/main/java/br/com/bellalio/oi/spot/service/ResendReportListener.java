/*
 * Receives the outcome of one report upload for ResendService, reading the report that was sent
 * through the service's shared mReport field. Success deletes that report and asks the service for
 * the next one; any error arms the retry alarm and stops the service, leaving the report stored.
 */
package br.com.bellalio.oi.spot.service;

import android.os.AsyncTask;

import br.com.bellalio.oi.spot.dao.ReportDAO;
import br.com.bellalio.oi.spot.receiver.AlarmManagerBroadcastReceiver;
import br.com.bellalio.oi.spot.util.LogUtil;

import org.apache.http.client.methods.HttpRequestBase;

import unnamed.AdEventListener;
import unnamed.FacadeResponse;

class ResendReportListener implements AdEventListener {
  final ResendService service;

  ResendReportListener(ResendService service) {
    this.service = service;
  }
  
  public void onGenericError(Object error) {
    AlarmManagerBroadcastReceiver.setOnetimeTimer(service.getApplicationContext());
    service.stopSelf();
    LogUtil.debug("ResendService", "resend: erro ao tentar reenviar - id: " + service.mReport.id + " - json: " + service.mReport.json);
    LogUtil.debug("ResendService", "resend: alarme agendado");
  }
  
  public void onSuccess(Object response) {
    LogUtil.debug("ResendService", "resend: reenvio feito com sucesso - id: " + service.mReport.id + " - json: " + service.mReport.json);
    // Deleted first, so the following getFirstReport lookup in executeResendAction runs without
    // this report.
    ReportDAO.deleteReport(service.getApplicationContext(), service.mReport.id);
    service.executeResendAction();
  }
  
  public void setTask(AsyncTask<HttpRequestBase, Void, FacadeResponse> task) {}
}
