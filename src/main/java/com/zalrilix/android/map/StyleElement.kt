/*
 * Gson-mapped map style rule; its public constructor makes a labels rule with a single visibility
 * styler for a feature type.
 */
package com.zalrilix.android.map

import com.google.gson.annotations.SerializedName

data class StyleElement private constructor(
  @field:SerializedName("featureType") private val featureType: String,
  @field:SerializedName("elementType") private val elementType: String,
  @field:SerializedName("stylers") private val stylers: List<Map<String, String>>
) {

  constructor(featureType: String, visbility: String) : this(
    featureType,
    "labels",
    listOf(mapOf("visibility" to visbility))
  )

}
