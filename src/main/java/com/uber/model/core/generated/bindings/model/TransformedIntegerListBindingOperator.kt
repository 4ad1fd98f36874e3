/*
 * Lists the transformations a list binding can apply, each tied to its protobuf number, and maps
 * numbers back to constants through fromValue, which ADAPTER also uses when decoding.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedIntegerListBindingOperator_GsonTypeAdapter::class)
enum class TransformedIntegerListBindingOperator(override val value: Int) : WireEnum {
    /** Unknown type for a transformation operation */
    UNKNOWN(0),

    /** Get distinct values */
    DISTINCT(1),

    /** Sort the values */
    SORTED(2),

    /** Reverse the order of the values */
    REVERSED(3),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransformedIntegerListBindingOperator> = object : EnumAdapter<TransformedIntegerListBindingOperator>(
            TransformedIntegerListBindingOperator::class,
        ) {
            // Routes Wire's enum decoding through the companion fromValue below.
            override fun fromValue(value: Int): TransformedIntegerListBindingOperator = TransformedIntegerListBindingOperator.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TransformedIntegerListBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> DISTINCT
            2 -> SORTED
            3 -> REVERSED
            else -> UNKNOWN
        }
    }
}
