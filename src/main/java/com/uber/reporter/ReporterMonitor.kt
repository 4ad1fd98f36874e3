/*
 * Builds two startup diagnostic events and sends them through the notifier: a slow-initialization
 * client error and a count of messages buffered before the reporter was bound.
 * UnifiedReporterWrapper in this document calls exactly one of them when its countdown ends. Both
 * payloads carry the app identifier and a trace id from ReporterIdentifiers, read at the time the
 * event is built.
 */
package com.uber.reporter

import com.uber.platform.analytics.libraries.foundations.reporter.ExceptionSurface
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorPayload
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseFlushEarlyLifecycleBufferEnum
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseFlushEarlyLifecycleBufferEvent
import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseFlushEarlyLifecycleBufferPayload
import com.uber.reporter.model.internal.ReporterClientErrorInternalEvent
import com.uber.reporter.model.internal.ReporterEarlyMessageInternalEvent
import app.reporter.ReporterIdentifiers
import app.reporter.events.ReporterNotifier
import logging.Logger

/**
 * Inspects messaging behaviours of UR, such as slow initialization, and
 * reports them through the [ReporterNotifier].
 */
class ReporterMonitor internal constructor(xpHelper: ReporterConfigProvider, private val notifier: ReporterNotifier, private val uuidSourceProvider: ReporterIdentifiers) {
  /**
   * Read once at construction. UnifiedReporterWrapper uses it as the countdown length in seconds,
   * so a value of 10 makes it check after 10 seconds.
   */
  private val initTimestamp: Long = xpHelper.initTimestamp

  /**
   * Called by the wrapper when no real reporter has been bound by the end of the countdown.
   */
  fun sendClientError() {
    val clientErrorEvent: ReporterClientErrorEvent = buildClientErrorEvent()
    notifier.notifyEvent(ReporterClientErrorInternalEvent(clientErrorEvent))
  }

  private fun buildClientErrorEvent(): ReporterClientErrorEvent {
    val payload: ReporterClientErrorPayload = buildClientErrorPayload()
    return ReporterClientErrorEvent(ReporterFirebaseEnum.ID_1AED3091_DD12, payload = payload)
  }

  private fun buildClientErrorPayload(): ReporterClientErrorPayload {
    val surface: ExceptionSurface = ExceptionSurface.SLOW_INIT
    // The error text is the stored value as plain decimal text, for example "10".
    val error: String = initTimestamp.toString()
    val sourceIdentifier: String = sourceIdentifier
    val traceUid: String = uuidString
    return ReporterClientErrorPayload(surface, error, sourceIdentifier, traceUid)
  }

  private val uuidString: String
    get() {
      // The supplier is asked again on every read, so each payload gets whatever value the
      // supplier gives at that moment.
      val supplier = uuidSourceProvider.uuidSupplier
      return supplier.get().toString()
    }

  /**
   * Returns a unique identifier per app.
   */
  private val sourceIdentifier: String
    get() = uuidSourceProvider.appId.uuid.toString()

  /**
   * Exposes the value captured at construction. It does not change later, even if the config
   * changes.
   */
  fun getInitTimestamp(): Long {
    return initTimestamp
  }

  /**
   * Called by the wrapper when a reporter was bound before the countdown ended. The count is the
   * number of events enqueued while no reporter was bound.
   */
  fun sendEarlyMessages(bufferedEventsCount: Int) {
    Logger.tag("ur_dev_initial").info(" %s messages inbounded before reporter is initialized", bufferedEventsCount)
    val flushEarlyLifecycleBufferEvent: ReporterFirebaseFlushEarlyLifecycleBufferEvent =
      buildEarlyMessageEvent(bufferedEventsCount)
    notifier.notifyEvent(ReporterEarlyMessageInternalEvent(flushEarlyLifecycleBufferEvent))
  }

  private fun buildEarlyMessageEvent(bufferedEventsCount: Int): ReporterFirebaseFlushEarlyLifecycleBufferEvent {
    val payload: ReporterFirebaseFlushEarlyLifecycleBufferPayload = buildEarlyMessagePayload(bufferedEventsCount)
    return ReporterFirebaseFlushEarlyLifecycleBufferEvent(
      ReporterFirebaseFlushEarlyLifecycleBufferEnum.ID_867FDEDC_7FD6, payload = payload
    )
  }

  private fun buildEarlyMessagePayload(bufferedEventsCount: Int): ReporterFirebaseFlushEarlyLifecycleBufferPayload {
    val msgCount: Int = bufferedEventsCount
    val sourceIdentifier: String = sourceIdentifier
    val traceId: String = uuidString
    return ReporterFirebaseFlushEarlyLifecycleBufferPayload(msgCount, sourceIdentifier, traceId)
  }
}
