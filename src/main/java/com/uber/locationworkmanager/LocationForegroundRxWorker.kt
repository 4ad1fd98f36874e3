package com.uber.locationworkmanager

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.ForegroundInfo
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import components.ComponentEntryPoint
import components.ComponentLocator
import app.lifecycle.callbacks.LifecycleCallbacks
import app.location.work.LocationWorkScheduler
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Single

/**
 * Foreground worker that shows the notification from the worker stream as a foreground service.
 * Completes when the work stream emits.
 */
class LocationForegroundRxWorker(appContext: Context, workerParams: WorkerParameters) :
    RxWorker(appContext, workerParams) {

  override fun createWork(): Single<Result> {
    // find returns null when no Component is registered; the worker then skips the foreground
    // setup and reports success at once.
    val component = ComponentLocator.find(applicationContext, Component::class.java)
    component?.let {
      val workerStream = it.locationWorkScheduler
      val completionListener = it.lifecycleCallbacks
      val analytics = it.analyticsTracker

      // switchMap drops the previous work stream on each new location item, re-posting the
      // notification. The Single takes the first work-stream item, or success if the stream
      // completes empty.
      return workerStream.locationStream
              .switchMap { locationData ->
                startForegroundWork(locationData, completionListener, analytics)
                // startForegroundWork runs only for its side effects; the lambda's value is this
                // work stream.
                workerStream.workStream
              }
              .first(Result.success())
              .doFinally {
                // doFinally runs onStop on success, error or disposal.
                completionListener.onStop()
              }
    }
    // Success here means WorkManager does not retry this run.
    return Single.just(Result.success())
  }

  private fun startForegroundWork(
    locationData: LocationForegroundNotificationData,
    completionListener: LifecycleCallbacks,
    analytics: AnalyticsTracker
  ) {
    analytics.trackCustom("75a44d21-2a34")

    // Run the worker as a foreground service with the given notification.
    setForegroundAsync(createForegroundInfo(locationData))

    // Runs after setForegroundAsync is requested, once per location item.
    completionListener.onStart()
  }

  // To support the new foreground service types introduced in Android 10,
  // any worker that starts a foreground service must provide the type through
  // ForegroundInfo constructor.
  private fun createForegroundInfo(locationData: LocationForegroundNotificationData): ForegroundInfo {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Use all foreground service types declared in the manifest.
      ForegroundInfo(
              locationData.notificationId,
              locationData.notification,
              ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
      )
    } else {
      ForegroundInfo(locationData.notificationId, locationData.notification)
    }
  }

  /** Read under the names the app component gives them. */
  interface Component : ComponentEntryPoint {
    val locationWorkScheduler: LocationWorkScheduler
    val lifecycleCallbacks: LifecycleCallbacks
    val analyticsTracker: AnalyticsTracker
  }
}
