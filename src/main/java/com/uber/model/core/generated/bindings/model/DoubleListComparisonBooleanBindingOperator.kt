/*
 * Lists the comparison operators, each carrying the integer Wire encodes for it. The companion's
 * fromValue maps an integer back to a constant, and ADAPTER routes Wire decoding through that same
 * function.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DoubleListComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class DoubleListComparisonBooleanBindingOperator(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  EQUAL(1),
  NOT_EQUAL(2),
  STARTS_WITH(3),
  ENDS_WITH(4),
  CONTAINS(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DoubleListComparisonBooleanBindingOperator> = object : EnumAdapter<DoubleListComparisonBooleanBindingOperator>(
        DoubleListComparisonBooleanBindingOperator::class) {
      // Delegates so Wire decoding and direct callers share one mapping.
      public override fun fromValue(`value`: Int): DoubleListComparisonBooleanBindingOperator = DoubleListComparisonBooleanBindingOperator.fromValue(value)
    }
    @JvmStatic
    fun fromValue(`value`: Int): DoubleListComparisonBooleanBindingOperator = when(value) {
    0 -> UNKNOWN
    1 -> EQUAL
    2 -> NOT_EQUAL
    3 -> STARTS_WITH
    4 -> ENDS_WITH
    5 -> CONTAINS
    else -> UNKNOWN
    }
  }
}
