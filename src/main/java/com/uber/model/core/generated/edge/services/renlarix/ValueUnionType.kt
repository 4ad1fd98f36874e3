/*
 * Maps the discriminator of a value union between its JSON names, its integer codes 1 to 7 and its
 * enum constants.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable


/**
 * Enum value discriminator for value union types.
 */
@GsonSerializable(ValueUnionType_GsonTypeAdapter::class)
enum class ValueUnionType(val value: Int) {
  @SerializedName("int32Value") INT_32_VALUE(1),
  @SerializedName("int64Value") INT_64_VALUE(2),
  @SerializedName("float32Value") FLOAT_32_VALUE(3),
  @SerializedName("float64Value") FLOAT_64_VALUE(4),
  @SerializedName("boolValue") BOOL_VALUE(5),
  @SerializedName("stringValue") STRING_VALUE(6),
  @SerializedName("unknown") UNKNOWN(7);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): ValueUnionType = when(value) {
      1 -> INT_32_VALUE
      2 -> INT_64_VALUE
      3 -> FLOAT_32_VALUE
      4 -> FLOAT_64_VALUE
      5 -> BOOL_VALUE
      6 -> STRING_VALUE
      7 -> UNKNOWN
      else -> UNKNOWN
    }
  }
}
