/*
 * Defines a protobuf enum whose wire numbers 0 and 1 map to UNKNOWN and ACCEPT. Its ADAPTER
 * converts wire values through the companion's fromValue.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LearningContentTriggerActionType_GsonTypeAdapter::class)
enum class LearningContentTriggerActionType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    ACCEPT(1),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LearningContentTriggerActionType> = object : EnumAdapter<LearningContentTriggerActionType>(
            LearningContentTriggerActionType::class
        ) {
            override fun fromValue(value: Int): LearningContentTriggerActionType = LearningContentTriggerActionType.fromValue(value)
        }

        /**
         * Any number other than 1 gives UNKNOWN, for example 5, so such values decode without
         * error but cannot be told apart from 0 afterwards.
         */
        @JvmStatic
        fun fromValue(value: Int): LearningContentTriggerActionType {
            return when (value) {
                0 -> UNKNOWN
                1 -> ACCEPT
                else -> UNKNOWN
            }
        }
    }
}
