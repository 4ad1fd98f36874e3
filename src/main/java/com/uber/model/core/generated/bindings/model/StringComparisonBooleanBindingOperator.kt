/*
 * Defines the comparison operators a string comparison binding can use, each tied to its protobuf
 * number. It also provides a lookup from a number back to a constant, and a Wire adapter that
 * decodes through that lookup.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(StringComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class StringComparisonBooleanBindingOperator(override val value: Int) : WireEnum {
  UNKNOWN(0),
  EQUAL(1),
  NOT_EQUAL(2),
  STARTS_WITH(3),
  ENDS_WITH(4),
  CONTAINS(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringComparisonBooleanBindingOperator> = object : EnumAdapter<StringComparisonBooleanBindingOperator>(StringComparisonBooleanBindingOperator::class) {
      // Delegates to the companion lookup, so decoding an unlisted number from the wire also gives
      // UNKNOWN.
      override fun fromValue(value: Int): StringComparisonBooleanBindingOperator {
        return StringComparisonBooleanBindingOperator.fromValue(value)
      }
    }

    @JvmStatic
    fun fromValue(value: Int): StringComparisonBooleanBindingOperator {
      // Any number outside 0 to 5, such as 9 or -1, falls through to UNKNOWN instead of throwing.
      when (value) {
        0 -> return UNKNOWN
        1 -> return EQUAL
        2 -> return NOT_EQUAL
        3 -> return STARTS_WITH
        4 -> return ENDS_WITH
        5 -> return CONTAINS
        else -> return UNKNOWN
      }
    }
  }
}
