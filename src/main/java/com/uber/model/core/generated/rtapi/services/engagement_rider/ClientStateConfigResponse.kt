/*
 * Holds an optional client engagement state and an optional mobile program config as an immutable
 * value, which Gson reads and writes through the named type adapter. Instances are created
 * directly, copied into a mutable Builder with toBuilder and rebuilt, or filled through the
 * companion's builderWithDefaults and stub.
 */
package com.uber.model.core.generated.rtapi.services.engagement_rider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.crack.lunagateway.benefits.ClientEngagementState
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ClientStateConfigResponse_GsonTypeAdapter::class)
data class ClientStateConfigResponse constructor(
    @get:JvmName("clientEngagementState") val clientEngagementState: ClientEngagementState? = null,
    @get:JvmName("config") val config: ClientProgramConfigMobile? = null
) {

    /**
     * Copies both current fields into a new Builder, so later edits there leave this instance
     * unchanged.
     */
    fun toBuilder(): Builder = Builder(clientEngagementState, config)

    class Builder internal constructor(
        private var clientEngagementState: ClientEngagementState? = null,
        private var config: ClientProgramConfigMobile? = null
    ) {

        // Each setter returns the same Builder through apply so calls can chain, and passing null
        // clears that field.
        fun clientEngagementState(clientEngagementState: ClientEngagementState?) = apply { this.clientEngagementState = clientEngagementState }
        fun config(config: ClientProgramConfigMobile?) = apply { this.config = config }
        // Each call creates a new response from the Builder's current values, so one Builder can
        // produce several instances.
        fun build(): ClientStateConfigResponse = ClientStateConfigResponse(clientEngagementState, config)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        /**
         * Wraps each field's stub supplier in RandomUtil.nullableOf, so the value each field
         * receives depends on that call.
         */
        @JvmStatic
        fun builderWithDefaults() = builder()
            .clientEngagementState(RandomUtil.nullableOf { ClientEngagementState.stub() })
            .config(RandomUtil.nullableOf { ClientProgramConfigMobile.stub() })
        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
