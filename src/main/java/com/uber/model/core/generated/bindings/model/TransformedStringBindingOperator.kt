/*
 * Enumerates string operators, each carrying a fixed integer code for Wire encoding. ADAPTER
 * decodes codes through fromValue, so any code outside 0 to 3, such as 7 or -1, becomes UNKNOWN
 * instead of failing.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedStringBindingOperator_GsonTypeAdapter::class)
enum class TransformedStringBindingOperator(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  TO_LOWER_CASE(1),
  TO_UPPER_CASE(2),
  TITLE_CASE(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TransformedStringBindingOperator> = object : EnumAdapter<TransformedStringBindingOperator>(
        TransformedStringBindingOperator::class) {
      public override fun fromValue(`value`: Int): TransformedStringBindingOperator = TransformedStringBindingOperator.fromValue(value)
    }
    @JvmStatic
    fun fromValue(`value`: Int): TransformedStringBindingOperator = when(value) {
    0 -> UNKNOWN
    1 -> TO_LOWER_CASE
    2 -> TO_UPPER_CASE
    3 -> TITLE_CASE
    else -> UNKNOWN
    }
  }
}
