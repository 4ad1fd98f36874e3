/*
 * The two kinds of row a location search list can show are a location result and a saved search
 * whose match count is kept as text. Each row has a title, an icon resource id and a tappable flag
 * that defaults to true.
 */
package com.uber.location_search.model

import com.uber.freight.locationsearch.store.SearchResultTypes
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard

sealed class LocationSearchViewModel {

  data class LocationResultViewModel(
      val title: String,
      val result: SearchResultTypes.LocationBasedSearchResult,
      val iconResID: Int,
      val isTappable: Boolean = true
  ) : LocationSearchViewModel()

  data class SavedSearchesResultViewModel(
      val title: String,
      val numOfMatches: String,
      val savedSearchCard: SavedSearchCard,
      val iconResID: Int,
      val isTappable: Boolean = true
  ) : LocationSearchViewModel()
}
