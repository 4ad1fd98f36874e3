/*
 * Events the search UI emits: a query edit, a cleared search, or a chosen result.
 */
package com.uber.parameters.override.ui

import parameteroverrides.SearchResultItem

sealed class SearchEvent {
  class QueryChanged(
    val query: CharSequence,
  ) : SearchEvent()

  class ItemSelected(
    val item: SearchResultItem,
  ) : SearchEvent()

  object ClearSearch : SearchEvent()
}
