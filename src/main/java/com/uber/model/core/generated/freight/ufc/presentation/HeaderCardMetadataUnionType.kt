/*
 * Lists the cases of HeaderCardMetadata, each with a JSON name and an integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(HeaderCardMetadataUnionType_GsonTypeAdapter::class)
enum class HeaderCardMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "homeFeedMetadata")
    HOME_FEED_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> HOME_FEED_METADATA
            else -> UNKNOWN
        }
    }
}
