/*
 * Maps the wire integers 0, 1 and 2 to the UNKNOWN, EQUAL and NOT_EQUAL operators for Wire
 * protobuf and Gson. The ADAPTER sends decoding through the companion's fromValue, so both paths
 * resolve integers the same way.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RichTextComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class RichTextComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    EQUAL(1),
    NOT_EQUAL(2);
    
    companion object {
        @JvmStatic
        fun fromValue(value: Int): RichTextComparisonBooleanBindingOperator {
            // Any other integer, such as 3 or -1, becomes UNKNOWN rather than null.
            return when (value) {
            0 -> UNKNOWN
            1 -> EQUAL
            2 -> NOT_EQUAL
            else -> return UNKNOWN
            }
        }
            @JvmField
            val ADAPTER: ProtoAdapter<RichTextComparisonBooleanBindingOperator> = object: EnumAdapter<RichTextComparisonBooleanBindingOperator>(RichTextComparisonBooleanBindingOperator::class) {
                override fun fromValue(value: Int): RichTextComparisonBooleanBindingOperator? = RichTextComparisonBooleanBindingOperator.fromValue(value)
            }
    }
}
