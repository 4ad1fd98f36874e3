/*
 * Carries carousel and image-list analytics metadata from publishers to subscribers through five
 * independent PublishSubjects, one for each kind of event. Each kind has a matching pair of
 * methods: a publish method pushes a value with onNext, and a stream method hands out a read-only
 * view of the same subject. PublishSubject keeps no history, so subscribers see only values
 * published after they subscribe. A stream must therefore be subscribed before the matching
 * publish call for that value to be seen.
 */
package app.messaging.events

import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListSubtitleMetadata
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class MetadataEventRelay : MetadataEventSource {
    private val carouselMetadataSubject = PublishSubject.create<EaterMessageCardCarouselMetadata>()
    private val carouselItemSubject = PublishSubject.create<EaterMessageCardCarouselItemMetadata>()
    /**
     * Carries the same metadata type as carouselItemSubject but is a separate subject, so item
     * values and item taps never mix.
     */
    private val carouselItemTapSubject = PublishSubject.create<EaterMessageCardCarouselItemMetadata>()
    private val imageListSubtitleSubject = PublishSubject.create<EaterMessageImageListSubtitleMetadata>()
    private val imageListItemSubject = PublishSubject.create<EaterMessageImageListItemMetadata>()

    /**
     * hide() wraps the subject so subscribers get a plain Observable and cannot cast it back to
     * push their own values.
     */
    override fun carouselMetadataStream(): Observable<EaterMessageCardCarouselMetadata> =
        carouselMetadataSubject.hide()

    override fun publishCarouselMetadata(eaterMessageCardCarouselMetadata: EaterMessageCardCarouselMetadata) {
        carouselMetadataSubject.onNext(eaterMessageCardCarouselMetadata)
    }

    override fun carouselItemStream(): Observable<EaterMessageCardCarouselItemMetadata> =
        carouselItemSubject.hide()

    override fun publishCarouselItem(eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata) {
        carouselItemSubject.onNext(eaterMessageCardCarouselItemMetadata)
    }

    override fun carouselItemTapStream(): Observable<EaterMessageCardCarouselItemMetadata> =
        carouselItemTapSubject.hide()

    override fun publishCarouselItemTap(eaterMessageCardCarouselItemMetadata: EaterMessageCardCarouselItemMetadata) {
        carouselItemTapSubject.onNext(eaterMessageCardCarouselItemMetadata)
    }

    override fun imageListSubtitleStream(): Observable<EaterMessageImageListSubtitleMetadata> =
        imageListSubtitleSubject.hide()

    override fun publishImageListSubtitle(eaterMessageImageListSubtitleMetadata: EaterMessageImageListSubtitleMetadata) {
        imageListSubtitleSubject.onNext(eaterMessageImageListSubtitleMetadata)
    }

    override fun imageListItemStream(): Observable<EaterMessageImageListItemMetadata> =
        imageListItemSubject.hide()

    override fun publishImageListItem(eaterMessageImageListItemMetadata: EaterMessageImageListItemMetadata) {
        imageListItemSubject.onNext(eaterMessageImageListItemMetadata)
    }
}
