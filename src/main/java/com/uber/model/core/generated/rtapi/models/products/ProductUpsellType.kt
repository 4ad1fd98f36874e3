/*
 * Lists the kinds of product upsell with fixed wire integers and supplies a Wire ProtoAdapter that
 * decodes through fromValue.
 */
package com.uber.model.core.generated.rtapi.models.products

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class ProductUpsellType(override val value: Int) : WireEnum {
    UNKNOWN(0),
    PRE_CONFIRMATION(1),
    POST_CONFIRMATION(2),
    POST_CONFIRMATION_NORUSHX(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProductUpsellType> =
            object : EnumAdapter<ProductUpsellType>(ProductUpsellType::class) {
                // The adapter delegates to the companion's fromValue, so proto decoding and direct
                // calls map integers the same way.
                public override fun fromValue(value: Int): ProductUpsellType =
                    ProductUpsellType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ProductUpsellType {
            // Only 0 to 3 have their own constants; any other integer, such as 7 or -1, maps to
            // UNKNOWN instead of throwing.
            return when (value) {
                0 -> UNKNOWN
                1 -> PRE_CONFIRMATION
                2 -> POST_CONFIRMATION
                3 -> POST_CONFIRMATION_NORUSHX
                else -> UNKNOWN
            }
        }
    }
}
