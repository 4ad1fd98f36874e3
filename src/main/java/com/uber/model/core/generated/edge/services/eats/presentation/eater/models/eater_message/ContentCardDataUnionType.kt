package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ContentCardDataUnionType_GsonTypeAdapter::class)
enum class ContentCardDataUnionType(private val value: Int) {
    @c_2(a = "actionCard")
    ACTION_CARD(1),

    @c_2(a = "textCard")
    TEXT_CARD(2),

    @c_2(a = "spacerCard")
    SPACER_CARD(3),

    @c_2(a = "containerCard")
    CONTAINER_CARD(4),

    @c_2(a = "listCard")
    LIST_CARD(5),

    @c_2(a = "progressTrackerCard")
    PROGRESS_TRACKER_CARD(6),

    /**
     * UNKNOWN carries 7, not 0.
     */
    @c_2(a = "unknown")
    UNKNOWN(7);

    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ContentCardDataUnionType {
            // Any unmatched value, such as 0, 8 or a negative number, maps to UNKNOWN instead of
            // throwing.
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
