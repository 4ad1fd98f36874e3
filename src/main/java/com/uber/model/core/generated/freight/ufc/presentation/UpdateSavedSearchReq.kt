/*
 * Wraps a single required SavedSearch in a request serialized via the Gson adapter named on the
 * class. The Builder holds it as nullable, and build() throws NullPointerException if it was never
 * set. stub() builds the request around SavedSearch.stub(), and builderWithDefaults() turns that
 * stub into an editable Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(UpdateSavedSearchReq_GsonTypeAdapter::class)
data class UpdateSavedSearchReq(@get:JvmName("savedSearch") val savedSearch: SavedSearch) {

    open class Builder(
        private var savedSearch: SavedSearch? = null
    ) {

        open fun savedSearch(savedSearch: SavedSearch) = apply {
            this.savedSearch = savedSearch
        }

        open fun build(): UpdateSavedSearchReq {
            return UpdateSavedSearchReq(
                    savedSearch = savedSearch ?: throw NullPointerException("savedSearch is null!"))
        }
    }

    fun toBuilder(): Builder {
        return Builder(
            savedSearch = savedSearch)
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): UpdateSavedSearchReq {
            return UpdateSavedSearchReq(
                    savedSearch = SavedSearch.stub())
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
