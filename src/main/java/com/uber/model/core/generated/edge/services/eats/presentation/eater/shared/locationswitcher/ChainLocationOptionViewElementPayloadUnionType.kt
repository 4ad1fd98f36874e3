/*
 * Names which member an element payload holds, with integer codes for the wire and JSON names
 * given by SerializedName.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.locationswitcher

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ChainLocationOptionViewElementPayloadUnionType_GsonTypeAdapter::class)
enum class ChainLocationOptionViewElementPayloadUnionType(
  val value: Int
) {
  @SerializedName("richText")
  RICH_TEXT(1),
  @SerializedName("tags")
  TAGS(2),
  @SerializedName("unknown")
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
