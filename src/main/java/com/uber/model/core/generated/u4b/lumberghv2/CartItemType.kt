/*
 * Defines the cart item kinds as a Wire protobuf enum, where each constant carries the integer
 * written on the wire. The companion object turns integers back into constants in one place, and
 * ADAPTER reuses that lookup, so decoding a message and calling fromValue directly always give the
 * same constant. The annotation names the Gson type adapter class used for JSON.
 */
package com.uber.model.core.generated.u4b.lumberghv2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CartItemType_GsonTypeAdapter::class)
enum class CartItemType private constructor(override val value: Int) : WireEnum {
    UNKNOWN(0),
    ALCOHOL(1),
    GROCERY(2),
    TOBACCO(3),
    CANNABIS(4),
    NON_FOOD_AND_DRINK(5),
    NON_PREPARED_FOOD(6),
    /**
     * RESERVED_7 to RESERVED_20 hold the wire values 7 to 20, so those numbers decode to their own
     * constants instead of collapsing into UNKNOWN.
     */
    RESERVED_7(7),
    RESERVED_8(8),
    RESERVED_9(9),
    RESERVED_10(10),
    RESERVED_11(11),
    RESERVED_12(12),
    RESERVED_13(13),
    RESERVED_14(14),
    RESERVED_15(15),
    RESERVED_16(16),
    RESERVED_17(17),
    RESERVED_18(18),
    RESERVED_19(19),
    RESERVED_20(20);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CartItemType> = object : EnumAdapter<CartItemType>(CartItemType::class) {
            // Routes wire decoding through the companion lookup, so an unlisted value read from a
            // message, such as 25, yields UNKNOWN rather than an error.
            override fun fromValue(value: Int): CartItemType {
                return CartItemType.fromValue(value)
            }
        }

        // Unmapped values fall back to UNKNOWN.
        @JvmStatic
        fun fromValue(value: Int): CartItemType {
            // Each branch must match a constructor value above; both 0 and any unlisted number
            // give UNKNOWN, so a decoded UNKNOWN cannot tell them apart.
            return when (value) {
                0 -> UNKNOWN
                1 -> ALCOHOL
                2 -> GROCERY
                3 -> TOBACCO
                4 -> CANNABIS
                5 -> NON_FOOD_AND_DRINK
                6 -> NON_PREPARED_FOOD
                7 -> RESERVED_7
                8 -> RESERVED_8
                9 -> RESERVED_9
                10 -> RESERVED_10
                11 -> RESERVED_11
                12 -> RESERVED_12
                13 -> RESERVED_13
                14 -> RESERVED_14
                15 -> RESERVED_15
                16 -> RESERVED_16
                17 -> RESERVED_17
                18 -> RESERVED_18
                19 -> RESERVED_19
                20 -> RESERVED_20
                else -> UNKNOWN
            }
        }
    }
}
