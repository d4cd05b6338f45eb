/*
 * Restarts the resend cycle: setOnetimeTimer arms a single alarm whose broadcast reaches
 * onReceive, which starts ResendService to retry stored reports.
 */
package br.com.bellalio.oi.spot.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.bellalio.oi.spot.service.ResendService;

import unnamed.LogUtils;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {

	private static final String TAG = "AlarmManagerBroadcastReceiver";
	
	/**
	 * Delay in minutes; 5 gives 5 * 1000 * 60 = 300000 ms after the current wall-clock time.
	 */
	private static int minutes = 5;

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtils.debug(TAG, "resend: brodcast chamado pelo alarme");
		Intent resendIntent = new Intent(context, ResendService.class);
		context.startService(resendIntent);
	}

	public static void setOnetimeTimer(Context context){
	    AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
	    Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
	    // Request code 0 and no flags give a matching PendingIntent on each call, so set replaces
	    // any alarm still pending.
	    PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
	    am.set(AlarmManager.RTC, System.currentTimeMillis() + (minutes * 1000 * 60), pi);     
	}
}
