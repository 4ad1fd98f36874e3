/*
 * Lists the operators a rich-text-list comparison binding can use, each tied to a fixed wire
 * integer, and gives both Wire and Gson a way to serialize them. Wire decoding goes through the
 * companion lookup, so any number outside 0..5 becomes UNKNOWN.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RichTextListComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class RichTextListComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    EQUAL(1),
    NOT_EQUAL(2),
    STARTS_WITH(3),
    ENDS_WITH(4),
    CONTAINS(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichTextListComparisonBooleanBindingOperator> = object : EnumAdapter<RichTextListComparisonBooleanBindingOperator>(RichTextListComparisonBooleanBindingOperator::class) {
            // Delegates to the companion lookup, which never returns null, so a wire number such
            // as 9 decodes as UNKNOWN.
            override fun fromValue(value: Int): RichTextListComparisonBooleanBindingOperator? {
                return RichTextListComparisonBooleanBindingOperator.fromValue(value)
            }
        }

        // Unrecognised values map to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): RichTextListComparisonBooleanBindingOperator {
            return when (value) {
                0 -> UNKNOWN
                1 -> EQUAL
                2 -> NOT_EQUAL
                3 -> STARTS_WITH
                4 -> ENDS_WITH
                5 -> CONTAINS
                else -> UNKNOWN
            }
        }
    }
}
