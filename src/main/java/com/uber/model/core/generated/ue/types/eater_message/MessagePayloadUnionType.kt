package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Wire names are the constant names. An unrecognised name reads back as UNKNOWN through the
 * adapter.
 */
@GsonSerializable(MessagePayloadUnionType_GsonTypeAdapter::class)
enum class MessagePayloadUnionType {
    UNKNOWN,
    CARD_CAROUSEL,
    CARD_ITEM_PAYLOAD,
    CONTENT_PAYLOAD,
    INLINE_TOOLTIP_PAYLOAD,
    MANUAL_CAROUSEL_PAYLOAD,
    MODAL_CAROUSEL,
    MODAL_PAYLOAD,
    ORDER_TRACKING,
    STYLIZED_COLLECTIONS_CAROUSEL
}
