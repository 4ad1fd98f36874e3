/*
 * Defines the Wire proto enum VehicleType, with wire values 0 through 5, and a ProtoAdapter whose
 * integer decoding goes through fromValue.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

@Suppress("ktlint")
enum class VehicleType(override val `value`: Int) : WireEnum {
  SEDAN(0),
  SUV(1),
  HATCHBACK(2),
  LIMO(3),
  TRUCK(4),
  UNKNOWN(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VehicleType> = object : EnumAdapter<VehicleType>(VehicleType::class)
        {
      override fun fromValue(`value`: Int): VehicleType = VehicleType.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): VehicleType = when (value) {
      0 -> SEDAN
      1 -> SUV
      2 -> HATCHBACK
      3 -> LIMO
      4 -> TRUCK
      else -> UNKNOWN
    }
  }
}
