package com.uber.model.core.generated.types.common.ui_component

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(TagViewModelStyleUnionType_GsonTypeAdapter::class)
public enum class TagViewModelStyleUnionType(
  public override val `value`: Int,
) : WireEnum {
  @c_2(a = "unknown")
  UNKNOWN(1),
  @c_2(a = "definedStyle")
  DEFINED_STYLE(2),
  @c_2(a = "customStyle")
  CUSTOM_STYLE(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TagViewModelStyleUnionType> = object : EnumAdapter<TagViewModelStyleUnionType>(TagViewModelStyleUnionType::class) {
      public override fun fromValue(`value`: Int): TagViewModelStyleUnionType = TagViewModelStyleUnionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TagViewModelStyleUnionType = when(value) {
      2 -> DEFINED_STYLE
      3 -> CUSTOM_STYLE
      else -> UNKNOWN
    }
  }
}
