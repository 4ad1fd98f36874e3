/*
 * Lists six constants, each carrying the integer Wire encodes for it, with a companion that turns
 * integers back into constants. Gson serialization goes through the adapter class named in the
 * annotation instead.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RoundedIntegerIntegerBindingOption_GsonTypeAdapter::class)
enum class RoundedIntegerIntegerBindingOption(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  ROUND(1),
  FLOOR(2),
  CEIL(3),
  UP(4),
  DOWN(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RoundedIntegerIntegerBindingOption> = object : EnumAdapter<RoundedIntegerIntegerBindingOption>(
        RoundedIntegerIntegerBindingOption::class) {
      // Routes Wire's EnumAdapter decoding through the companion fromValue, so protobuf reads and
      // direct calls map numbers identically.
      public override fun fromValue(`value`: Int): RoundedIntegerIntegerBindingOption = RoundedIntegerIntegerBindingOption.fromValue(value)
    }
    @JvmStatic
    fun fromValue(`value`: Int): RoundedIntegerIntegerBindingOption = when(value) {
    0 -> UNKNOWN
    1 -> ROUND
    2 -> FLOOR
    3 -> CEIL
    4 -> UP
    5 -> DOWN
    else -> UNKNOWN
    }
  }
}
