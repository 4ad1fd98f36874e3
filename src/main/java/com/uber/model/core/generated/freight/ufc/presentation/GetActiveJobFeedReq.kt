/*
 * Describes a request for one page of the active job feed: a required pageSize and an optional
 * continuousToken. toBuilder copies both into a Builder, which holds pageSize as a nullable Int so
 * that a missing size can be detected. build throws NullPointerException if pageSize is unset but
 * passes a null token through unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetActiveJobFeedReq_GsonTypeAdapter::class)
data class GetActiveJobFeedReq(
  /** Page size. */
  @get:JvmName("pageSize") val pageSize: Int,
  @get:JvmName("continuousToken") val continuousToken: String? = null
) {
  fun toBuilder() = Builder(
    pageSize = pageSize,
    continuousToken = continuousToken
  )

  class Builder(
    private var pageSize: Int? = null,
    private var continuousToken: String? = null
  ) {
    fun pageSize(pageSize: Int) = apply { this.pageSize = pageSize }

    fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }

    // No range check is made here: a pageSize of zero or below passes build unchanged.
    fun build(): GetActiveJobFeedReq {
      return GetActiveJobFeedReq(
        pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
        continuousToken = continuousToken
      )
    }
  }

  companion object {
    @JvmStatic
    fun builder() = Builder()

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return stub().toBuilder()
    }

    @JvmStatic
    fun stub() = GetActiveJobFeedReq(
      pageSize = RandomUtil.randomInt(),
      continuousToken = RandomUtil.nullableRandomString()
    )
  }
}
