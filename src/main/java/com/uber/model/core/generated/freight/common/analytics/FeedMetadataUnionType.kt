package com.uber.model.core.generated.freight.common.analytics

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(FeedMetadataUnionType_GsonTypeAdapter::class)
enum class FeedMetadataUnionType(val value: Int) {
      
    @c_2(a = "unknown")
    UNKNOWN(1),
      
    @c_2(a = "homeFeedMetadata")
    HOME_FEED_METADATA(2);

  companion object {
     @JvmStatic
     fun fromValue(value: Int): FeedMetadataUnionType {
        // Any unlisted code, such as 0 or 7, maps to UNKNOWN, so fromValue(7).value is 1.
        return when(value) {
           1 -> UNKNOWN
           2 -> HOME_FEED_METADATA
           else -> UNKNOWN
        }
     }
  } 

}
