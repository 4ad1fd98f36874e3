/*
 * Lists the union's case tags, each with an integer code and a serialized string name, and
 * fromValue turns a code back into its tag.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StylizedHeaderV2UnionType_GsonTypeAdapter::class)
        enum class StylizedHeaderV2UnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("defaultHeader") DEFAULT_HEADER(2),
    @SerializedName("collapsibleHeader") COLLAPSIBLE_HEADER(3),
    @SerializedName("unknown_fallback") UNKNOWN_FALLBACK(4)
          ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): StylizedHeaderV2UnionType {
            // Codes 1 to 3 map to their own tags; 4 and every other value, such as 0 or 99, fall
            // through to UNKNOWN_FALLBACK.
            return when(value) {
                1 -> UNKNOWN
                2 -> DEFAULT_HEADER
                3 -> COLLAPSIBLE_HEADER
                else -> UNKNOWN_FALLBACK
            }
        }
    }
}
