/*
 * Names which member of a group header union is set. Each constant has a Gson JSON name through
 * SerializedName, plus an integer code that fromValue maps back to the constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class FeedCardGroupHeaderUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    
    @SerializedName(value = "feedCardGroupTextHeader")
    FEED_CARD_GROUP_TEXT_HEADER(2),
    
    @SerializedName(value = "feedCardGroupDayHeader")
    FEED_CARD_GROUP_DAY_HEADER(3),
    
    @SerializedName(value = "emptyHeader")
    EMPTY_HEADER(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FeedCardGroupHeaderUnionType {
            // Any code outside 1 to 4, such as 0 or 5, becomes UNKNOWN rather than throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> FEED_CARD_GROUP_TEXT_HEADER
                3 -> FEED_CARD_GROUP_DAY_HEADER
                4 -> EMPTY_HEADER
                else -> UNKNOWN
            }
        }
    }
}
