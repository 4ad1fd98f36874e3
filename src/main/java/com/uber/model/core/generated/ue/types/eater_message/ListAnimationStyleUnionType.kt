/*
 * Lists the union's tags, each with an int code and a Gson serialized name. fromValue maps codes 1
 * to 3 back to their constants and turns any other code, such as 0 or 7, into UNKNOWN instead of
 * failing.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ListAnimationStyleUnionType_GsonTypeAdapter::class)
enum class ListAnimationStyleUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("fixed") FIXED(2),
    @SerializedName("ptsPerSecond") PTS_PER_SECOND(3);
    companion object {
        @JvmStatic fun fromValue(value: Int): ListAnimationStyleUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> FIXED
                3 -> PTS_PER_SECOND
                else -> UNKNOWN
            }
        }
    }
}
