package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ItemThumbnailElementPayloadUnionType_GsonTypeAdapter::class)
enum class ItemThumbnailElementPayloadUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "labelPayload")
    LABEL_PAYLOAD(2),
    @c_2(a = "tagsPayload")
    TAGS_PAYLOAD(3),
    @c_2(a = "unknown_fallback")
    UNKNOWN_FALLBACK(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
                1 -> UNKNOWN
                2 -> LABEL_PAYLOAD
                3 -> TAGS_PAYLOAD
                4 -> UNKNOWN_FALLBACK
                else -> UNKNOWN_FALLBACK
            }
    }
}
