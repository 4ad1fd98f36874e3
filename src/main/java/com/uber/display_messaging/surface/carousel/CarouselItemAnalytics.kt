/*
 * Sends impression and tap analytics events for carousel items. Both log methods build the same
 * CardCarouselItemMetadataPayload through buildItemMetadata and differ only in event type and
 * fixed event ID. Each scalar field passes through ValueSanitizer with a flag read once from a
 * messaging parameter. Card metadata is converted by union type. The reported animation style
 * depends on a second parameter plus the device checks in CarouselAutoScroller. The class and its
 * log methods are open, so subclasses can replace the logging.
 */
package com.uber.display_messaging.surface.carousel

import android.content.Context
import app.ui.textstyle.ValueSanitizer
import com.uber.display_messaging.MessagingParameter
import com.zalrilix.analytics.core.AnalyticsTracker
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardMetadata
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CardMetadataUnionType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselItem
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.CarouselTemplateType
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ListAnimationStyle
import com.uber.platform.analytics.app.eats.messaging.CardCarouselItemImpressionEnum
import com.uber.platform.analytics.app.eats.messaging.CardCarouselItemImpressionEvent
import com.uber.platform.analytics.app.eats.messaging.CardCarouselItemMetadataPayload
import com.uber.platform.analytics.app.eats.messaging.CardCarouselItemTapEnum
import com.uber.platform.analytics.app.eats.messaging.CardCarouselItemTapEvent
import com.uber.platform.analytics.app.eats.messaging.CardElementsMetadataPayload
import com.uber.platform.analytics.app.eats.messaging.CardMetadataPayload
import com.uber.platform.analytics.app.eats.messaging.NucleusAdsMetadataPayload
import com.google.common.collect.ImmutableList

open class CarouselItemAnalytics(
    lanneRaCarouselParameters: CarouselParameters,
    lanneRaParameters: MessagingParameter,
    private val context: Context,
    private val presidioAnalytics: AnalyticsTracker,
) {

    /**
     * Read once at construction, so a later parameter change does not affect an existing instance.
     * It gates whether a card's own animation style can be reported.
     */
    private val animationsEnabled =
        lanneRaCarouselParameters.billboardCardAnimationEnabled.cachedValue as Boolean

    /**
     * The flag passed to every ValueSanitizer.sanitize call in buildItemMetadata, also read only
     * once.
     */
    private val sanitizeEnabled = lanneRaParameters.parameter.cachedValue as Boolean

    /**
     * Tracks an impression event. meta is reported as position, verticalStoreMeta as
     * verticalPosition and storeUUID as surface.
     */
    open fun logImpression(
        item: CarouselItem,
        messageUUID: String?,
        storeUUID: String?,
        meta: Int?,
        verticalStoreMeta: Int?,
        totalRows: Int?,
        templateType: CarouselTemplateType,
    ) {
        val itemMetadata = buildItemMetadata(
            item,
            messageUUID,
            storeUUID,
            meta,
            verticalStoreMeta,
            totalRows,
            templateType
        )

        presidioAnalytics.track(
            CardCarouselItemImpressionEvent(
                eventUUID = CardCarouselItemImpressionEnum.ID_4A4D5F73_B9E0,
                payload = itemMetadata
            )
        )
    }

    /**
     * Builds the same payload as logImpression, but tracks it as a tap event with its own event
     * ID.
     */
    open fun logTap(
        item: CarouselItem,
        messageUUID: String?,
        storeUUID: String?,
        meta: Int?,
        verticalStoreMeta: Int?,
        totalRows: Int?,
        templateType: CarouselTemplateType,
    ) {
        val itemMetadata = buildItemMetadata(
            item,
            messageUUID,
            storeUUID,
            meta,
            verticalStoreMeta,
            totalRows,
            templateType
        )

        val tapPayload = CardCarouselItemTapEvent(
            eventUUID = CardCarouselItemTapEnum.ID_B819B0D5_341E, payload = itemMetadata
        )
        presidioAnalytics.track(tapPayload)
    }

    /**
     * Maps the inputs onto payload fields: messageUUID to messageUuid, the item's id and label
     * from CarouselItemFieldReader, storeUUID to surface, meta to position, verticalStoreMeta to
     * verticalPosition, and totalRows to numberOfCards as a string.
     */
    private fun buildItemMetadata(
        carouselItem: CarouselItem,
        messageUUID: String?,
        storeUUID: String?,
        meta: Int?,
        verticalStoreMeta: Int?,
        totalRows: Int?,
        carouselTemplateType: CarouselTemplateType,
    ): CardCarouselItemMetadataPayload {
        val safeMessageUUID =
            ValueSanitizer.sanitize(messageUUID, sanitizeEnabled)
        val id = CarouselItemFieldReader.readId(carouselItem)
        val safeId = ValueSanitizer.sanitize(id, sanitizeEnabled)
        val label = CarouselItemFieldReader.readLabel(carouselItem)
        val safeLabel = ValueSanitizer.sanitize(label, sanitizeEnabled)
        val safeStoreUUID =
            ValueSanitizer.sanitize(storeUUID, sanitizeEnabled)
        val safeMeta = ValueSanitizer.sanitize(meta, sanitizeEnabled)
        // The tracking ID comes from whichever card variant the item holds; see extractTrackingId.
        val trackingId = extractTrackingId(carouselItem)
        val safeTrackingId =
            ValueSanitizer.sanitize(trackingId, sanitizeEnabled)
        val safeVerticalStoreMeta =
            ValueSanitizer.sanitize(verticalStoreMeta, sanitizeEnabled)
        // Card metadata is built only for items holding a plain card. Other card variants leave
        // cardMetadataPayload null even when they carry a tracking ID.
        val safeCardMetadataPayload = carouselItem.card()?.cardMetadata()?.let {
                cardMetadata ->
            buildCardMetadataPayload(
                cardMetadata,
                carouselTemplateType,
                carouselItem.card()?.cardElementsAnimationStyle()
            )
        }

        // A missing card or title yields null here, and that null is still handed to the
        // sanitizer.
        val title = carouselItem.card()?.title()?.get()
        val safeTitle = ValueSanitizer.sanitize(title, sanitizeEnabled)

        // toString() runs on whatever the sanitizer returns, so a null result becomes the text
        // "null" rather than a null field.
        val rowsCount = ValueSanitizer.sanitize(totalRows, sanitizeEnabled).toString()

        return CardCarouselItemMetadataPayload(
            messageUuid = safeMessageUUID,
            cardUuid = safeId,
            analyticsLabel = safeLabel,
            surface = safeStoreUUID,
            position = safeMeta,
            trackingId = safeTrackingId,
            verticalPosition = safeVerticalStoreMeta,
            cardMetadataPayload = safeCardMetadataPayload,
            cardTitle = safeTitle,
            numberOfCards = rowsCount
        )
    }

    /**
     * Converts the card metadata union into its analytics form. Only CARD_ELEMENTS_METADATA and
     * NUCLEUS_CARD_METADATA are mapped; every other type gives null.
     */
    private fun buildCardMetadataPayload(
        cardMetadata: CardMetadata,
        carouselTemplateType: CarouselTemplateType,
        cardElementsAnimationStyle: ListAnimationStyle?,
    ): CardMetadataPayload? = when (cardMetadata.type()) {
        CardMetadataUnionType.CARD_ELEMENTS_METADATA -> {
            // The card's own style is reported only when all of these hold: billboard card
            // animations are enabled, the style is non-null and PTS_PER_SECOND, the animator
            // duration scale is above zero or unset, and touch exploration is off.
            val canAnimate = animationsEnabled && CarouselAutoScroller.canAutoScroll(
                style = cardElementsAnimationStyle,
                context = context
            )
            val cardViewStyle = if (canAnimate) {
                cardElementsAnimationStyle
            } else {
                // Otherwise a fixed style is reported, so a card that would not scroll on this
                // device is logged as fixed even if its payload asks for scrolling. For example,
                // with animator duration scale 0 the fixed style's name is sent.
                ListAnimationStyle.createFixed(true)
            }

            CardMetadataPayload(
                cardElementsMetadataPayload = CardElementsMetadataPayload(
                    storeUuid = cardMetadata.cardElementsMetadata()?.storeUuid()?.get(),
                    collectionIdentifier = cardMetadata.cardElementsMetadata()
                        ?.collectionIdentifier(),
                    elements = cardMetadata.cardElementsMetadata()?.elements()?.map { it.get() }
                        ?.let { ImmutableList.copyOf(it) },
                    template = carouselTemplateType.name,
                    style = cardViewStyle?.type()?.name,
                    trackingCode = cardMetadata.cardElementsMetadata()?.trackingCode(),
                )
            )
        }

        CardMetadataUnionType.NUCLEUS_CARD_METADATA -> {
            // Every ad field is read null-safely, so missing nucleus metadata still yields a
            // payload whose fields are all null.
            val nucleusMeta = cardMetadata.nucleusCardMetadata()
            CardMetadataPayload(
                nucleusAdsMetadataPayload = NucleusAdsMetadataPayload(
                    adRequestId = nucleusMeta?.adRequestId(),
                    adResponseId = nucleusMeta?.adResponseId(),
                    adId = nucleusMeta?.adId(),
                    businessId = nucleusMeta?.businessId(),
                    adAccountId = nucleusMeta?.adAccountId(),
                    campaignId = nucleusMeta?.campaignId(),
                    adGroupId = nucleusMeta?.adGroupId(),
                    placement = nucleusMeta?.placement(),
                )
            )
        }

        else -> {
            null
        }
    }

    /**
     * Checks the card variants in a fixed order and returns the tracking ID from the first one
     * present. If that variant lacks the nested object, the result is null and later variants are
     * not tried.
     */
    private fun extractTrackingId(carouselItem: CarouselItem) =
        when {
            carouselItem.card() != null -> carouselItem.card()?.cta()?.trackingID()
            // Image list cards are the only variant whose ID is read from the subtitle instead of
            // a call to action.
            carouselItem.imageListCard() != null -> carouselItem.imageListCard()
                ?.subtitle()?.trackingID()

            carouselItem.addOnOfferCard() != null -> carouselItem.addOnOfferCard()
                ?.cta()?.trackingID()

            // Advertisement and video cards wrap a base card, and the ID is read from that base
            // card's call to action.
            carouselItem.advertisementCard() != null -> carouselItem.advertisementCard()
                ?.baseCard()?.cta()?.trackingID()

            carouselItem.videoCard() != null -> carouselItem.videoCard()?.baseCard()
                ?.cta()?.trackingID()

            else -> null
        }
}
