/*
 * Carries a single required SearchJobFilter and is serialized through the named Gson adapter. The
 * Builder holds the filter as nullable so it can start empty, and stub, toBuilder and
 * builderWithDefaults fill it before build is called.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WidenRadiusCardDetail_GsonTypeAdapter::class)
data class WidenRadiusCardDetail(
    @get:JvmName("searchJobFilter") val searchJobFilter: SearchJobFilter,
) {
    fun toBuilder() = Builder(
        searchJobFilter = searchJobFilter,
    )

    class Builder(
        private var searchJobFilter: SearchJobFilter? = null,
    ) {
        fun searchJobFilter(searchJobFilter: SearchJobFilter) = apply { this.searchJobFilter = searchJobFilter }
        // Throws NullPointerException when searchJobFilter was never set, for example on
        // builder().build() with no setter call in between.
        fun build(): WidenRadiusCardDetail = WidenRadiusCardDetail(
            searchJobFilter = searchJobFilter
                ?: throw NullPointerException("searchJobFilter is null!"),
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): WidenRadiusCardDetail = WidenRadiusCardDetail(SearchJobFilter.stub())

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
