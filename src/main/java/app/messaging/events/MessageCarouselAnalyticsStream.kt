/*
 * Forwards each metadata event to a MetadataEventSource and exposes three of its streams. Overload
 * resolution on the argument's static type picks the publish call, except for carousel item
 * metadata, where acceptItem and accept take the same type and feed different streams.
 */
package app.messaging.events

import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListSubtitleMetadata
import io.reactivex.Observable

/**
 * The carousel's analytics events: the carousel views accept them (an item seen through
 * acceptItem, an item tapped through accept), LanneRaAnalytics reads the carousel and item streams.
 */
class MessageCarouselAnalyticsStream(private val source: MetadataEventSource) {

    fun accept(metadata: EaterMessageCardCarouselMetadata) = source.publishCarouselMetadata(metadata)

    fun acceptItem(metadata: EaterMessageCardCarouselItemMetadata) = source.publishCarouselItem(metadata)

    fun accept(metadata: EaterMessageCardCarouselItemMetadata) = source.publishCarouselItemTap(metadata)

    /**
     * Image list subtitle and item events are published here, but this class has no getter for
     * their streams; they are read from the source directly.
     */
    fun accept(metadata: EaterMessageImageListSubtitleMetadata) = source.publishImageListSubtitle(metadata)

    fun accept(metadata: EaterMessageImageListItemMetadata) = source.publishImageListItem(metadata)

    fun carouselImpressions(): Observable<EaterMessageCardCarouselMetadata> = source.carouselMetadataStream()

    fun carouselItemImpressions(): Observable<EaterMessageCardCarouselItemMetadata> = source.carouselItemStream()

    /**
     * Reads the tap stream, so it emits what accept(item metadata) publishes, not what acceptItem
     * publishes.
     */
    fun carouselItemMaxExposures(): Observable<EaterMessageCardCarouselItemMetadata> = source.carouselItemTapStream()
}
