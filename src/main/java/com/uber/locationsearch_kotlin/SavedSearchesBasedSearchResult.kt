package com.uber.locationsearch_kotlin

import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard

/**
 * Kotlin model for search results based on a saved search.
 */
data class SavedSearchesBasedSearchResult(
  val locationTitle: String,
  val numberOfMatches: String,
  val savedSearchCard: SavedSearchCard
)
