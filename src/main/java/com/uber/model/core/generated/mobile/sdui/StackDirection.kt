/*
 * Lists stack directions as a Wire enum with the values 0 through 2. ADAPTER decoding goes through
 * the companion fromValue, so both paths share one mapping.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StackDirection_GsonTypeAdapter::class)
enum class StackDirection(override val value: Int) : WireEnum {
  UNKNOWN(0),
  VERTICAL(1),
  HORIZONTAL(2),
  ;
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StackDirection> = object : EnumAdapter<StackDirection>(StackDirection::class) {
        override fun fromValue(value: Int): StackDirection {
            return StackDirection.fromValue(value)
        }
      }
  
    /**
     * Any integer other than 0, 1 or 2, such as 7, maps to UNKNOWN, so this lookup never yields
     * null.
     */
    @JvmStatic
    fun fromValue(value: Int): StackDirection = when (value) {
      0 -> UNKNOWN
      1 -> VERTICAL
      2 -> HORIZONTAL
      else -> UNKNOWN
    }
  }
}
