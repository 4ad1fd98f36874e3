/*
 * Defines a protobuf enum with wire numbers 0 to 2 for UNKNOWN, POLICY and EDUCATION. Its ADAPTER
 * converts wire values through fromValue.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LearningContentType_GsonTypeAdapter::class)
enum class LearningContentType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    POLICY(1),
    EDUCATION(2),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LearningContentType> = object : EnumAdapter<LearningContentType>(
            LearningContentType::class
        ) {
            override fun fromValue(value: Int): LearningContentType = LearningContentType.fromValue(value)
        }

        /**
         * Numbers outside 1 and 2, such as 3 or -1, fall back to UNKNOWN instead of failing the
         * decode.
         */
        @JvmStatic
        fun fromValue(value: Int): LearningContentType {
            return when (value) {
                0 -> UNKNOWN
                1 -> POLICY
                2 -> EDUCATION
                else -> UNKNOWN
            }
        }
    }
}
