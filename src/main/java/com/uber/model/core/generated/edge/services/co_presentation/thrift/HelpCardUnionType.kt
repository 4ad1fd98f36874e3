/*
 * Lists the six HelpCard kinds. Each has an integer code used by fromValue and a name that Gson
 * writes and reads in JSON through SerializedName.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HelpCardUnionType_GsonTypeAdapter::class)
enum class HelpCardUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("sdfCard")
    SDF_CARD(2),

    @SerializedName("audioRecordingCard")
    AUDIO_RECORDING_CARD(3),

    @SerializedName("spenderArrearsCard")
    SPENDER_ARREARS_CARD(4),

    @SerializedName("bannerSlotCard")
    BANNER_SLOT_CARD(5),

    @SerializedName("voiceSearchBarCard")
    VOICE_SEARCH_BAR_CARD(6),

    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HelpCardUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SDF_CARD
            3 -> AUDIO_RECORDING_CARD
            4 -> SPENDER_ARREARS_CARD
            5 -> BANNER_SLOT_CARD
            6 -> VOICE_SEARCH_BAR_CARD
            else -> UNKNOWN
        }
    }
}
