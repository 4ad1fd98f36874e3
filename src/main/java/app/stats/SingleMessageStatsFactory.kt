/*
 * Computes a polled event's weight as the size MessageSizes reports for a JSON element built from
 * the event's sealed data and its prod metadata, so the metadata counts toward the weight limit as
 * well as the payload.
 */
package app.stats

import com.uber.reporter.model.internal.MessageJsonElement
import com.uber.reporter.model.internal.PolledEvent
import com.uber.reporter.model.internal.PolledSingleMessageStats
import com.uber.reporter.model.internal.RawEvent
import meta.AnalyticsEvent

internal object SingleMessageStatsFactory {
    fun createStats(polledEvent: PolledEvent): PolledSingleMessageStats {
        val weight = computeWeight(polledEvent.rawEvent)
        return PolledSingleMessageStats.create(weight)
    }

    private fun computeWeight(rawEvent: RawEvent): Int {
        val messageJsonElement = buildElement(rawEvent)
        return MessageSizes.sizeOf(messageJsonElement)
    }

    private fun buildElement(rawEvent: RawEvent): MessageJsonElement {
        val prodMeta = getProdMeta(rawEvent)
        return MessageJsonElement.builder()
                .data(rawEvent.sealedData)
                .meta(prodMeta)
                .build()
    }

    /**
     * Weight depends on this metadata, so two events with equal data can differ in weight.
     */
    private fun getProdMeta(rawEvent: RawEvent): AnalyticsEvent {
        return rawEvent.recordedContext.contextualMetaData.prodMeta()
    }
}
