/*
 * Enumerates the cases of FeedHeaderBackground's union, each with a numeric value and the JSON
 * name Gson reads and writes for it.
 */
package com.uber.model.core.generated.rtapi.models.feeditem

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(FeedHeaderBackgroundUnionType_GsonTypeAdapter::class)
enum class FeedHeaderBackgroundUnionType(val value: Int)  {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("semanticColor")
    SEMANTIC_COLOR(2),
    @SerializedName("hexColor")
    HEX_COLOR(3),
    @SerializedName("primitiveColor")
    PRIMITIVE_COLOR(4),
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(5);

  companion object {
    @JvmStatic fun fromValue(value: Int): FeedHeaderBackgroundUnionType {
      return when (value) {
        1 -> UNKNOWN
        2 -> SEMANTIC_COLOR
        3 -> HEX_COLOR
        4 -> PRIMITIVE_COLOR
        5 -> UNKNOWN_FALLBACK
        else -> {
          // Any number outside 1 to 5, such as 0 or 6, maps here instead of throwing.
          UNKNOWN_FALLBACK
        }
      }
    }
  }
}
