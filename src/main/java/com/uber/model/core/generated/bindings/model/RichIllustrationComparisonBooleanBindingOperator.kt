/*
 * Defines the comparison operators as a Wire enum whose value is the number written on the wire,
 * plus an adapter that turns decoded numbers back into constants through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Configures a comparison result between two result values.
 */
@GsonSerializable(RichIllustrationComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class RichIllustrationComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
    UNKNOWN(0),
    EQUAL(1),
    NOT_EQUAL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RichIllustrationComparisonBooleanBindingOperator> =
            object : EnumAdapter<RichIllustrationComparisonBooleanBindingOperator>(
                RichIllustrationComparisonBooleanBindingOperator::class
            ) {
                override fun fromValue(value: Int) =
                    RichIllustrationComparisonBooleanBindingOperator.fromValue(
                        value
                    )
            }

        /**
         * Any number outside 0 to 2, such as 7, falls back to UNKNOWN, so despite the nullable
         * return type this mapping never yields null and decoding an unlisted value does not fail.
         */
        @JvmStatic
        fun fromValue(value: Int): RichIllustrationComparisonBooleanBindingOperator? =
            when (value) {
                0 -> RichIllustrationComparisonBooleanBindingOperator.UNKNOWN
                1 -> RichIllustrationComparisonBooleanBindingOperator.EQUAL
                2 -> RichIllustrationComparisonBooleanBindingOperator.NOT_EQUAL
                else -> RichIllustrationComparisonBooleanBindingOperator.UNKNOWN
            }
    }
}
