package com.uber.locationworkmanager

import android.app.Application
import app.location.work.LocationForegroundNotificationRelay
import app.location.work.LocationWorkScheduler
import com.zalrilix.analytics.core.AnalyticsTracker
import locationqueue.LocationTrackingStream

/**
 * Provides foreground worker related setup.
 */
object LocationForegroundModule {

  // Creates the manager that starts and stops LocationForegroundRxWorker.
  // LocationForegroundWorkManagerImpl handles starting/updating LocationForegroundRxWorker.
  fun provideWorkManager(
      application: Application,
      locationTrackingStream: LocationTrackingStream,
      locationForegroundRxWorkerStream: LocationWorkScheduler,
      presidioAnalytics: AnalyticsTracker
  ): LocationForegroundWorkManagerImpl {
    // The tracking stream is non-null here, though the constructor also accepts null.
    return LocationForegroundWorkManagerImpl(application, locationTrackingStream, locationForegroundRxWorkerStream, presidioAnalytics)
  }

  /**
   * Returns the same instance, so start() and stop() reach the object that holds isRunning.
   */
  fun bindWorkManager(locationForegroundWorkManager: LocationForegroundWorkManagerImpl): LocationWorkListener {
    return locationForegroundWorkManager
  }

  // Passes notification data and stop events to LocationForegroundRxWorker. Used from start/stop worker in
  // LocationForegroundWorkManagerImpl.
  fun provideRxWorkerStream(): LocationWorkScheduler {
    // Each call makes a new relay. The manager and the worker must share one instance, or
    // setLocation never reaches the worker.
    return LocationForegroundNotificationRelay()
  }
}
