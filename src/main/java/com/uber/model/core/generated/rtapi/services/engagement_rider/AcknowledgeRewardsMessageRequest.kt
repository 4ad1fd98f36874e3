/*
 * Holds the uuid of the rewards message being acknowledged, serialized through the named Gson
 * adapter. Callers get a Builder from builder() or toBuilder(), set uuid, then call build().
 * builderWithDefaults() and stub() fill uuid from RandomUtil.randomString().
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcknowledgeRewardsMessageRequest_GsonTypeAdapter::class)
data class AcknowledgeRewardsMessageRequest(@get:JvmName("uuid") val uuid: String) {

  fun toBuilder(): Builder {
    return Builder(uuid)
  }

  /**
   * Keeps uuid nullable so an empty builder can exist, and the internal constructor means callers
   * outside the module start from builder() or toBuilder().
   */
  class Builder internal constructor(private var uuid: String? = null) {

    fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    fun build(): AcknowledgeRewardsMessageRequest {
      // The data class needs a non-null uuid, so build() throws NullPointerException if uuid was
      // never set.
      val uuid = this.uuid ?: throw NullPointerException("uuid is null!")
      return AcknowledgeRewardsMessageRequest(uuid)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      return builder()
        .uuid(RandomUtil.randomString())
    }

    @JvmStatic
    fun stub(): AcknowledgeRewardsMessageRequest {
      return builderWithDefaults()
        .build()
    }
  }
}
