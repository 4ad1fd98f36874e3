/*
 * Carries two optional string identifiers as one immutable payload, serialized through the named
 * Gson adapter. Instances come from the constructor or from Builder. Each Builder setter
 * overwrites one field, and build() copies both current values into a new payload.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(HelpTaskActionPayload_GsonTypeAdapter::class)
data class HelpTaskActionPayload(
    @get:JvmName("velroLinId")
    val velroLinId: String? = null,
    @get:JvmName("helpContextId")
    val helpContextId: String? = null,
) {
    fun toBuilder() = Builder(
        velroLinId = velroLinId,
        helpContextId = helpContextId,
    )

    class Builder(
        private var velroLinId: String? = null,
        private var helpContextId: String? = null,
    ) {
        // Each setter returns this builder through apply, which allows chained calls before
        // build().
        fun velroLinId(velroLinId: String?) = apply {
            this.velroLinId = velroLinId
        }
        fun helpContextId(helpContextId: String?) = apply {
            this.helpContextId = helpContextId
        }
        fun build() = HelpTaskActionPayload(
            velroLinId = velroLinId,
            helpContextId = helpContextId,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both identifiers come from RandomUtil rather than constants, and builderWithDefaults()
         * reuses this result.
         */
        @JvmStatic
        fun stub() = HelpTaskActionPayload(
            velroLinId = RandomUtil.nullableRandomString(),
            helpContextId = RandomUtil.nullableRandomString(),
        )
    }
}
