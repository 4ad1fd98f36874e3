/*
 * Lists the comparisons an integer comparison binding can use, each fixed to the number its proto
 * form carries.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * The adapter class named here writes the constant's name, such as "EQUAL", while ADAPTER writes
 * value, such as 1.
 */
@GsonSerializable(IntegerComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class IntegerComparisonBooleanBindingOperator(override val `value`: Int) : WireEnum {
  /**
   * These numbers are the encoded values; changing one changes how existing data decodes.
   */
  UNKNOWN(0),
  EQUAL(1),
  NOT_EQUAL(2),
  GREATER_THAN(3),
  GREATER_THAN_OR_EQUAL(4),
  LESS_THAN(5),
  LESS_THAN_OR_EQUAL(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntegerComparisonBooleanBindingOperator> = object : EnumAdapter<IntegerComparisonBooleanBindingOperator>(
        IntegerComparisonBooleanBindingOperator::class) {
      public override fun fromValue(`value`: Int): IntegerComparisonBooleanBindingOperator = IntegerComparisonBooleanBindingOperator.fromValue(value)
    }
    /**
     * Numbers outside 0 to 6, such as 7 or -1, become UNKNOWN rather than an error. ADAPTER
     * decodes through this as well.
     */
    @JvmStatic
    fun fromValue(`value`: Int): IntegerComparisonBooleanBindingOperator = when(value) {
    0 -> UNKNOWN
    1 -> EQUAL
    2 -> NOT_EQUAL
    3 -> GREATER_THAN
    4 -> GREATER_THAN_OR_EQUAL
    5 -> LESS_THAN
    6 -> LESS_THAN_OR_EQUAL
    else -> UNKNOWN
    }
  }
}
