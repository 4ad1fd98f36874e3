/*
 * Holds the single required saved-search payload for a create request, with value equality, copy
 * and a mutable Builder for step-by-step construction. builder() starts empty, while
 * builderWithDefaults() starts from stub() data, and build() insists the payload was set.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData

@GsonSerializable(CreateSavedSearchReq_GsonTypeAdapter::class)
open class CreateSavedSearchReq (
    private val savedSearch: SavedSearchData
) {
    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun stub(): CreateSavedSearchReq {
            return CreateSavedSearchReq(
                savedSearch = SavedSearchData.stub()
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Prefills the builder with SavedSearchData.stub(), so build() succeeds without
            // setting anything.
            return stub().toBuilder()
        }
    }

    open fun savedSearch(): SavedSearchData {
        return this.savedSearch
    }

    open fun toBuilder(): Builder {
        return Builder(savedSearch = savedSearch())
    }

    operator fun component1(): SavedSearchData {
        return savedSearch()
    }

    /**
     * Omitting the argument copies the current payload reference into a new request.
     */
    fun copy(savedSearch: SavedSearchData = this.savedSearch()): CreateSavedSearchReq {
        return CreateSavedSearchReq(savedSearch)
    }

    /**
     * Equality and hashCode depend only on savedSearch, which keeps the two consistent with each
     * other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CreateSavedSearchReq) {
            return false
        }
        if (savedSearch() != other.savedSearch()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return savedSearch().hashCode()
    }

    override fun toString(): String {
        return "CreateSavedSearchReq(savedSearch=${savedSearch()})"
    }

    open class Builder (
        private var savedSearch: SavedSearchData? = null
    ) {
        open fun savedSearch(savedSearch: SavedSearchData): Builder {
            this.savedSearch = savedSearch
            return this
        }
        open fun build(): CreateSavedSearchReq {
            val savedSearch = savedSearch
            // Fails fast with NullPointerException when savedSearch() was never called on a
            // builder obtained from builder().
            if (savedSearch == null) {
                throw NullPointerException("savedSearch is null!")
            }
            return CreateSavedSearchReq(
                savedSearch = savedSearch
            )
        }
    }
}
