/*
 * Defines the card item kinds as enum constants, each with a fixed integer code and a serialized
 * name, and the annotation names the Gson type adapter class for the enum. fromValue maps an
 * integer code back to its constant.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * A card item generic type wrapper
 */
@GsonSerializable(CardItemUnionType_GsonTypeAdapter::class)
enum class CardItemUnionType(val value: Int) {
    /**
     * Fallback for values the client does not recognize.
     */
    @SerializedName("unknown")
    UNKNOWN(1),

    /**
     * System banner
     */
    @SerializedName("systemBanner")
    SYSTEM_BANNER(2),

    /**
     * Illustration card
     */
    @SerializedName("illustrationCard")
    ILLUSTRATION_CARD(3),

    /**
     * Webview cards
     */
    @SerializedName("webviewCards")
    WEBVIEW_CARDS(4),

    /**
     * Campaign banner
     */
    @SerializedName("campaignBanner")
    CAMPAIGN_BANNER(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CardItemUnionType {
            // Codes with no branch fall to UNKNOWN: fromValue(3) gives ILLUSTRATION_CARD, but
            // fromValue(0) and fromValue(6) both give UNKNOWN, the same result as fromValue(1).
            return when (value) {
                1 -> CardItemUnionType.UNKNOWN
                2 -> CardItemUnionType.SYSTEM_BANNER
                3 -> CardItemUnionType.ILLUSTRATION_CARD
                4 -> CardItemUnionType.WEBVIEW_CARDS
                5 -> CardItemUnionType.CAMPAIGN_BANNER
                else -> CardItemUnionType.UNKNOWN
            }
        }
    }
}
