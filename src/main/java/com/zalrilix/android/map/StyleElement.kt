package com.zalrilix.android.map

import ny.c_2

data class StyleElement private constructor(
  @field:c_2(a = "featureType") private val featureType: String,
  @field:c_2(a = "elementType") private val elementType: String,
  @field:c_2(a = "stylers") private val stylers: List<Map<String, String>>
) {

  /**
   * Builds a labels element with one styler setting visibility to the given value.
   */
  constructor(featureType: String, visbility: String) : this(
    featureType,
    "labels",
    listOf(mapOf("visibility" to visbility))
  )

}
