/*
 * Marks which TagCta member is set, giving each constant a Gson name and an integer code.
 */
package com.uber.model.core.generated.edge.services.exampleService

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TagCtaUnionType_GsonTypeAdapter::class)
enum class TagCtaUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("uri")
    URI(2),

    @SerializedName("bottomSheet")
    BOTTOM_SHEET(3);

    companion object {
        /**
         * Maps codes 1 to 3 to their constants, and any other value, such as 0 or 4, falls back to
         * UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: Int): TagCtaUnionType = when (value) {
            1 -> UNKNOWN
            2 -> URI
            3 -> BOTTOM_SHEET
            else -> UNKNOWN
        }
    }
}
