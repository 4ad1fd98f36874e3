/*
 * Case tags for CartItemActionMetadata, each with a JSON name given by SerializedName and a
 * separate integer code. fromValue maps a code back to its constant and falls back to UNKNOWN for
 * any code it does not list.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CartItemActionMetadataUnionType_GsonTypeAdapter::class)
enum class CartItemActionMetadataUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("replaceMetadata")
    REPLACE_METADATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CartItemActionMetadataUnionType {
            // For example, fromValue(2) returns REPLACE_METADATA, while codes such as 0, 3 or -1
            // all return UNKNOWN.
            return when (value) {
                1 -> UNKNOWN
                2 -> REPLACE_METADATA
                else -> UNKNOWN
            }
        }
    }
}
