/*
 * Lists the card kinds a NewContentCardData can carry, each with a wire name in @SerializedName
 * and an int code from 1 to 7, and maps codes back to constants.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(NewContentCardDataUnionType_GsonTypeAdapter::class)
enum class NewContentCardDataUnionType(val value: Int) {
    /**
     * The unknown kind uses code 1, not 0.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("actionCard")
    ACTION_CARD(2),
    @SerializedName("textCard")
    TEXT_CARD(3),
    @SerializedName("spacerCard")
    SPACER_CARD(4),
    @SerializedName("containerCard")
    CONTAINER_CARD(5),
    @SerializedName("listCard")
    LIST_CARD(6),
    @SerializedName("progressTrackerCard")
    PROGRESS_TRACKER_CARD(7);

    companion object {
        /**
         * Inverts value; any code outside 1 to 7, such as 0 or 8, falls back to UNKNOWN instead of
         * throwing.
         */
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> ACTION_CARD
            3 -> TEXT_CARD
            4 -> SPACER_CARD
            5 -> CONTAINER_CARD
            6 -> LIST_CARD
            7 -> PROGRESS_TRACKER_CARD
            else -> UNKNOWN
        }
    }
}
