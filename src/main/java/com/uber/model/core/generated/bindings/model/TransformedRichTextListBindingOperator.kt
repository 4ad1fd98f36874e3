/*
 * Wire enum of text list operators with integer wire values 0 to 2; fromValue maps integers back
 * to constants and ADAPTER reuses it when decoding protobuf.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedRichTextListBindingOperator_GsonTypeAdapter::class)
enum class TransformedRichTextListBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    DISTINCT(1),
    REVERSED(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TransformedRichTextListBindingOperator = when (value) {
            0 -> UNKNOWN
            1 -> DISTINCT
            2 -> REVERSED
            else -> UNKNOWN
        }

        @JvmField
        val ADAPTER: ProtoAdapter<TransformedRichTextListBindingOperator> =
                object : EnumAdapter<TransformedRichTextListBindingOperator>(TransformedRichTextListBindingOperator::class) {
                    override fun fromValue(value: Int): TransformedRichTextListBindingOperator = TransformedRichTextListBindingOperator.fromValue(value)
                }
    }
}
