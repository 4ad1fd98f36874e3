/*
 * Lists the kinds of section a product card can hold, each with the name Gson reads and writes and
 * an integer code. The companion's fromValue turns a code back into a constant, so callers holding
 * only the integer can recover the enum.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ProductCardSectionUnionType_GsonTypeAdapter::class)
enum class ProductCardSectionUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("titleInfoProductCardSection") TITLE_INFO_PRODUCT_CARD_SECTION(2),
    @SerializedName("waypointProductCardSection") WAYPOINT_PRODUCT_CARD_SECTION(3),
    @SerializedName("buttonProductCardSection") BUTTON_PRODUCT_CARD_SECTION(4),
    @SerializedName("textProductCardSection") TEXT_PRODUCT_CARD_SECTION(5),
    @SerializedName("badgeSeparatorProductCardSection") BADGE_SEPARATOR_PRODUCT_CARD_SECTION(6),
    @SerializedName("titleWithIllustrationProductCardSection") TITLE_WITH_ILLUSTRATION_PRODUCT_CARD_SECTION(7);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ProductCardSectionUnionType {
            // Codes 1 to 7 map one-to-one. Anything else falls back to UNKNOWN and never throws:
            // for example, 0, 8 or -1 all give UNKNOWN, the same result as 1.
            return when (value) {
                1 -> UNKNOWN
                2 -> TITLE_INFO_PRODUCT_CARD_SECTION
                3 -> WAYPOINT_PRODUCT_CARD_SECTION
                4 -> BUTTON_PRODUCT_CARD_SECTION
                5 -> TEXT_PRODUCT_CARD_SECTION
                6 -> BADGE_SEPARATOR_PRODUCT_CARD_SECTION
                7 -> TITLE_WITH_ILLUSTRATION_PRODUCT_CARD_SECTION
                else -> UNKNOWN
            }
        }
    }
}
