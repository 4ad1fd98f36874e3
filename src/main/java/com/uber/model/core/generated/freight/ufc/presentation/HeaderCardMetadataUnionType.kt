package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(HeaderCardMetadataUnionType_GsonTypeAdapter::class)
enum class HeaderCardMetadataUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "homeFeedMetadata")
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
