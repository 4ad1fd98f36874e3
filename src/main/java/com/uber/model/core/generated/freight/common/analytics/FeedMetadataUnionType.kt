/*
 * Lists the cases that the type field of FeedMetadata can take, each with an integer code and,
 * through SerializedName, the name it is serialized under.
 */
package com.uber.model.core.generated.freight.common.analytics

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(FeedMetadataUnionType_GsonTypeAdapter::class)
enum class FeedMetadataUnionType(val value: Int) {
      
    @SerializedName(value = "unknown")
    UNKNOWN(1),
      
    @SerializedName(value = "homeFeedMetadata")
    HOME_FEED_METADATA(2);

  companion object {
     @JvmStatic
     fun fromValue(value: Int): FeedMetadataUnionType {
        // Any code other than 1 or 2, such as 0 or 3, maps to UNKNOWN, so this never throws on an
        // unfamiliar code.
        return when(value) {
           1 -> UNKNOWN
           2 -> HOME_FEED_METADATA
           else -> UNKNOWN
        }
     }
  } 

}
