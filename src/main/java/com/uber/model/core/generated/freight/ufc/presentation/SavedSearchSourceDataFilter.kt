/*
 * Describes a saved search of the source-data kind by its required search term and an optional
 * destination location filter. The data class needs searchTerm, but Builder holds it as nullable
 * so builder() can start empty. The requirement is checked only in build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchSourceDataFilter_GsonTypeAdapter::class)
data class SavedSearchSourceDataFilter(
    @get:JvmName("searchTerm") val searchTerm: String,
    @get:JvmName("destinationLocationFilter") val destinationLocationFilter: DestinationLocationFilter? = null
) {

    fun toBuilder() = Builder(searchTerm, destinationLocationFilter)

    open class Builder(
        private var searchTerm: String? = null,
        private var destinationLocationFilter: DestinationLocationFilter? = null
    ) {

        open fun searchTerm(searchTerm: String) = apply { this.searchTerm = searchTerm }
        open fun destinationLocationFilter(destinationLocationFilter: DestinationLocationFilter?) = apply { this.destinationLocationFilter = destinationLocationFilter }

        open fun build(): SavedSearchSourceDataFilter {
            return SavedSearchSourceDataFilter(
                searchTerm ?: throw NullPointerException("searchTerm is null!")
                , destinationLocationFilter
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchSourceDataFilter(
                RandomUtil.randomString()
                , RandomUtil.nullableOf { DestinationLocationFilter.stub() }
        )
    }
}
