package com.uber.model.core.generated.rtapi.models.feeditem

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(FeedHeaderBackgroundUnionType_GsonTypeAdapter::class)
enum class FeedHeaderBackgroundUnionType(val value: Int)  {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "semanticColor")
    SEMANTIC_COLOR(2),
    @c_2(a = "hexColor")
    HEX_COLOR(3),
    @c_2(a = "primitiveColor")
    PRIMITIVE_COLOR(4),
    @c_2(a = "unknown_fallback")
    UNKNOWN_FALLBACK(5);

  companion object {
    /**
     * Any unlisted code, such as 0, 6 or a negative, maps to UNKNOWN_FALLBACK instead of throwing,
     * so decoding an unrecognized code still succeeds.
     */
    @JvmStatic fun fromValue(value: Int): FeedHeaderBackgroundUnionType {
      return when (value) {
        1 -> UNKNOWN
        2 -> SEMANTIC_COLOR
        3 -> HEX_COLOR
        4 -> PRIMITIVE_COLOR
        5 -> UNKNOWN_FALLBACK
        else -> {
          UNKNOWN_FALLBACK
        }
      }
    }
  }
}
