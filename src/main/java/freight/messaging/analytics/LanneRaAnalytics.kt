/*
 * Subscribes to three carousel event streams from AnalyticsStream and re-sends each event through
 * AnalyticsTracker as freight messaging metadata, under a fixed event id per stream. Item
 * impressions and item max exposures each map a single item, field for field. Carousel impressions
 * map the whole carousel and convert its item list with toFreightCarouselItems. Subscriptions end
 * with the scope passed to bindStreams, and a second call in the same scope adds a second set of
 * subscriptions, so every event would then be tracked twice.
 */
package freight.messaging.analytics

import analyticsstream.AnalyticsStream
import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.FreightMessagingCarouselItemMetaData
import com.uber.model.core.analytics.generated.platform.analytics.freight.FreightMessagingCarouselMetaData
import com.zalrilix.analytics.core.AnalyticsTracker

/** Forwards display messaging carousel events to analytics as freight metadata. */
open class LanneRaAnalytics(
    private val lanneRaAnalyticsStream: AnalyticsStream,
    private val presidioAnalytics: AnalyticsTracker,
) {

    open fun bindStreams(scopeProvider: ScopeProvider) {
        // AutoDispose ties each of the three subscriptions to scopeProvider and disposes it when
        // that scope ends.
        lanneRaAnalyticsStream.stream()
            .carouselItemImpressions()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata ->
                val freightMessagingCarouselItemMetaData =
                    FreightMessagingCarouselItemMetaData(
                        eaterMessageCardCarouselItemMetadata.messageUuid(),
                        eaterMessageCardCarouselItemMetadata.cardUuid(),
                        eaterMessageCardCarouselItemMetadata.surface(),
                        eaterMessageCardCarouselItemMetadata.position(),
                        eaterMessageCardCarouselItemMetadata.verticalPosition(),
                    )

                // Item impressions are tracked under this id, with the message, card, surface,
                // position and vertical position copied unchanged.
                presidioAnalytics.trackCustom(
                    "122946eb-4f89",
                    freightMessagingCarouselItemMetaData,
                )
            }

        lanneRaAnalyticsStream.stream()
            .carouselItemMaxExposures()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata ->
                val freightMessagingCarouselItemMetaData =
                    FreightMessagingCarouselItemMetaData(
                        eaterMessageCardCarouselItemMetadata.messageUuid(),
                        eaterMessageCardCarouselItemMetadata.cardUuid(),
                        eaterMessageCardCarouselItemMetadata.surface(),
                        eaterMessageCardCarouselItemMetadata.position(),
                        eaterMessageCardCarouselItemMetadata.verticalPosition(),
                    )

                // Max exposures use the same mapping as impressions and differ only in the event
                // id.
                presidioAnalytics.trackCustom(
                    "fe37365b-0032",
                    freightMessagingCarouselItemMetaData,
                )
            }

        lanneRaAnalyticsStream.stream()
            .carouselImpressions()
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribe { eaterMessageCardCarouselMetadata: EaterMessageCardCarouselMetadata ->
                val freightMetadata =
                    FreightMessagingCarouselMetaData(
                        eaterMessageCardCarouselMetadata.messageUuid(),
                        toFreightCarouselItems(eaterMessageCardCarouselMetadata.carouselItems()),
                        eaterMessageCardCarouselMetadata.surface(),
                    )

                // For this carousel-level event, the item list becomes null when the source list
                // is null or empty, so the tracker never receives an empty item list.
                presidioAnalytics.trackCustom(
                    "ed71b648-8ca5",
                    freightMetadata,
                )
            }
    }

    /** Converts the carousel items to freight metadata; null when there are none. */
    private fun toFreightCarouselItems(
        items: ImmutableList<EaterMessageCardCarouselItemMetadata>?,
    ): ImmutableList<FreightMessagingCarouselItemMetaData>? {
        // A null list returns at once, without allocating a temporary list.
        items ?: return null

        val tempList = mutableListOf<FreightMessagingCarouselItemMetaData>()
        // Walks the list in its own order, so output item i comes from input item i; three input
        // items give three output items in the same order.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val freightMessagingCarouselItemMetaData =
                FreightMessagingCarouselItemMetaData(
                    item.messageUuid(),
                    item.cardUuid(),
                    item.surface(),
                    item.position(),
                    item.verticalPosition(),
                )
            tempList.add(freightMessagingCarouselItemMetaData)
        }

        // Empty input gives null, the same as null input. Zero items leave tempList.size at 0 and
        // return null, while two items return an immutable copy holding two.
        return if (tempList.size > 0) ImmutableList.copyOf(tempList) else null
    }

    /**
     * This empty companion gives the class a Companion member that other code can reference or
     * extend.
     */
    companion object
}
