/*
 * Holds a push mode and a list of pushed parameters, both optional. The builder accepts any List,
 * and build turns it into an ImmutableList.
 */
package com.uber.model.core.generated.edge.services.parameterpush

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A parameter push: its mode and the pushed parameters.
 */
@GsonSerializable(ParameterPushPayload_GsonTypeAdapter::class)
data class ParameterPushPayload(
    @get:JvmName("mode") val mode: PushMode? = null,
    @get:JvmName("parameters") val parameters: ImmutableList<PushParameter>? = null
) {
    class Builder(
        private var mode: PushMode? = null,
        private var parameters: List<PushParameter>? = null
    ) {
        fun mode(mode: PushMode?) = apply { this.mode = mode }
        fun parameters(parameters: List<PushParameter>?) = apply { this.parameters = parameters }

        /**
         * ImmutableList.copyOf throws if an element is null; a null list stays null rather than
         * becoming empty.
         */
        fun build(): ParameterPushPayload = ParameterPushPayload(
            mode = mode,
            parameters = parameters?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * Starts a Builder from the current values, so changing one field and calling build gives a
     * new payload with the other field kept.
     */
    fun toBuilder(): Builder = Builder(
        mode = mode,
        parameters = parameters
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): ParameterPushPayload = ParameterPushPayload(
            mode = RandomUtil.nullableRandomMemberOf(PushMode::class.java),
            parameters = RandomUtil.nullableRandomListOf { PushParameter.stub() }?.let { ImmutableList.copyOf(it) }
        )
    }
}
