package com.uber.location_search.model

/**
 * Kotlin model values for queries
 */
data class KotlinSearchQueryValues(
  val initialText: String? = null,
  val hintText: String? = null
)
