/*
 * publish builds the capped event with CappedDtoEventBuilder, wraps it in a
 * ReporterDtoCappedInternalEvent and passes it to the injected ReporterNotifier.
 */
package app.reporter.delivery

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent
import com.uber.reporter.model.internal.MessageDeliveryErrorAction.ToBePartitioned
import com.uber.reporter.model.internal.ReporterDtoCappedInternalEvent
import app.reporter.events.ReporterNotifier

internal class CappedEventPublisher(
    private val notifying: ReporterNotifier
) {

    fun publish(dto: ToBePartitioned) {
        notifying.notifyEvent(ReporterDtoCappedInternalEvent(toEvent(dto)))
    }

    private fun toEvent(dto: ToBePartitioned): ReporterDtoCappedEvent =
        CappedDtoEventBuilder.build(dto)
}
