/*
 * Lists the union cases of TransactionTags, each with a serialized name and an integer code;
 * fromValue maps codes back to cases.
 */
package com.uber.model.core.generated.finprod.ubercashrewards

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransactionTagsUnionType_GsonTypeAdapter::class)
enum class TransactionTagsUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("dropdownTag")
    DROPDOWN_TAG(2),
    @SerializedName("tag")
    TAG(3),
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(4),
    ;

    companion object {
        /**
         * Any code outside 1 to 3, for example 4 or 99, yields UNKNOWN_FALLBACK.
         */
        @JvmStatic
        fun fromValue(value: Int) =
            when (value) {
                1 -> UNKNOWN
                2 -> DROPDOWN_TAG
                3 -> TAG
                else -> UNKNOWN_FALLBACK
            }
    }
}
