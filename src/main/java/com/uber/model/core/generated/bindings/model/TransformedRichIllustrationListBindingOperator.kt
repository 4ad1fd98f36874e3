/*
 * Wire enum of illustration list operators, each tied to an integer wire value; fromValue turns a
 * wire integer back into a constant and ADAPTER uses it when decoding protobuf.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedRichIllustrationListBindingOperator_GsonTypeAdapter::class)
enum class TransformedRichIllustrationListBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    DISTINCT(1),
    REVERSED(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TransformedRichIllustrationListBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> DISTINCT
            2 -> REVERSED
            else -> UNKNOWN
        }

        @JvmField
        val ADAPTER: ProtoAdapter<TransformedRichIllustrationListBindingOperator> =
                object : EnumAdapter<TransformedRichIllustrationListBindingOperator>(TransformedRichIllustrationListBindingOperator::class) {
                    // Reusing the companion fromValue keeps wire decoding and direct callers on
                    // one mapping.
                    override fun fromValue(value: Int): TransformedRichIllustrationListBindingOperator = TransformedRichIllustrationListBindingOperator.fromValue(value)
                }
    }
}
