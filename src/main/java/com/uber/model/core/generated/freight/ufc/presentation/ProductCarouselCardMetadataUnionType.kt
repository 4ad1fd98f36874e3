/*
 * Tags which case a ProductCarouselCardMetadata holds, giving each constant a Gson name and an
 * integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ProductCarouselCardMetadataUnionType_GsonTypeAdapter::class)
enum class ProductCarouselCardMetadataUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("homeFeedMetadata") HOME_FEED_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductCarouselCardMetadataUnionType {
            // For example, fromValue(2) gives HOME_FEED_METADATA, while 0, 3 or a negative code
            // fall back to UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> HOME_FEED_METADATA
                else -> UNKNOWN
            }
        }
    }
}
