/*
 * Turns app and network state changes into Presidio events and reports each one twice: first to
 * the Presidio tracker, then as a bundled Firebase event. Both report methods follow the same
 * path: log the state, stop if tracking is off, build a payload, wrap it in a typed event, then
 * dispatch it. Both kinds of report share one sequence counter, and each payload also carries the
 * device id and a value from the UUID supplier.
 */
package com.zalrilix.analytics.core

import com.uber.platform.analytics.libraries.foundations.presidio.AnalyticsAppState
import com.uber.platform.analytics.libraries.foundations.presidio.AnalyticsContextualState
import com.uber.platform.analytics.libraries.foundations.presidio.AnalyticsNetworkState
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioAppStateEnum
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioAppStateEvent
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioAppStatePayload
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioNetworkStateEnum
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioNetworkStateEvent
import com.uber.platform.analytics.libraries.foundations.presidio.FirebasePresidioNetworkStatePayload
import com.uber.platform.analytics.libraries.foundations.presidio.common.analytics.AnalyticsEventType
import com.uber.reporter.ReporterHelper
import events.AnalyticsEvent
import logging.Logger
import app.reporter.ReporterIdentifiers
import java.util.concurrent.atomic.AtomicInteger

/**
 * Converts app and network state into Presidio events and reports them to Presidio and Firebase.
 *
 * @param uuidSourceProvider - Provides the device id and the UUIDs attached to each payload.
 */
open class DeviceConverter(
  uuidSourceProvider: ReporterIdentifiers,
  firebaseAnalytics: FirebaseAnalyticsLogger,
  presidioAnalytics: AnalyticsTracker,
  helper: ReporterHelper
) {

  /**
   * Shared by app and network reports, so their sequence numbers interleave; incrementAndGet makes
   * the first report 1, and an app report followed by a network report yields 1 then 2.
   */
  private val eventCounter = AtomicInteger(0)
  private val counterByState: MutableMap<AnalyticsContextualState, AtomicInteger> = mutableMapOf()
  private val uuidSource = uuidSourceProvider
  private val firebase: EventLogger = firebaseAnalytics
  private val presidio = presidioAnalytics
  /**
   * Read once at construction, so every later report uses this stored value.
   */
  private val trackingEnabled = helper.shouldTrackAnalyticsState()

  open fun reportAppState(state: AnalyticsAppState) {
    // Logging happens before the tracking check, so the state is logged even when nothing is sent.
    Logger.get("ur_analytics_reporter").tag("[track:$trackingEnabled, app_status:$state]")
    if (!trackingEnabled) return
    // The counter only advances when tracking is enabled, so skipped reports leave no gaps in the
    // sequence.
    sendAppStatePayload(
        FirebasePresidioAppStatePayload(
            eventCounter.incrementAndGet(), state, uuidSource.deviceId.value().toString(), generateUuid()))
  }

  open fun reportNetworkState(state: AnalyticsNetworkState) {
    Logger.get("ur_analytics_reporter").tag("[track:$trackingEnabled, network_status:$state]")
    if (!trackingEnabled) return
    sendNetworkStatePayload(
      FirebasePresidioNetworkStatePayload(
        eventCounter.incrementAndGet(), state, uuidSource.deviceId.value().toString(), generateUuid()))
  }

  private fun sendAppStatePayload(payload: FirebasePresidioAppStatePayload) {
    val event =
      FirebasePresidioAppStateEvent(
        FirebasePresidioAppStateEnum.ID_724C7E46_37DA, AnalyticsEventType.CUSTOM, payload)
    dispatchAppStateEvent(event)
  }

  private fun dispatchAppStateEvent(event: FirebasePresidioAppStateEvent) {
    // Presidio is sent first and Firebase second; if the Presidio call throws, the Firebase log
    // for this event is not written.
    presidioSend(event)
    logAppStateEvent(event)
  }

  private fun sendNetworkStatePayload(payload: FirebasePresidioNetworkStatePayload) {
    val event =
      FirebasePresidioNetworkStateEvent(
        FirebasePresidioNetworkStateEnum.ID_4CF3EE7B_643E, AnalyticsEventType.CUSTOM, payload)
    dispatchNetworkStateEvent(event)
  }

  private fun dispatchNetworkStateEvent(event: FirebasePresidioNetworkStateEvent) {
    // Uses the same Presidio-then-Firebase order as app state events.
    presidioSend(event)
    logNetworkStateEvent(event)
  }

  private fun presidioSend(event: AnalyticsEvent) {
    presidio.track(event)
  }

  private fun logAppStateEvent(event: FirebasePresidioAppStateEvent) {
    firebase.onEvent(
      FirebaseEvent(
        "presidio_firebase_app_state_event",
        FirebaseEventBundler.buildAppStateBundle(event)))
  }

  private fun logNetworkStateEvent(event: FirebasePresidioNetworkStateEvent) {
    firebase.onEvent(
      FirebaseEvent(
        "presidio_firebase_network_state_event",
        FirebaseEventBundler.buildNetworkStateBundle(event)))
  }

  /**
   * Calls the supplier once per payload and stores the result as a string.
   */
  private fun generateUuid() = uuidSource.uuidSupplier.get().toString()
}
