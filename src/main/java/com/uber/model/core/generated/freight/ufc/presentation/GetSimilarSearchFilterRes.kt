/*
 * Holds a SearchJobFilter together with a SearchFilterText, and both are required. Values arrive
 * either straight through the constructor or through Builder, whose nullable fields are checked
 * only at build(). stub() and builderWithDefaults() fill every field from the nested types' own
 * stubs.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetSimilarSearchFilterRes_GsonTypeAdapter::class)
data class GetSimilarSearchFilterRes(
        @get:JvmName("searchJobFilter") val searchJobFilter: SearchJobFilter,
        @get:JvmName("filterText") val filterText: SearchFilterText
) {
    open fun toBuilder(): Builder = Builder(searchJobFilter, filterText)

    /**
     * When made through builder() both fields start null. build() checks searchJobFilter first,
     * then filterText, and throws NullPointerException naming the first one still unset.
     */
    open class Builder(
            private var searchJobFilter: SearchJobFilter? = null,
            private var filterText: SearchFilterText? = null
    ) {
        open fun searchJobFilter(searchJobFilter: SearchJobFilter) = apply { this.searchJobFilter = searchJobFilter }
        open fun filterText(filterText: SearchFilterText) = apply { this.filterText = filterText }
        open fun build(): GetSimilarSearchFilterRes = GetSimilarSearchFilterRes(
                searchJobFilter = searchJobFilter ?: throw NullPointerException("searchJobFilter is null!"),
                filterText = filterText ?: throw NullPointerException("filterText is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = GetSimilarSearchFilterRes.stub().toBuilder()
        @JvmStatic
        fun stub(): GetSimilarSearchFilterRes = GetSimilarSearchFilterRes(
            searchJobFilter = SearchJobFilter.stub(),
            filterText = SearchFilterText.stub()
        )
    }
}
