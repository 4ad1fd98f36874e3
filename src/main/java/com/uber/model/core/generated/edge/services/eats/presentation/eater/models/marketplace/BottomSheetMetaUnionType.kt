/*
 * Lists the union tags, each with its serialized name and an integer code, and maps integer codes
 * back to tags.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BottomSheetMetaUnionType_GsonTypeAdapter::class)
enum class BottomSheetMetaUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("deeplinkSheet") DEEPLINK_SHEET(2),
    @SerializedName("unknown_fallback") UNKNOWN_FALLBACK(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BottomSheetMetaUnionType {
            // Codes outside 1 to 3, such as 0 or 7, map to UNKNOWN_FALLBACK, the same tag that
            // code 3 gives.
            return when (value) {
                1 -> UNKNOWN
                2 -> DEEPLINK_SHEET
                3 -> UNKNOWN_FALLBACK
                else -> UNKNOWN_FALLBACK
            }
        } 
    }
}
