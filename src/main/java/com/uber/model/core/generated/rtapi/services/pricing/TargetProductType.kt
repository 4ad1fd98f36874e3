/*
 * Enumerates product types with fixed integer wire values from 0 to 14 and supplies a Wire
 * ProtoAdapter that decodes integers through fromValue.
 */
package com.uber.model.core.generated.rtapi.services.pricing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class TargetProductType(override val value: Int) : WireEnum {
  UNKNOWN(0),
  HOURLY(1),
  TRANSIT_NAVA(2),
  DELIVERY(3),
  HCV_NAVA(4),
  CARPOOL(5),
  RESERVE(6),
  HOURLY_DELIVERY(7),
  ERRAND_RESIDENTIAL(8),
  ERRAND_BUSINESS(9),
  SCHEDULED_XSHARE(10),
  PACKAGE_RETURN(11),
  INTERCITY(12),
  CHORE(13),
  STORE_PICKUP(14);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TargetProductType> = object : EnumAdapter<TargetProductType>(
      TargetProductType::class
    ) {
      // Sending decoding through fromValue means an integer with no matching constant decodes as
      // UNKNOWN.
      override fun fromValue(value: Int): TargetProductType = TargetProductType.fromValue(value)
    }

    /**
     * Looks up the constant for a wire value; for example 7 gives HOURLY_DELIVERY, while -1 or 15
     * reach the else branch and give UNKNOWN, the same result as 0.
     */
    @JvmStatic
    fun fromValue(value: Int): TargetProductType =
        when (value) {
      0 -> UNKNOWN
      1 -> HOURLY
      2 -> TRANSIT_NAVA
      3 -> DELIVERY
      4 -> HCV_NAVA
      5 -> CARPOOL
      6 -> RESERVE
      7 -> HOURLY_DELIVERY
      8 -> ERRAND_RESIDENTIAL
      9 -> ERRAND_BUSINESS
      10 -> SCHEDULED_XSHARE
      11 -> PACKAGE_RETURN
      12 -> INTERCITY
      13 -> CHORE
      14 -> STORE_PICKUP
      else -> UNKNOWN
    }
  }
}
