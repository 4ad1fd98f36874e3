/*
 * Handles a polling-capped event in three steps. It logs the event, converts its type and model
 * into the primary-queue analytics event, and passes that event to the notifier only when the
 * config enables the primary queue.
 */
package app.reporter.events

import app.stats.CappedEventLogger
import app.stats.PollingCappedEventFactory

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterPrimaryQueuePollingCappedEvent
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.model.internal.PollingCappedEvent
import com.uber.reporter.model.internal.ReporterPrimaryQueuePollingCappedInternalEvent

class PollingCappedEventReporter(
    private val helper: ReporterConfigProvider,
    private val notifier: ReporterNotifier
) {
    fun report(rawEvent: PollingCappedEvent) {
        // Logging runs before the config check, so the event is logged even when nothing is
        // dispatched.
        CappedEventLogger.logCapped(rawEvent)
        val cappedEvent: ReporterPrimaryQueuePollingCappedEvent =
            PollingCappedEventFactory.create(rawEvent.type, rawEvent.model)
        dispatch(cappedEvent)
    }

    private fun dispatch(event: ReporterPrimaryQueuePollingCappedEvent) {
        // When the primary queue is disabled, the built event is dropped.
        if (helper.isPrimaryQueueEnabled) {
            notifier.notifyEvent(
                ReporterPrimaryQueuePollingCappedInternalEvent(
                    event
                )
            )
        }
    }
}
