package com.uber.locationworkmanager

import android.app.Notification

/**
 * Data model for the information we pass to LocationForegroundRxWorker for its foreground service:
 * the notification id and the notification.
 */
data class LocationForegroundNotificationData(
  val notificationId: Int,
  val notification: Notification
)
