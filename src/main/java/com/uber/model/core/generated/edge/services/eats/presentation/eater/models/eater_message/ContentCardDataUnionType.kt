/*
 * Lists the tags for ContentCardData, each with an Int code and a string name given by
 * @SerializedName; fromValue maps codes back to constants.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ContentCardDataUnionType_GsonTypeAdapter::class)
enum class ContentCardDataUnionType(private val value: Int) {
    @SerializedName("actionCard")
    ACTION_CARD(1),

    @SerializedName("textCard")
    TEXT_CARD(2),

    @SerializedName("spacerCard")
    SPACER_CARD(3),

    @SerializedName("containerCard")
    CONTAINER_CARD(4),

    @SerializedName("listCard")
    LIST_CARD(5),

    @SerializedName("progressTrackerCard")
    PROGRESS_TRACKER_CARD(6),

    @SerializedName("unknown")
    UNKNOWN(7);

    /**
     * Returns the Int code, from 1 for ACTION_CARD up to 7 for UNKNOWN; fromValue(getValue())
     * gives back the same constant for every member.
     */
    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ContentCardDataUnionType {
            // Any code outside 1..7, such as 0 or 8, maps to UNKNOWN instead of throwing, so an
            // unrecognised code never fails here.
            return when (value) {
                1 -> ContentCardDataUnionType.ACTION_CARD
                2 -> ContentCardDataUnionType.TEXT_CARD
                3 -> ContentCardDataUnionType.SPACER_CARD
                4 -> ContentCardDataUnionType.CONTAINER_CARD
                5 -> ContentCardDataUnionType.LIST_CARD
                6 -> ContentCardDataUnionType.PROGRESS_TRACKER_CARD
                7 -> ContentCardDataUnionType.UNKNOWN
                else -> ContentCardDataUnionType.UNKNOWN
            }
        }
    }
}
