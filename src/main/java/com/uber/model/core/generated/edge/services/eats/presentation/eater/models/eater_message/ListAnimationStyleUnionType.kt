/*
 * Tags which member of ListAnimationStyle carries meaning. Each constant has an integer code, and
 * its SerializedName gives the string Gson writes.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ListAnimationStyleUnionType_GsonTypeAdapter::class)
enum class ListAnimationStyleUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("fixed") FIXED(2),
    @SerializedName("ptsPerSecond") PTS_PER_SECOND(3);
    
    companion object {
        /**
         * Maps codes 1 to 3 onto their constants and sends any other number, such as 0 or 4, to
         * UNKNOWN rather than throwing.
         */
        @JvmStatic
         fun fromValue(value: Int): ListAnimationStyleUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> FIXED
                3 -> PTS_PER_SECOND
                
                else -> ListAnimationStyleUnionType.UNKNOWN
            }
        }
    }
}
