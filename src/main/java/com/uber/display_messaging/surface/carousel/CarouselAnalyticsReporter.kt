/*
 * Turns carousel UI callbacks into analytics events, forwarded actions and item-listener calls.
 * Each callback builds metadata from the carousel item, the resolved surface id and the optional
 * list meta. That metadata goes to the AnalyticsTracker, to analyticsStream, or to both. Any
 * Action the item carries is pushed to actionStream, and position and size details go to
 * itemListener. No state changes after construction except the lazily read list meta, so callbacks
 * can come in any order.
 */
package com.uber.display_messaging.surface.carousel

import app.messaging.events.MessageCarouselAnalyticsStream
import com.google.common.base.Optional
import com.uber.autodispose.ScopeProvider
import com.uber.display_messaging.ListMeta
import com.uber.display_messaging.MessagingEvents
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageCardCarouselMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListItemMetadata
import com.uber.model.core.analytics.generated.platform.analytics.eats.EaterMessageImageListSubtitleMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.Action
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.SurfaceType
import com.uber.model.core.generated.rtapi.models.eaterorderviews.OrderUuid
import com.zalrilix.analytics.core.AnalyticsTracker
import com.google.common.collect.ImmutableList

/** wrapper class that translates CarouselListener events to analytics events */
internal class CarouselAnalyticsReporter(
    private val analytics: AnalyticsTracker,
    private val carouselAnalytics: CarouselItemAnalytics,
    private val surfaceType: Optional<SurfaceType>,
    private val surfaceId: Optional<String>,
    private val listMetaOptional: Optional<ListMeta>,
    private val actionStream: ActionStream,
    private val orderUuid: Optional<OrderUuid>,
    private val itemListener: CarouselItemListener,
    private val analyticsStream: MessageCarouselAnalyticsStream,
) : LanneRaCarouselPresenter.CarouselListener {

    /**
     * Unwraps the Guava Optional once, on first access; an absent list meta becomes null, and
     * every later read returns that same value.
     */
    private val lazyListMeta: Lazy<ListMeta?> = lazy {
        listMetaOptional.orNull()
    }

    /**
     * Null when no ListMeta was supplied, so each verticalPosition read below is null-safe and may
     * pass null onward.
     */
    private val listMeta: ListMeta?
        get() = lazyListMeta.value
    /**
     * Builds one item entry per carousel item and wraps them in carousel metadata. The single
     * result is tracked as an impression and also pushed to analyticsStream.
     */
    override fun reportCarouselImpression(items: List<CarouselItem>, carouselId: String?) {
        // The item's list index becomes its position, so three items produce positions 0, 1 and 2.
        val metadataItems = items.mapIndexed { index, item ->
            val title = CarouselItemFieldReader.title(item)
            val subTitle = CarouselItemFieldReader.subtitle(item)

            val surfaceId = resolveSurfaceId()
            val trackingId = getTrackingId(item)
            val verticalPosition = listMeta?.verticalPosition
            EaterMessageCardCarouselItemMetadata(carouselId, title, subTitle, surfaceId, index, trackingId, verticalPosition)
        }
        // The list is copied into an ImmutableList, which rejects null elements; every mapped
        // entry is a constructed object, so none is null.
        val metadata = EaterMessageCardCarouselMetadata(carouselId, ImmutableList.copyOf(metadataItems), resolveSurfaceId())

        analytics.trackImpression(
            MessagingEvents.ImpressionEvent.EATS_MESSAGING_CAROUSEL_IMPRESSION.trackingId,
            metadata
        )

        analyticsStream.accept(metadata)
    }

    /**
     * Picks the surface id by priority: an explicit id wins, then the surface type's toString(),
     * then UNKNOWN's toString(). For example, with no id and a type present, the type's name is
     * returned; the result is never null.
     */
    private fun resolveSurfaceId(): String {
        return when {
            surfaceId.isPresent -> surfaceId.get()
            surfaceType.isPresent -> surfaceType.get().toString()
            else -> SurfaceType.UNKNOWN.toString()
        }
    }

    /**
     * On a tap, the tap is logged and the item listener is told first. Item metadata is then
     * pushed to the stream. The item's tap action, if any, is forwarded last.
     */
    override fun onItemClicked(
        item: CarouselItem,
        carouselId: String?,
        provider: ScopeProvider,
        position: Int,
        carouselSize: Int,
        templateType: CarouselTemplateType
    ) {
        carouselAnalytics.logTap(
            item,
            carouselId,
            resolveSurfaceId(),
            position,
            listMeta?.verticalPosition,
            carouselSize,
            templateType
        )

        itemListener.onItemViewed(item, position, carouselSize, listMeta)

        val itemMetadata = buildItemMetadata(item, carouselId, position)

        analyticsStream.accept(itemMetadata)

        // Items without a tap action only produce analytics; nothing reaches actionStream.
        CarouselItemFieldReader.getTapAction(item)?.let {
            actionStream.accept(it)
        }
    }

    /**
     * A view is logged as an impression, pushed through acceptItem rather than accept, and
     * reported to the item listener with the slide offset it arrived with.
     */
    override fun onItemViewed(
        item: CarouselItem,
        carouselId: String?,
        provider: ScopeProvider,
        position: Int,
        carouselSize: Int,
        slideOffset: Double,
        templateType: CarouselTemplateType
    ) {
        carouselAnalytics.logImpression(item, carouselId, resolveSurfaceId(), position, listMeta?.verticalPosition, carouselSize, templateType)
        analyticsStream.acceptItem(buildItemMetadata(item, carouselId, position))
        itemListener.onItemScrolled(item, position, carouselSize, slideOffset, listMeta)
    }

    /**
     * With a null action nothing happens at all, not even analytics. Otherwise the action is
     * forwarded before any tracking.
     */
    override fun onSubtitleTapped(action: Action?, targetUrl: String?, carouselId: String?) {
        action?.let { notNullAction ->
            actionStream.accept(notNullAction)

            // The deeplink url is null when the action carries no openDeeplink.
            val metadata = EaterMessageImageListSubtitleMetadata(carouselId, targetUrl, notNullAction.openDeeplink()?.url())

            analytics.trackImpression(
                MessagingEvents.TapEvent.EATS_MESSAGING_CAROUSEL_ITEM_SUBTITLE_TAP.trackingId,
                metadata
            )
            analyticsStream.accept(metadata)
        }
    }

    /**
     * The action is forwarded only if present, but metadata is tracked and streamed even when both
     * item and action are null.
     */
    override fun onImageListIconTapped(item: CarouselItem?, action: Action?, position: Int, carouselId: String?, carouselSize: Int) {
        action?.let{
            actionStream.accept(it)
        }

        // An absent order uuid is sent as an empty string rather than null.
        val orderUuid = if (orderUuid.isPresent) {
            orderUuid.get().get()
        } else {
            ""
        }

        val mainSubtitle = item?.let { CarouselItemFieldReader.subtitle(it) }

        val metadata = EaterMessageImageListItemMetadata(
            carouselId,
            mainSubtitle,
            resolveSurfaceId(),
            carouselSize,
            orderUuid,
            position,
            ImmutableList.copyOf(CarouselItemFieldReader.getIcons(item, position)),
            ImmutableList.copyOf(CarouselItemFieldReader.getImageUrls(item, position))
        )

        analytics.trackImpression(
            MessagingEvents.TapEvent.EATS_MESSAGING_CAROUSEL_ITEM_IMAGE_LIST_ICON_TAP.trackingId,
            metadata
        )
        analyticsStream.accept(metadata)
    }

    /**
     * With a null item nothing is tracked. This impression goes only to the tracker, not to
     * analyticsStream.
     */
    override fun onImageListImpression(carouselItem: CarouselItem?, carouselPosition: Int, imageCount: Int) {

        carouselItem?.let { item ->
            val orderUuid = if (orderUuid.isPresent) {
                orderUuid.get().get()
            } else {
                ""
            }

            // Unlike resolveSurfaceId, the surface type is checked before the explicit id here,
            // and the fallback is null rather than UNKNOWN.
            val surfaceId = if (surfaceType.isPresent) {
                surfaceType.get().toString()
            } else if (surfaceId.isPresent) {
                surfaceId.get()
            } else {
                null
            }

            // Null for items that are not image-list cards or have no uuid.
            val itemId = item.imageListCard()?.uuid()?.get()

            val mainSubtitle = CarouselItemFieldReader.subtitle(item)

            val metadata = EaterMessageImageListItemMetadata(
                itemId,
                mainSubtitle,
                surfaceId,
                carouselPosition,
                orderUuid,
                titles = CarouselItemFieldReader.getTitles(item, imageCount),
                subTitles = CarouselItemFieldReader.getSubtitles(item, imageCount)
            )

            analytics.trackImpression(
                MessagingEvents.ImpressionEvent.EATS_MESSAGING_CAROUSEL_IMAGE_LIST_IMPRESSION.trackingId,
                metadata
            )
        }
    }

    /**
     * The three action-tap handlers only forward the matching action when the item has one; they
     * log no analytics.
     */
    override fun onFirstActionTapped(item: CarouselItem, position: Int, provider: ScopeProvider) {
        CarouselItemFieldReader.getFirstAction(item)?.let {
            actionStream.accept(it)
        }
    }

    override fun onSecondActionTapped(item: CarouselItem, position: Int, provider: ScopeProvider) {
        CarouselItemFieldReader.getSecondAction(item)?.let {
            actionStream.accept(it)
        }
    }

    override fun onThirdActionTapped(item: CarouselItem, position: Int, provider: ScopeProvider) {
        CarouselItemFieldReader.getThirdAction(item)?.let {
            actionStream.accept(it)
        }
    }

    /**
     * Selection only notifies the item listener that the item was bound.
     */
    override fun onItemSelected(
        item: CarouselItem,
        carouselId: String?,
        provider: ScopeProvider,
        position: Int,
        carouselSize: Int
    ) {
        itemListener.onItemBound(item, position, carouselSize, listMeta)
    }

    /**
     * Checks card kinds in a fixed order, and the first non-null kind decides the result; later
     * kinds are not consulted even if the first chain yields null. Image-list cards take the
     * subtitle's tracking id, while the other kinds take a CTA's. The result is null when no kind
     * matches.
     */
    private fun getTrackingId(item: CarouselItem): String? {
        var trackingId: String? = null

        if (item.card() != null) {
            trackingId = item.card()?.cta()?.trackingID()
        } else if (item.imageListCard() != null) {
            trackingId = item.imageListCard()?.subtitle()?.trackingID()
        } else if (item.addOnOfferCard() != null) {
            trackingId = item.addOnOfferCard()?.cta()?.trackingID()
        } else if (item.advertisementCard() != null) {
            trackingId = item.advertisementCard()?.baseCard()?.cta()?.trackingID()
        } else if (item.videoCard() != null) {
            trackingId = item.videoCard()?.baseCard()?.cta()?.trackingID()
        }

        return trackingId
    }

    /**
     * Builds the same fields as the per-item entries in reportCarouselImpression, but uses the
     * caller's position instead of a list index.
     */
    private fun buildItemMetadata(item: CarouselItem, carouselId: String?, position: Int): EaterMessageCardCarouselItemMetadata {
        val title = CarouselItemFieldReader.title(item)
        val subTitle = CarouselItemFieldReader.subtitle(item)

        val surfaceId = resolveSurfaceId()
        val trackingId = getTrackingId(item)
        val verticalPosition = listMeta?.verticalPosition
        val metadata = EaterMessageCardCarouselItemMetadata(carouselId, title, subTitle, surfaceId, position, trackingId, verticalPosition)
        return metadata
    }
}
