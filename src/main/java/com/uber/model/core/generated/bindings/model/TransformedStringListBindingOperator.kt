/*
 * Lists the string-list operators with their wire numbers and maps a number back to a constant,
 * for both Wire proto decoding and direct callers.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TransformedStringListBindingOperator_GsonTypeAdapter::class)
enum class TransformedStringListBindingOperator(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  DISTINCT(1),
  SORTED(2),
  REVERSED(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TransformedStringListBindingOperator> = object : EnumAdapter<TransformedStringListBindingOperator>(
        TransformedStringListBindingOperator::class) {
      // Delegates to the companion fromValue, so proto decoding and Kotlin or Java callers share
      // one mapping.
      public override fun fromValue(`value`: Int): TransformedStringListBindingOperator = TransformedStringListBindingOperator.fromValue(value)
    }
    /**
     * Any number outside 0 to 3, negatives included, maps to UNKNOWN: fromValue(7) gives UNKNOWN
     * and never null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): TransformedStringListBindingOperator = when(value) {
    0 -> UNKNOWN
    1 -> DISTINCT
    2 -> SORTED
    3 -> REVERSED
    else -> UNKNOWN
    }
  }
}
