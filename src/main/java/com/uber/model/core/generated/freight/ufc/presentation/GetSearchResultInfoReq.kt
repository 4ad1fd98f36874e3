/*
 * Holds a request carrying only a search job filter. The Builder, toBuilder and stub follow the
 * same pattern as the other request and response types: optional fields while building, and a
 * required check when build() is called.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetSearchResultInfoReq_GsonTypeAdapter::class)
data class GetSearchResultInfoReq(
    @get:JvmName("searchJobFilter") val searchJobFilter: SearchJobFilter,
) {

  fun toBuilder(): Builder {
    return Builder(searchJobFilter)
  }

  class Builder(
      private var searchJobFilter: SearchJobFilter? = null,
  ) {

    fun searchJobFilter(searchJobFilter: SearchJobFilter) =
        apply { this.searchJobFilter = searchJobFilter }

    /**
     * Throws NullPointerException if no filter was set, for example on builder().build().
     */
    fun build(): GetSearchResultInfoReq = GetSearchResultInfoReq(
          searchJobFilter = searchJobFilter ?: throw NullPointerException("searchJobFilter is null!"),
        )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    @JvmStatic
    fun stub() = GetSearchResultInfoReq(
          searchJobFilter = SearchJobFilter.stub(),
        )
  }
}
