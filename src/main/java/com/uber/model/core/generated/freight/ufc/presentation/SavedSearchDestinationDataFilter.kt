/*
 * Ties a required search term string to a required SourceLocationFilter as an immutable value.
 * Instances are made directly, through copy, or through a Builder whose build insists that both
 * fields were set. toBuilder and builderWithDefaults seed a Builder from an existing instance or a
 * random stub. equals compares searchTerm and then sourceLocationFilter, and hashCode and toString
 * use the same two fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SavedSearchDestinationDataFilter_GsonTypeAdapter::class)
open class SavedSearchDestinationDataFilter(
        @get:JvmName("searchTerm") val searchTerm: String,
        @get:JvmName("sourceLocationFilter") val sourceLocationFilter: SourceLocationFilter
) {
    open fun toBuilder(): Builder {
        return Builder(
                searchTerm = searchTerm,
                sourceLocationFilter = sourceLocationFilter
        )
    }

    operator fun component1(): String = searchTerm

    operator fun component2(): SourceLocationFilter = sourceLocationFilter

    fun copy(
            searchTerm: String = this.searchTerm,
            sourceLocationFilter: SourceLocationFilter = this.sourceLocationFilter
    ): SavedSearchDestinationDataFilter = SavedSearchDestinationDataFilter(searchTerm, sourceLocationFilter)

    /**
     * The identity check skips the field comparisons when both sides are the same object; equality
     * of sourceLocationFilter is left to the equals of that type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SavedSearchDestinationDataFilter) {
            return false
        }
        if (searchTerm != other.searchTerm) {
            return false
        }
        if (sourceLocationFilter != other.sourceLocationFilter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The order of the fields matters: a searchTerm hash of 3 with a filter hash of 4 gives
        // 3*31+4 = 97, but if the two hashes were swapped the result would be 4*31+3 = 127.
        return searchTerm.hashCode() * 31 + sourceLocationFilter.hashCode()
    }

    override fun toString(): String {
        return "SavedSearchDestinationDataFilter(searchTerm=" + searchTerm + ", sourceLocationFilter=" +
                sourceLocationFilter + ")"
    }

    /**
     * Both fields are nullable in the Builder so that it can hold a partial state until build is
     * called.
     */
    open class Builder(
        private var searchTerm: String? = null,
        private var sourceLocationFilter: SourceLocationFilter? = null
    ) {

        open fun searchTerm(searchTerm: String) = apply { this.searchTerm = searchTerm }
        open fun sourceLocationFilter(sourceLocationFilter: SourceLocationFilter) = apply { this.sourceLocationFilter = sourceLocationFilter }
        /**
         * Throws NullPointerException naming the first missing field, and searchTerm is checked
         * before sourceLocationFilter.
         */
        open fun build(): SavedSearchDestinationDataFilter = SavedSearchDestinationDataFilter(
                searchTerm = searchTerm ?: throw NullPointerException("searchTerm is null!"),
                sourceLocationFilter = sourceLocationFilter ?: throw NullPointerException("sourceLocationFilter is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SavedSearchDestinationDataFilter(searchTerm = RandomUtil.randomString(),
                sourceLocationFilter = SourceLocationFilter.stub())
    }
}
