package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(StructuredRequirementCardUnionType_GsonTypeAdapter::class)
enum class StructuredRequirementCardUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "requiredTrailerCard")
    REQUIRED_TRAILER_CARD(2),

    @c_2(a = "requirementListCard")
    REQUIREMENT_LIST_CARD(3);

    companion object {
        /**
         * Any integer other than 1, 2 or 3, including zero and negatives, falls back to UNKNOWN
         * instead of throwing.
         */
        @JvmStatic
        fun fromValue(type: Int): StructuredRequirementCardUnionType {
            return when(type) {
                1 -> UNKNOWN
                2 -> REQUIRED_TRAILER_CARD
                3 -> REQUIREMENT_LIST_CARD
                else -> return UNKNOWN
            }
        }
    }
}
