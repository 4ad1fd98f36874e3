/*
 * Holds the immutable data for the parameter override screen: the rows to show, the search results
 * that match them, and the current query.
 */
package com.uber.parameters.override.ui

import parameters.ui.common.ParametersItem
import parameterssearch.SearchResultItem

data class ParametersOverrideState(
  val items: List<ParametersItem>,
  val searchResultItems: List<SearchResultItem>,
  val searchQuery: CharSequence,
) {
  companion object {
    /**
     * The starting state has no rows, no results and a blank query.
     */
    fun empty(): ParametersOverrideState {
      return ParametersOverrideState(
        items = emptyList(),
        searchResultItems = emptyList(),
        searchQuery = ""
      )
    }
  }
}
