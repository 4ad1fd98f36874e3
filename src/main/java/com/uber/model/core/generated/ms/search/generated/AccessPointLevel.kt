/*
 * Gives the two access point levels protobuf codes 0 and 1; ADAPTER decodes through fromValue.
 */
package com.uber.model.core.generated.ms.search.generated

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

public enum class AccessPointLevel(
  override val `value`: Int,
) : WireEnum {
  GLOBAL(0),

  PERSONAL(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessPointLevel> = object : EnumAdapter<AccessPointLevel>(AccessPointLevel::class) {
      override fun fromValue(`value`: Int): AccessPointLevel = AccessPointLevel.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AccessPointLevel = when (value) {
      0 -> GLOBAL
      1 -> PERSONAL
      else -> GLOBAL
    }
  }
}
