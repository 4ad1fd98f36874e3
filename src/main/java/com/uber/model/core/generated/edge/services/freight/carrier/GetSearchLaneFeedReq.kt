/*
 * Holds the request for a lane feed search: a required search filter plus paging and sorting
 * values. A Builder allows step-by-step construction, and a stub supplies random values for test
 * data. limit and offset default to 10 and 0 in both the constructor and the Builder. A Gson type
 * adapter is attached for serialization.
 */
package com.uber.model.core.generated.edge.services.freight.carrier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchSortType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSearchLaneFeedReq_GsonTypeAdapter::class)
data class GetSearchLaneFeedReq(
    @get:JvmName("searchFilter") val searchFilter: SearchJobFilter,
    @get:JvmName("limit") val limit: Int? = 10,
    @get:JvmName("offset") val offset: Int? = 0,
    @get:JvmName("sortType") val sortType: SearchSortType? = null
) {

  fun toBuilder(): Builder {
    return Builder(
        searchFilter = searchFilter,
        limit = limit,
        offset = offset,
        sortType = sortType
    )
  }

  class Builder(
      private var searchFilter: SearchJobFilter? = null,
      private var limit: Int? = 10,
      private var offset: Int? = 0,
      private var sortType: SearchSortType? = null
  ) {

    fun searchFilter(searchFilter: SearchJobFilter) =
        apply { this.searchFilter = searchFilter }

    fun limit(limit: Int?) = apply { this.limit = limit }

    fun offset(offset: Int?) = apply { this.offset = offset }

    fun sortType(sortType: SearchSortType?) = apply { this.sortType = sortType }

    /**
     * Fails with NullPointerException when searchFilter was never set. The Builder holds the
     * filter as nullable, but the request requires it.
     */
    fun build(): GetSearchLaneFeedReq {
      return GetSearchLaneFeedReq(
          searchFilter = searchFilter ?: throw NullPointerException("searchFilter is null!"),
          limit = limit,
          offset = offset,
          sortType = sortType
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    /**
     * Starts from stub(), so limit, offset and sortType come out random or null rather than the
     * constructor defaults of 10, 0 and null.
     */
    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub(): GetSearchLaneFeedReq {
      return GetSearchLaneFeedReq(
          searchFilter = SearchJobFilter.stub(),
          limit = RandomUtil.nullableRandomInt(),
          offset = RandomUtil.nullableRandomInt(),
          sortType = RandomUtil.nullableRandomMemberOf(SearchSortType::class.java)
      )
    }
  }
}
