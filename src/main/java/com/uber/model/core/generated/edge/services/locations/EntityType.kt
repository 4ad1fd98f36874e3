/*
 * Maps the wire integers 1 through 5 to the five entity kinds and back, with ADAPTER routing
 * protobuf decoding through fromValue so both paths agree.
 */
package com.uber.model.core.generated.edge.services.locations

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum

enum class EntityType(
  override val value: Int
) : WireEnum {
  SUPPLY(1),

  JOB(2),

  CLIENT(3),

  TRUCK(4),

  LOAD(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EntityType> = object : EnumAdapter<EntityType>(
        EntityType::class
      ) {
      override fun fromValue(value: Int): EntityType = EntityType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): EntityType = when (value) {
      1 -> SUPPLY
      2 -> JOB
      3 -> CLIENT
      4 -> TRUCK
      5 -> LOAD
      else -> throw IllegalArgumentException("Unexpected value: $value")
    }
  }
}
