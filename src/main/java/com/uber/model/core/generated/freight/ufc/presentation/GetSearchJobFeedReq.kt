/*
 * Holds a request for one page of the search job feed: a filter, a sort type, a page size, an
 * optional continuation token and an optional search UUID. build() requires the first three and
 * leaves the last two as given, including null. toBuilder followed by setters gives a changed
 * copy, for example the same filter with a new token for the next page.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSearchJobFeedReq_GsonTypeAdapter::class)
data class GetSearchJobFeedReq(
    @get:JvmName("searchJobFilter") val searchJobFilter: SearchJobFilter,
    @get:JvmName("sortType") val sortType: BookingLoadFeedSortType = BookingLoadFeedSortType.UNKNOWN,
    @get:JvmName("pageSize") val pageSize: Int,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("searchUUID") val searchUUID: UUID? = null,
) {

  fun toBuilder(): Builder {
    return Builder(searchJobFilter, sortType, pageSize, continuousToken, searchUUID)
  }

  /**
   * sortType starts as UNKNOWN here, as it does in the constructor. So
   * builder().searchJobFilter(f).pageSize(20).build() succeeds with sortType UNKNOWN and a null
   * token and UUID.
   */
  class Builder(
      private var searchJobFilter: SearchJobFilter? = null,
      private var sortType: BookingLoadFeedSortType? = BookingLoadFeedSortType.UNKNOWN,
      private var pageSize: Int? = null,
      private var continuousToken: String? = null,
      private var searchUUID: UUID? = null,
  ) {

    fun searchJobFilter(searchJobFilter: SearchJobFilter) =
        apply { this.searchJobFilter = searchJobFilter }
    fun sortType(sortType: BookingLoadFeedSortType) = apply { this.sortType = sortType }
    /**
     * No range check is made: 0 or a negative size passes through to the request unchanged.
     */
    fun pageSize(pageSize: Int) = apply { this.pageSize = pageSize }
    /**
     * Null is accepted, which clears a token copied in by toBuilder.
     */
    fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
    fun searchUUID(searchUUID: UUID?) = apply { this.searchUUID = searchUUID }

    /**
     * Throws NullPointerException if searchJobFilter or pageSize was never set, or if sortType is
     * still null.
     */
    fun build(): GetSearchJobFeedReq = GetSearchJobFeedReq(
          searchJobFilter = searchJobFilter ?: throw NullPointerException("searchJobFilter is null!"),
          sortType = sortType ?: throw NullPointerException("sortType is null!"),
          pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
          continuousToken = continuousToken,
          searchUUID = searchUUID,
        )
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder = stub().toBuilder()

    /**
     * pageSize comes from randomInt, so a stub may carry any Int, including zero or a negative
     * value. The token and UUID may each be null.
     */
    @JvmStatic
    fun stub() = GetSearchJobFeedReq(
          searchJobFilter = SearchJobFilter.stub(),
          sortType = RandomUtil.randomMemberOf(BookingLoadFeedSortType::class.java),
          pageSize = RandomUtil.randomInt(),
          continuousToken = RandomUtil.nullableRandomString(),
          searchUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
        )
  }
}
