/*
 * Enumerates the cases of the tag style union with wire integers starting at 1 and Gson names; the
 * companion decodes integers for Wire and for direct callers.
 */
package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(TagViewModelStyleUnionType_GsonTypeAdapter::class)
public enum class TagViewModelStyleUnionType(
  public override val `value`: Int,
) : WireEnum {
  /**
   * SerializedName sets the JSON name of each constant, e.g. DEFINED_STYLE as definedStyle.
   */
  @SerializedName(value = "unknown")
  UNKNOWN(1),
  @SerializedName(value = "definedStyle")
  DEFINED_STYLE(2),
  @SerializedName(value = "customStyle")
  CUSTOM_STYLE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagViewModelStyleUnionType> = object : EnumAdapter<TagViewModelStyleUnionType>(TagViewModelStyleUnionType::class) {
      public override fun fromValue(`value`: Int): TagViewModelStyleUnionType = TagViewModelStyleUnionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TagViewModelStyleUnionType = when(value) {
      // Only 2 and 3 are matched, so 1, 0 and any other number yield UNKNOWN, e.g. fromValue(0)
      // gives UNKNOWN, whose value is 1.
      2 -> DEFINED_STYLE
      3 -> CUSTOM_STYLE
      else -> UNKNOWN
    }
  }
}
