/*
 * Lists the tags for CollectionCardAnimationStyle, each paired with an integer code.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(CollectionCardAnimationStyleUnionType_GsonTypeAdapter::class)
enum class CollectionCardAnimationStyleUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "fixed")
    FIXED(2),

    @SerializedName(value = "ptsPerSecond")
    PTS_PER_SECOND(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CollectionCardAnimationStyleUnionType = when(value) {
            1 -> UNKNOWN
            2 -> FIXED
            3 -> PTS_PER_SECOND
            else -> UNKNOWN
        }
    }
}
