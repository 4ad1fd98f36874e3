/*
 * Lists the integer operators with the numbers used in their protobuf encoding and turns a number
 * back into a constant. ADAPTER and fromValue share one table, so wire decoding and direct lookups
 * always agree.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CompositeIntegerBindingOperator_GsonTypeAdapter::class)
enum class CompositeIntegerBindingOperator(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  ADD(1),
  SUBTRACT(2),
  MULTIPLY(3),
  MODULO(4),
  EXPONENT(5),
  DIVIDE(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompositeIntegerBindingOperator> = object : EnumAdapter<CompositeIntegerBindingOperator>(
        CompositeIntegerBindingOperator::class) {
      // fromValue never returns null, so this EnumAdapter decodes an unknown number as UNKNOWN
      // instead of raising an error.
      public override fun fromValue(`value`: Int): CompositeIntegerBindingOperator = CompositeIntegerBindingOperator.fromValue(value)
    }
    @JvmStatic
    fun fromValue(`value`: Int): CompositeIntegerBindingOperator = when(value) {
    0 -> UNKNOWN
    1 -> ADD
    2 -> SUBTRACT
    3 -> MULTIPLY
    4 -> MODULO
    5 -> EXPONENT
    6 -> DIVIDE
    else -> UNKNOWN
    }
  }
}
