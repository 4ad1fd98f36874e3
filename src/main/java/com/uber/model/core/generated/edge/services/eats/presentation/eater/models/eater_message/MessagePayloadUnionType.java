package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.annotations.SerializedName;

/**
 * Which member of MessagePayload is set. Annotation strings match the member names written by
 * MessagePayload_GsonTypeAdapter, plus "unknown".
 */
public enum MessagePayloadUnionType {
    @SerializedName("orderTracking")
    ORDER_TRACKING,
    @SerializedName("cardCarousel")
    CARD_CAROUSEL,
    @SerializedName("cardItemPayload")
    CARD_ITEM_PAYLOAD,
    @SerializedName("modalPayload")
    MODAL_PAYLOAD,
    @SerializedName("manualCarouselPayload")
    MANUAL_CAROUSEL_PAYLOAD,
    @SerializedName("inlineTooltipPayload")
    INLINE_TOOLTIP_PAYLOAD,
    @SerializedName("stylizedCollectionsCarousel")
    STYLIZED_COLLECTIONS_CAROUSEL,
    @SerializedName("contentPayload")
    CONTENT_PAYLOAD,
    @SerializedName("unknown")
    UNKNOWN
}
