/*
 * Defines the tag values that tell ContentCardData which payload it carries. Each constant has a
 * JSON name given by SerializedName and a fixed integer code from 1 to 7. fromValue turns an
 * integer code back into a constant.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ContentCardDataUnionType_GsonTypeAdapter::class)
enum class ContentCardDataUnionType(val value: Int) {
    /** Action card */
    @SerializedName("actionCard")
    ACTION_CARD(1),

    /** Text card */
    @SerializedName("textCard")
    TEXT_CARD(2),

    /** Spacer card */
    @SerializedName("spacerCard")
    SPACER_CARD(3),

    /** Container card */
    @SerializedName("containerCard")
    CONTAINER_CARD(4),

    /** List card */
    @SerializedName("listCard")
    LIST_CARD(5),

    /** Progress Tracker card */
    @SerializedName("progressTrackerCard")
    PROGRESS_TRACKER_CARD(6),

    @SerializedName("unknown")
    UNKNOWN(7);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> ACTION_CARD
            2 -> TEXT_CARD
            3 -> SPACER_CARD
            4 -> CONTAINER_CARD
            5 -> LIST_CARD
            6 -> PROGRESS_TRACKER_CARD
            7 -> UNKNOWN
            else -> UNKNOWN
        }
    }
}
