/*
 * Turns the stream of location states into a running or stopped foreground worker. start()
 * subscribes once to the tracking stream, an upload state builds a load notification and enqueues
 * the worker, and any other state, or stop(), cancels it through the shared scheduler. isRunning
 * and the subscription together mark whether start() has already been called.
 */
package com.uber.locationworkmanager

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.Uri
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.disposables.Disposable
import app.location.work.LocationWorkScheduler
import logging.Logger
import com.zalrilix.presidio.freight.R.drawable as DrawableResources
import com.zalrilix.presidio.freight.R.string as StringResources
import strings.StringResolver
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.notification.core.NotificationBuilder
import com.uber.model.core.generated.freight.ufc.presentation.LocationStateUnionType
import com.uber.model.core.generated.freight.ufc.presentation.ShouldUploadLocations
import location.foreground.worker.LocationForegroundWorkerStatus
import locationqueue.LocationTrackingStream
import notification.setup.NotificationChannelType
import java.util.Locale

/**
 * WorkManager to manage LocationForegroundRxWorker. Starts or stops the worker according to the
 * location state.
 */
class LocationForegroundWorkManagerImpl(
    private val application: Application,
    private val locationTrackingStream: LocationTrackingStream?,
    private val locationForegroundRxWorkerStream: LocationWorkScheduler,
    private val presidioAnalytics: AnalyticsTracker
) : LocationWorkListener {
  /**
   * Set by startForeground and cleared by stopForeground, so it follows the latest state, not the
   * subscription.
   */
  private var isRunning: Boolean = false

  /** The current location state subscription; null while none is active. */
  private var locationStatesDisposable: Disposable? = null

  override fun start() {
    // Either flag blocks a second subscription. When locationTrackingStream is null the disposable
    // stays null, so repeated start() calls pass this check.
    if (isRunning || locationStatesDisposable != null) {
      Logger.error(LocationForegroundWorkerStatus.LOCATION_FOREGROUND_RX_WORKER_ALREADY_STARTED)
          .log("LocationForegroundRxWorker is already running")

      presidioAnalytics.trackCustom("7eaa641b-cf0f")
      return
    }

    presidioAnalytics.trackCustom("f602419f-081c")

    observeLocationState()
  }

  override fun stop() {
    presidioAnalytics.trackCustom("2042f140-5881")

    // Disposing before stopForeground stops further states from restarting the worker after it is
    // cancelled.
    locationStatesDisposable?.dispose()
    locationStatesDisposable = null

    stopForeground()
  }

  private fun observeLocationState() {
    // distinctUntilChanged drops a state equal to the previous one, so an unchanged upload state
    // does not rebuild the notification or enqueue again.
    locationStatesDisposable = locationTrackingStream?.getLocationStates()?.distinctUntilChanged()?.subscribe { locationState ->
      when (locationState.type) {
        LocationStateUnionType.SHOULD_UPLOAD_LOCATIONS -> {
          val shouldUploadLocations = locationState.shouldUploadLocations

          // An upload state with a null payload neither starts nor stops the worker, which keeps
          // its current state.
          shouldUploadLocations?.let { startForeground(createNotification(it)) }
        }

        else -> {
          // Every state type other than upload cancels the worker, even if it was never started.
          stopForeground()
        }
      }
    }
  }

  private fun startForeground(notification: Notification) {
    presidioAnalytics.trackCustom("e67ce013-1612")

    isRunning = true

    // The notification goes to the scheduler before the work is enqueued. The worker reads its
    // notification id and notification from the scheduler's location stream.
    locationForegroundRxWorkerStream.setLocation(LocationForegroundNotificationData(66, notification))

    val workManager = WorkManager.getInstance(application)
    // KEEP under one unique name means at most one such work exists. A later request is dropped
    // while one is pending or running.
    val locationWorkRequest: OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(LocationForegroundRxWorker::class.java)
            .addTag("LocationForegroundRxWorker")
            .build()
    // Duplicate enqueue is harmless and does not restart the worker.
    workManager.enqueueUniqueWork(
        LOCATION_FOREGROUND_RX_WORKER_UNIQUE_NAME, ExistingWorkPolicy.KEEP, locationWorkRequest
    )
  }

  private fun stopForeground() {
    presidioAnalytics.trackCustom("4711dfc6-477e")

    isRunning = false

    locationForegroundRxWorkerStream.cancelWork()
  }

  /**
   * For loadUuid "abc" the URI ends in "loadUUID=abc".
   */
  private fun buildLoadStatusIntent(loadUuid: String): Intent {
    return Intent(
        Intent.ACTION_VIEW,
        Uri.parse(String.format(Locale.getDefault(), DEEPLINKING_LOAD_STATUS_TEMPLATE, loadUuid))
    )
  }

  private fun createNotification(shouldUploadLocations: ShouldUploadLocations): Notification {
    // The current job bar message is passed as the format argument of the title string.
    val title = StringResolver.getDynamicString(application.applicationContext, null, StringResources.active_load_notification_title, shouldUploadLocations.currentJobBarMessage())
    val text = StringResolver.getDynamicString(application, null, StringResources.active_load_notification_text)

    val notificationBuilder =
      NotificationBuilder(
              application,
              LOCATION_FOREGROUND_RX_WORKER_PUSH_ID,
              "LOAD_INFO",
              NotificationChannelType.LOAD_INFO.channelId,
              null
      )

    return notificationBuilder.setContentTitle(title)
        .setContentText(text)
        // Tapping the notification opens the load status deep link.
        .setIntent(buildLoadStatusIntent(shouldUploadLocations.jobUUID().get()))
        .setSmallIcon(DrawableResources.ub__ic_stat_notify_logo)
        .setTicker(title)
        .setPriority(2)
        .build()
  }

  /**
   * The unique work name must stay the same across calls for the KEEP policy to find the existing
   * work.
   */
  companion object {
    const val LOCATION_FOREGROUND_RX_WORKER_PUSH_ID = "LOCATION_RX_WORKER_PUSH_ID"
    const val LOCATION_FOREGROUND_RX_WORKER_UNIQUE_NAME = "com.uber.location_work_manager.LocationForegroundRxWorker"
    private const val DEEPLINKING_LOAD_STATUS_TEMPLATE = "exampleapp://loadStatus?loadUUID=%s"
  }
}
