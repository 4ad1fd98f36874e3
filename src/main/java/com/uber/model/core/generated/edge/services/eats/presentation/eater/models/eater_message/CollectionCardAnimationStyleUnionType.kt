/*
 * Lists the tags of CollectionCardAnimationStyle, each with a JSON name and an integer code;
 * fromValue converts a code back to a tag.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CollectionCardAnimationStyleUnionType_GsonTypeAdapter::class)
enum class CollectionCardAnimationStyleUnionType(val `value`: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),
    
    @SerializedName("fixed")
    FIXED(2),
    
    @SerializedName("ptsPerSecond")
    PTS_PER_SECOND(3);
    
    companion object {
        
        @JvmStatic
        fun fromValue(`value`: Int): CollectionCardAnimationStyleUnionType = when (value) {
            1 -> UNKNOWN
            2 -> FIXED
            3 -> PTS_PER_SECOND
            else -> UNKNOWN
        }
    }
}
