/*
 * Lists the four tags an ItemThumbnailElementPayload can carry, each with an integer code and a
 * serialized name matching that payload's field names.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ItemThumbnailElementPayloadUnionType_GsonTypeAdapter::class)
enum class ItemThumbnailElementPayloadUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("labelPayload")
    LABEL_PAYLOAD(2),
    @SerializedName("tagsPayload")
    TAGS_PAYLOAD(3),
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(4);

    companion object {
        /**
         * Maps integer codes back to tags; any code outside 1 to 4, such as 0 or 7, yields
         * UNKNOWN_FALLBACK, the same tag code 4 gives, instead of throwing.
         */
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
