/*
 * Lists the ring extension cases, each with a JSON name and an integer code. fromValue maps a code
 * back and turns any unrecognised code, such as 0 or 3, into UNKNOWN.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RingExtensionUnionType_GsonTypeAdapter::class)
enum class RingExtensionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("gamExtension") GAM_EXTENSION(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RingExtensionUnionType {
            return when(value) {
                2 -> GAM_EXTENSION
                1 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
