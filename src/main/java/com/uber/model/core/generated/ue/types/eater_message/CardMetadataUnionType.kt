/*
 * Lists the tags of the CardMetadata union, each with an integer code from 1 to 6 and a serialized
 * name equal to the matching CardMetadata property name.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/** This enum is intended to match the union names, defined in the parent union */
@GsonSerializable(CardMetadataUnionType_GsonTypeAdapter::class)
enum class CardMetadataUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("nucleusCardMetadata")
    NUCLEUS_CARD_METADATA(2),
    @SerializedName("cardElementsMetadata")
    CARD_ELEMENTS_METADATA(3),
    @SerializedName("storefrontCardMetadata")
    STOREFRONT_CARD_METADATA(4),
    @SerializedName("promotionCardMetadata")
    PROMOTION_CARD_METADATA(5),
    @SerializedName("flowCardMetadata")
    FLOW_CARD_METADATA(6);

    companion object {
        @JvmStatic
        fun fromValue(type: Int): CardMetadataUnionType = when (type) {
            1 -> UNKNOWN
            2 -> NUCLEUS_CARD_METADATA
            3 -> CARD_ELEMENTS_METADATA
            4 -> STOREFRONT_CARD_METADATA
            5 -> PROMOTION_CARD_METADATA
            6 -> FLOW_CARD_METADATA
            else -> UNKNOWN
        }
    }
}
