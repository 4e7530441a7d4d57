/*
 * Keeps a started service alive to revive queued jobs whenever the device is online. onCreate
 * registers a connectivity receiver and runs doRevive once; each later connectivity broadcast runs
 * it again until the service is destroyed.
 */
package com.zalrero.retailexecution.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.zalrero.retailexecution.eventbus.NetworkStateChangeEvent;
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor;
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs.ReviveJobsManager;
import com.zalrero.retailexecution.util.NetworkUtil;
import com.zalrero.retailexecution.util.TXLog;

import de.greenrobot.event.EventBus;

public class ServiceJobs extends Service {

    public static class NetworkChangeReceiver extends BroadcastReceiver {

        private NetworkChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) { ServiceJobs.doRevive(context); }
    }

    public final BroadcastReceiver networkReceiver = new NetworkChangeReceiver();

    public static void start(Context context, String reason) {
        TXLog.d("JOBS", "ServiceJobs.start(): " + reason);
        // A running instance is reused, so onCreate and its initial revive run only when the
        // service was not already running.
        context.startService(new Intent(context, ServiceJobs.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        ServiceJobs.doRevive(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Unregistering a receiver that is not registered throws, so any error here is only
        // printed.
        try { unregisterReceiver(networkReceiver); }
        catch (Throwable e) { e.printStackTrace(); }
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) { return START_STICKY; }

    public static void doRevive(Context context) {
        boolean isOnline = NetworkUtil.isOnline(context);
        // The event is posted as sticky even when offline, so later subscribers still receive the
        // latest state; job revival and the upload wakeup happen only when online.
        EventBus.getDefault().postSticky(new NetworkStateChangeEvent(isOnline));
        if (isOnline == false) return;
        new ReviveJobsManager().revive();
        UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup(true);
    }
}
