/*
 * Holds a feed request made of a truck post UUID, a page size and an optional continuation token,
 * built through a mutable Builder whose setters return the builder itself for chaining. build()
 * checks that the two required values were set, and toBuilder() goes the other way by seeding a
 * Builder with the current values. The companion's builderWithDefaults() and stub() fill every
 * field with random values.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(GetTruckPostMatchedJobFeedReq_GsonTypeAdapter::class)
data class GetTruckPostMatchedJobFeedReq(
  @get:JvmName("truckPostUUID") @Property open val truckPostUUID: UUID,
  @get:JvmName("pageSize") @Property open val pageSize: Int,
  @get:JvmName("continuousToken") @Property open val continuousToken: String? = null
) {

  /** Builder is used to build up [GetTruckPostMatchedJobFeedReq]. */
  @ThriftElement.Builder
  open class Builder(
    private var truckPostUUID: UUID? = null,
    private var pageSize: Int? = null,
    private var continuousToken: String? = null
  ) {

    open fun truckPostUUID(truckPostUUID: UUID) = apply { this.truckPostUUID = truckPostUUID }
    open fun pageSize(pageSize: Int) = apply { this.pageSize = pageSize }
    open fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
    @RequiredMethods("truckPostUUID", "pageSize")
    open fun build(): GetTruckPostMatchedJobFeedReq {
      // Each field is read into a local val first so the null check can smart-cast it; a Builder
      // whose truckPostUUID or pageSize was never set fails here with NullPointerException, while
      // continuousToken may stay null.
      val truckPostUUID1 = truckPostUUID
      if (truckPostUUID1 == null) throw NullPointerException("truckPostUUID is null!")
      val pageSize1 = pageSize
      if (pageSize1 == null) throw NullPointerException("pageSize is null!")
      val continuousToken1 = continuousToken
      return GetTruckPostMatchedJobFeedReq(truckPostUUID1, pageSize1, continuousToken1)
    }
  }

  open fun toBuilder() = Builder(truckPostUUID, pageSize, continuousToken)

  companion object {

    @JvmStatic
    fun builder() = Builder()

    // The random continuousToken may itself be null, so stubs cover both the first-page and
    // follow-up cases.
    @JvmStatic
    fun builderWithDefaults() = builder()
      .truckPostUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
      .pageSize(RandomUtil.randomInt())
      .continuousToken(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
