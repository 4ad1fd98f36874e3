/*
 * Gives each composite operator a fixed protobuf number from 0 to 4, and the ADAPTER decodes
 * numbers through fromValue.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(CompositeDoubleBindingOperator_GsonTypeAdapter::class)
enum class CompositeDoubleBindingOperator(override val `value`: Int) : WireEnum {
  UNKNOWN(0),
  ADD(1),
  SUBTRACT(2),
  MULTIPLY(3),
  DIVIDE(4);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompositeDoubleBindingOperator> = object : EnumAdapter<CompositeDoubleBindingOperator>(
        CompositeDoubleBindingOperator::class) {
      public override fun fromValue(`value`: Int): CompositeDoubleBindingOperator = CompositeDoubleBindingOperator.fromValue(value)
    }
    @JvmStatic
    fun fromValue(`value`: Int): CompositeDoubleBindingOperator = when(value) {
      0 -> UNKNOWN
    1 -> ADD
    2 -> SUBTRACT
    3 -> MULTIPLY
    4 -> DIVIDE
    else -> UNKNOWN
    }
  }
}
