/*
 * Maps the integer tags of a structured requirement card union to enum constants, each with its
 * JSON name for the registered Gson adapter, and fromValue reverses that mapping.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(StructuredRequirementCardUnionType_GsonTypeAdapter::class)
enum class StructuredRequirementCardUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "requiredTrailerCard")
    REQUIRED_TRAILER_CARD(2),

    @SerializedName(value = "requirementListCard")
    REQUIREMENT_LIST_CARD(3);

    companion object {
        @JvmStatic
        fun fromValue(type: Int): StructuredRequirementCardUnionType {
            // Unrecognized tags such as 0 or 4 fall to the else branch and yield UNKNOWN instead
            // of throwing.
            return when(type) {
                1 -> UNKNOWN
                2 -> REQUIRED_TRAILER_CARD
                3 -> REQUIREMENT_LIST_CARD
                else -> return UNKNOWN
            }
        }
    }
}
