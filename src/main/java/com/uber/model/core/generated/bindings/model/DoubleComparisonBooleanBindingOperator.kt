/*
 * Defines the comparison operators for two double bindings, each with a fixed protobuf wire
 * number. The Wire enum adapter and the static lookup share one mapping. Any number the lookup
 * does not recognize becomes UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DoubleComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class DoubleComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
    /**
     * Zero is the proto3 default, so a message that leaves the operator unset decodes as UNKNOWN.
     */
    UNKNOWN(0),
    EQUAL(1),
    NOT_EQUAL(2),
    GREATER_THAN(3),
    GREATER_THAN_OR_EQUAL(4),
    LESS_THAN(5),
    LESS_THAN_OR_EQUAL(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DoubleComparisonBooleanBindingOperator> = object : EnumAdapter<DoubleComparisonBooleanBindingOperator>(
            DoubleComparisonBooleanBindingOperator::class) {
            // Delegates to the companion lookup, which never returns null, so an unrecognized
            // number on the wire decodes to UNKNOWN.
            public override fun fromValue(value: Int): DoubleComparisonBooleanBindingOperator = DoubleComparisonBooleanBindingOperator.Companion.fromValue(value)

        }

        @JvmStatic
        fun fromValue(value: Int): DoubleComparisonBooleanBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> EQUAL
            2 -> NOT_EQUAL
            3 -> GREATER_THAN
            4 -> GREATER_THAN_OR_EQUAL
            5 -> LESS_THAN
            6 -> LESS_THAN_OR_EQUAL
            else -> UNKNOWN
        }
    }
}
