/*
 * Names the three branches of the edge-insets union, each with an integer code and a lowercase
 * Gson name; the code is not the ordinal, e.g. UNKNOWN has ordinal 0 and value 1.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Enumeration of possible platform edge insets types.
 */
@GsonSerializable(PlatformEdgeInsetsUnionType_GsonTypeAdapter::class)
enum class PlatformEdgeInsetsUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("localized")
    LOCALIZED(2),
    @SerializedName("nonlocalized")
    NONLOCALIZED(3);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): PlatformEdgeInsetsUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> LOCALIZED
                3 -> NONLOCALIZED
                else -> UNKNOWN
            }
        }
    }
}
