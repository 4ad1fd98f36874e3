/*
 * Defines comparison operators as a wire enum, where each constant carries its integer wire value.
 * The companion turns integers back into constants. ADAPTER's fromValue calls that same mapping,
 * so protobuf decoding and direct calls always agree.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StringListComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class StringListComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
  UNKNOWN(0),
  EQUAL(1),
  NOT_EQUAL(2),
  STARTS_WITH(3),
  ENDS_WITH(4),
  CONTAINS(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringListComparisonBooleanBindingOperator> = object : EnumAdapter<StringListComparisonBooleanBindingOperator>(StringListComparisonBooleanBindingOperator::class) {
      override fun fromValue(value: Int) = StringListComparisonBooleanBindingOperator.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): StringListComparisonBooleanBindingOperator {
      // Any integer outside 0..5, such as 9 or -1, falls through to UNKNOWN instead of failing, so
      // this never returns null.
      return when (value) {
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
}
