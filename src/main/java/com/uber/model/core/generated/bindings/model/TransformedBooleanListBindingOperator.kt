/*
 * Wire enum for the operator field of TransformedBooleanListBinding, with fixed wire numbers 0 to
 * 3. Its adapter turns a wire number back into a constant through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedBooleanListBindingOperator_GsonTypeAdapter::class)
enum class TransformedBooleanListBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    DISTINCT(1),
    SORTED(2),
    REVERSED(3);

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<TransformedBooleanListBindingOperator> = object : EnumAdapter<TransformedBooleanListBindingOperator>(
            TransformedBooleanListBindingOperator::class
        ) {
            override fun fromValue(value: Int): TransformedBooleanListBindingOperator = TransformedBooleanListBindingOperator.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): TransformedBooleanListBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> DISTINCT
            2 -> SORTED
            3 -> REVERSED
            else -> UNKNOWN
        }
    }
}
