/*
 * Declares five event kinds, each a pair of a stream and a publish method. The two carousel item
 * pairs share one metadata type and are told apart only by which method is called.
 */
package app.messaging.events

import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListSubtitleMetadata
import io.reactivex.Observable

/** The display-messaging metadata events: one publish call and one stream per kind. */
interface MetadataEventSource {
    fun carouselMetadataStream(): Observable<EaterMessageCardCarouselMetadata>

    fun publishCarouselMetadata(eaterMessageCardCarouselMetadata: EaterMessageCardCarouselMetadata)

    fun carouselItemStream(): Observable<EaterMessageCardCarouselItemMetadata>

    fun publishCarouselItem(eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata)

    /**
     * Paired with publishCarouselItemTap, not publishCarouselItem; calling the wrong publish
     * method sends taps into the view stream or views into the tap stream.
     */
    fun carouselItemTapStream(): Observable<EaterMessageCardCarouselItemMetadata>

    fun publishCarouselItemTap(eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata)

    /**
     * The image list kinds follow the same stream and publish pattern;
     * MessageCarouselAnalyticsStream publishes to them but never reads these streams.
     */
    fun imageListSubtitleStream(): Observable<EaterMessageImageListSubtitleMetadata>

    fun publishImageListSubtitle(eaterMessageImageListSubtitleMetadata: EaterMessageImageListSubtitleMetadata)

    fun imageListItemStream(): Observable<EaterMessageImageListItemMetadata>

    fun publishImageListItem(eaterMessageImageListItemMetadata: EaterMessageImageListItemMetadata)
}
