/*
 * Lists the cases ComponentExtension can hold, each with an Int code and a JSON name for Gson.
 * fromValue maps a code back to its case.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ComponentExtensionUnionType_GsonTypeAdapter::class)
enum class ComponentExtensionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("gamExtension")
    GAM_EXTENSION(2);

    companion object {
        @JvmStatic
        fun fromValue(x: Int): ComponentExtensionUnionType = when(x) {
            1 -> UNKNOWN
            2 -> GAM_EXTENSION
            else -> UNKNOWN
        }
    }
}
