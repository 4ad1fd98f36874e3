/*
 * A started service that runs crash uploads through a CrashUploadScheduler keyed by start ID, and
 * runs CrashUploadCleaner when it is destroyed. Each start command hands the intent's extras and
 * its startId to the scheduler. A finished upload then stops the service for that startId.
 */
package com.zalrilix.healthline.crash.reporting.core.uploader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import unnamed.CrashUploadCleaner;
import unnamed.CrashUploadScheduler;

public class CrashUploadServiceV2 extends Service implements CrashUploadScheduler.Listener<Integer> {

    private CrashUploadScheduler<Integer> uploadHelper = new CrashUploadScheduler<>(this);
    private CrashUploadCleaner cleanupHelper = new CrashUploadCleaner();

    @Override
    public void onCreate() {
        super.onCreate();
        uploadHelper.log(Log.DEBUG, "Upload Service Created!");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        uploadHelper.log(Log.DEBUG, "Stopping Upload Service");
        uploadHelper.stop();
        cleanupHelper.cleanup();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives the scheduler a null bundle.
        Bundle dataBundle = intent != null? intent.getExtras() : null;
        // When start returns true, the system redelivers this intent if the process is killed;
        // otherwise it does not restart the service.
        return uploadHelper.start(getApplication(), dataBundle, startId)? Service.START_REDELIVER_INTENT : Service.START_NOT_STICKY;
    }

    public static Intent createIntent(Context context, Bundle dataBundle) {
        Intent uploadIntent = new Intent(context, CrashUploadServiceV2.class);
        uploadIntent.putExtras(dataBundle);
        return uploadIntent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onUploadFinished(Integer startId) {
        // stopSelf with an ID stops the service only if that ID belongs to the most recent start,
        // so an older upload finishing leaves newer ones running.
        stopSelf(startId);
    }

    @Override
    public void stopAll() {
        stopSelf();
    }
}
