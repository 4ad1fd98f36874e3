/*
 * Assigns protobuf codes to the ways an access point can be used, with UNKNOWN set apart at 100;
 * ADAPTER decodes via fromValue.
 */
package com.uber.model.core.generated.ms.search.generated

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

public enum class AccessPointUsage(
  override val `value`: Int,
) : WireEnum {
  PASSENGER_PICKUP(0),

  PASSENGER_DROPOFF(1),

  FOOD_PICKUP(2),

  FOOD_DELIVERY(3),

  GOODS_PICKUP(4),

  GOODS_DELIVERY(5),

  ENTRANCE(6),

  PARKING(7),

  EXIT(8),

  UNIT_LOCATION(9),
  /**
   * Code 100 is not matched below; fromValue reaches UNKNOWN only through its else branch.
   */
  UNKNOWN(100),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessPointUsage> = object : EnumAdapter<AccessPointUsage>(AccessPointUsage::class) {
      override fun fromValue(`value`: Int): AccessPointUsage = AccessPointUsage.fromValue(value)
    }

    /**
     * Unmatched codes, say 42, yield UNKNOWN, so re-encoding writes 100 rather than 42.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): AccessPointUsage = when (value) {
      0 -> PASSENGER_PICKUP
      1 -> PASSENGER_DROPOFF
      2 -> FOOD_PICKUP
      3 -> FOOD_DELIVERY
      4 -> GOODS_PICKUP
      5 -> GOODS_DELIVERY
      6 -> ENTRANCE
      7 -> PARKING
      8 -> EXIT
      9 -> UNIT_LOCATION
      else -> UNKNOWN
    }
  }
}
