/*
 * Lists ordering priorities as a protobuf enum whose wire numbers are the constructor values 0 to
 * 8; the adapter turns incoming numbers back into constants through fromValue.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OrderingPriority_GsonTypeAdapter::class)
enum class OrderingPriority(override val value: Int) : WireEnum {
    UNKNOWN(0),
    DISMISS(1),
    PRIMARY(2),
    SECONDARY(3),
    DESTRUCTIVE(4),
    TERTIARY(5),
    PRIMARY_DESTRUCTIVE(6),
    SECONDARY_DESTRUCTIVE(7),
    TERTIARY_DESTRUCTIVE(8),
    ;

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<OrderingPriority> = object : EnumAdapter<OrderingPriority>(
                OrderingPriority::class
        ) {
            override fun fromValue(value: Int) = OrderingPriority.fromValue(value)
        }

        /**
         * Any number outside 0 to 8, such as 9 or -1, maps to UNKNOWN instead of throwing, so
         * decoding never fails on an unrecognised priority.
         */
        @JvmStatic
        fun fromValue(value: Int): OrderingPriority {
            return when (value) {
                0 -> UNKNOWN
                1 -> DISMISS
                2 -> PRIMARY
                3 -> SECONDARY
                4 -> DESTRUCTIVE
                5 -> TERTIARY
                6 -> PRIMARY_DESTRUCTIVE
                7 -> SECONDARY_DESTRUCTIVE
                8 -> TERTIARY_DESTRUCTIVE
                else -> UNKNOWN
            }
        }
    }
}
