@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Response page of FeedCardGroup entries with an optional continuousToken.
 */
@ThriftElement
@GsonSerializable(GetTruckPostMatchedJobFeedRes_GsonTypeAdapter::class)
data class GetTruckPostMatchedJobFeedRes(
  @get:JvmName("feedCardGroups") @Property open val feedCardGroups: ImmutableList<FeedCardGroup>,
  @get:JvmName("continuousToken") @Property open val continuousToken: String? = null
) {

  /** Builder is used to build up [GetTruckPostMatchedJobFeedRes]. */
  @ThriftElement.Builder
  open class Builder(
    private var feedCardGroups: List<FeedCardGroup>? = null,
    private var continuousToken: String? = null
  ) {

    open fun feedCardGroups(feedCardGroups: List<FeedCardGroup>) = apply { this.feedCardGroups = feedCardGroups }
    open fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }
    /**
     * Only feedCardGroups is required. An empty list passes, and an unset token stays null.
     */
    @RequiredMethods("feedCardGroups")
    open fun build(): GetTruckPostMatchedJobFeedRes {
      // Copies the list into an immutable one; a missing list or a failed copy both fail the build.
      val feedCardGroups1 = feedCardGroups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("feedCardGroups is null!")
      val continuousToken1 = continuousToken
      return GetTruckPostMatchedJobFeedRes(feedCardGroups1, continuousToken1)
    }
  }

  /**
   * A ImmutableList value is passed where the Builder expects a List, so ImmutableList is a List type here. build()
   * copies it through ImmutableList.a again.
   */
  open fun toBuilder() = Builder(feedCardGroups, continuousToken)

  companion object {

    @JvmStatic
    fun builder() = Builder()

    // Uses a random-length list of FeedCardGroup stubs, so nested stubs are built too.
    @JvmStatic
    fun builderWithDefaults() = builder()
      .feedCardGroups(RandomUtil.randomListOf {  FeedCardGroup.stub() } )
      .continuousToken(RandomUtil.nullableRandomString())
    @JvmStatic
    fun stub() = builderWithDefaults().build()
  }
}
