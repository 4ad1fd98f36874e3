/*
 * Lists the cases of the corner radius union, each with an integer code and a lowercase name that
 * Gson uses for serialization.
 */
package com.uber.model.core.generated.edge.models.types.common.ui

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PlatformCornerRadiusValueUnionType_GsonTypeAdapter::class)
enum class PlatformCornerRadiusValueUnionType(val value: Int) {
  @SerializedName("unknown") UNKNOWN(1),
  @SerializedName("fixed") FIXED(2),
  @SerializedName("percentage") PERCENTAGE(3);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): PlatformCornerRadiusValueUnionType {
      // Code 1 and any unlisted number, such as 0 or 7, map to UNKNOWN.
      return when(value) {
          2 -> FIXED
          3 -> PERCENTAGE
        else -> UNKNOWN
      }
    }
  }
}
