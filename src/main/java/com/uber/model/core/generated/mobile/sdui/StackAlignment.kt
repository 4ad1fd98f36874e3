/*
 * Lists stack alignments as a Wire enum whose constants carry the integer values 0 through 5.
 * ADAPTER converts these values during protobuf decoding through the shared companion fromValue
 * lookup.
 */
package com.uber.model.core.generated.mobile.sdui

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StackAlignment_GsonTypeAdapter::class)
enum class StackAlignment(override val value: Int) : WireEnum {
  UNKNOWN(0),
  FILL(1),
  CENTER(2),
  LEADING(3),
  TRAILING(4),
  BASELINE(5),
  ;
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StackAlignment> = object : EnumAdapter<StackAlignment>(StackAlignment::class) {
        override fun fromValue(value: Int): StackAlignment {
            return StackAlignment.fromValue(value)
        }
      }
  
    /**
     * Unrecognized integers such as 9 or -1 map to UNKNOWN instead of failing, so this lookup
     * never returns null.
     */
    @JvmStatic
    fun fromValue(value: Int): StackAlignment = when (value) {
      0 -> UNKNOWN
      1 -> FILL
      2 -> CENTER
      3 -> LEADING
      4 -> TRAILING
      5 -> BASELINE
      else -> UNKNOWN
    }
  }
}
