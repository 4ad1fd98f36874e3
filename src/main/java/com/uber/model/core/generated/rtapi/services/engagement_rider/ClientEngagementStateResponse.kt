/*
 * Wraps an optional ClientEngagementState as a response body, serialized through the named Gson
 * adapter. Unlike a builder with a required field, build() never throws here. An unset state stays
 * null, which matches the constructor default. toBuilder() copies the current state into a new
 * Builder, so the field can be replaced and the object rebuilt. stub() builds from
 * builderWithDefaults().
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ClientEngagementStateResponse_GsonTypeAdapter::class)
data class ClientEngagementStateResponse(@get:JvmName("clientEngagementState") val clientEngagementState: ClientEngagementState? = null) {

  fun toBuilder(): Builder {
    return Builder(clientEngagementState)
  }

  class Builder internal constructor(private var clientEngagementState: ClientEngagementState? = null) {

    fun clientEngagementState(clientEngagementState: ClientEngagementState?): Builder {
      this.clientEngagementState = clientEngagementState
      return this
    }

    fun build(): ClientEngagementStateResponse {
      return ClientEngagementStateResponse(clientEngagementState)
    }
  }

  companion object {
    @JvmStatic
    fun builder(): Builder {
      return Builder()
    }

    @JvmStatic
    fun builderWithDefaults(): Builder {
      // A stub's state is whatever RandomUtil.nullableOf returns around the
      // ClientEngagementState.stub() factory, and the nullable field allows that to be null.
      return builder()
        .clientEngagementState(RandomUtil.nullableOf { ClientEngagementState.stub() })
    }

    @JvmStatic
    fun stub(): ClientEngagementStateResponse {
      return builderWithDefaults()
        .build()
    }
  }
}
