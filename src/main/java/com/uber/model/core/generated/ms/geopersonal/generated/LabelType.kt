/*
 * Gives three label kinds fixed protobuf codes; ADAPTER routes Wire decoding through fromValue.
 */
package com.uber.model.core.generated.ms.geopersonal.generated

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

public enum class LabelType(
  override val `value`: Int,
) : WireEnum {
  HOME(0),

  WORK(1),

  FAVORITE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LabelType> = object : EnumAdapter<LabelType>(LabelType::class) {
      override fun fromValue(`value`: Int): LabelType = LabelType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LabelType = when (value) {
      0 -> HOME
      1 -> WORK
      2 -> FAVORITE
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
