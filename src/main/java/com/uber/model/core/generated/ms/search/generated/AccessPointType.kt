/*
 * Gives four access point types protobuf codes 0 to 3; ADAPTER decodes through fromValue, which
 * never throws.
 */
package com.uber.model.core.generated.ms.search.generated

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

public enum class AccessPointType(
  override val `value`: Int,
) : WireEnum {
  PICKUP(0),

  DROPOFF(1),

  ENTRANCE(2),

  UNKNOWN(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessPointType> = object : EnumAdapter<AccessPointType>(AccessPointType::class) {
      override fun fromValue(`value`: Int): AccessPointType = AccessPointType.fromValue(value)
    }

    /**
     * Codes 0 to 2 match directly; 3 and anything unknown, say 9, reach UNKNOWN, which re-encodes
     * as 3.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AccessPointType = when (value) {
      0 -> PICKUP
      1 -> DROPOFF
      2 -> ENTRANCE
      else -> UNKNOWN
    }
  }
}
