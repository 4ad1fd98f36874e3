package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(ChainLocationOptionViewElementPayloadUnionType_GsonTypeAdapter::class)
enum class ChainLocationOptionViewElementPayloadUnionType(
  val value: Int
) {
  @c_2(a = "richText")
  RICH_TEXT(1),
  @c_2(a = "tags")
  TAGS(2),
  @c_2(a = "unknown")
  UNKNOWN(3);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): ChainLocationOptionViewElementPayloadUnionType = when (value) {
      1 -> RICH_TEXT
      2 -> TAGS
      3 -> UNKNOWN
      else -> UNKNOWN
    }
  }
}
