/*
 * Lists the reduction operators with their protobuf numbers and maps numbers back to constants,
 * both for the Wire adapter and for direct callers.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ReducedIntegerListDoubleBindingOperator_GsonTypeAdapter::class)
enum class ReducedIntegerListDoubleBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    MEAN(1),
    MEDIAN(2),;

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<ReducedIntegerListDoubleBindingOperator> =
                object : EnumAdapter<ReducedIntegerListDoubleBindingOperator>(ReducedIntegerListDoubleBindingOperator::class)  {
        override fun fromValue(value: Int): ReducedIntegerListDoubleBindingOperator = ReducedIntegerListDoubleBindingOperator.fromValue(value)
        }

        /**
         * Any number outside 0 to 2, such as 7, becomes UNKNOWN, so re-encoding writes 0 rather
         * than the number that was read.
         */
        @JvmStatic fun fromValue(value: Int): ReducedIntegerListDoubleBindingOperator {
            return when (value) {
                0 -> UNKNOWN
                1 -> MEAN
                2 -> MEDIAN

            else -> UNKNOWN
            }
        }
    }
}
