/*
 * Lists the list comparison operators, each tied to a fixed integer wire value, and maps integers
 * back to them for both Gson and protobuf decoding.
 */
package com.uber.model.core.generated.bindings.model

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.WireEnum
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GenericListComparisonBooleanBindingOperator_GsonTypeAdapter::class)
enum class GenericListComparisonBooleanBindingOperator (
    override val value: Int
) : WireEnum {
  UNKNOWN(0),
  EQUAL(1),
  NOT_EQUAL(2),
  STARTS_WITH(3),
  ENDS_WITH(4),
  CONTAINS(5);

   companion object{

      @JvmStatic
      fun fromValue(value : Int) : GenericListComparisonBooleanBindingOperator{
        return when(value){
          0 -> UNKNOWN
          1 -> EQUAL
          2 -> NOT_EQUAL
          3 -> STARTS_WITH
          4 -> ENDS_WITH
          5 -> CONTAINS
          else -> UNKNOWN
        }
      }
    @JvmField
    val ADAPTER: ProtoAdapter<GenericListComparisonBooleanBindingOperator> = object : EnumAdapter<GenericListComparisonBooleanBindingOperator>(
      GenericListComparisonBooleanBindingOperator::class) {
    // Because this delegates to the companion lookup, the adapter never yields null for
    // unrecognized numbers.
    override fun fromValue(value: Int): GenericListComparisonBooleanBindingOperator? { return GenericListComparisonBooleanBindingOperator.fromValue(value)
  }
}
  }}
