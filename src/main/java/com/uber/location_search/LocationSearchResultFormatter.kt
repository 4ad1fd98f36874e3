/*
 * Builds a location result's display text. History and Google results join the primary and
 * secondary descriptions with a comma, so "Austin" and "TX" give "Austin, TX", unless the
 * secondary is empty. Other types show only the primary.
 */
package com.uber.location_search

import com.uber.freight.locationsearch.store.SearchResultTypes
import util.StringUtils

public object LocationSearchResultFormatter {

    public fun formatDescription(locationSearchResult: SearchResultTypes.LocationBasedSearchResult): String {
        return when (locationSearchResult.locationType) {
            SearchResultTypes.SearchLocationType.HISTORY, SearchResultTypes.SearchLocationType.GOOGLE -> if (StringUtils.isEmpty(locationSearchResult.secondaryDescription)) locationSearchResult.primaryDescription else "${locationSearchResult.primaryDescription}, ${locationSearchResult.secondaryDescription}"
            else -> locationSearchResult.primaryDescription
        }
    }
}
