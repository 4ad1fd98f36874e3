/*
 * Holds the response for a reservation strike warning screen: MideNexFeature content plus an
 * optional set of event ids. Its Builder takes content either directly or through a nested
 * MideNexFeature.Builder from contentBuilder(). Once the nested builder exists, content() refuses
 * direct values, so only one path feeds build(). build() copies events into an ImmutableSet, and
 * toBuilder() seeds a Builder from an existing response. stub() and builderWithDefaults() supply
 * random values.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation

import com.google.common.collect.ImmutableSet
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.features.model.MideNexFeature
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReserveStrikeWarningScreenResponse_GsonTypeAdapter::class)
data class GetReserveStrikeWarningScreenResponse(
    @get:JvmName("content") val content: MideNexFeature,
    @get:JvmName("events") val events: ImmutableSet<GetReserveStrikeWarningEventId>? = null
) {

    fun toBuilder(): Builder = Builder(content, events)

    class Builder(
        private var content: MideNexFeature? = null,
        private var events: Set<GetReserveStrikeWarningEventId>? = null
    ) {
        // This is null until contentBuilder() is first called. After that it owns the content, and
        // content() fails its check with IllegalStateException.
        private var _contentBuilder: MideNexFeature.Builder? = null

        // Moves any content set so far into the nested builder.
        fun contentBuilder() = _contentBuilder ?: (content?.also { content = null }?.toBuilder() ?: MideNexFeature.builder()).also { _contentBuilder = it }
        fun content(content: MideNexFeature): GetReserveStrikeWarningScreenResponse.Builder {
            check(_contentBuilder == null) { "Cannot set content after calling contentBuilder()" }
            this.content = content

            return this
        }

        fun events(events: Set<GetReserveStrikeWarningEventId>?) = apply { this.events = events }
        // Content is taken from the nested builder first, then the directly set value. Otherwise
        // it is built from an empty MideNexFeature builder, so a missing content never makes
        // build() fail.
        fun build(): GetReserveStrikeWarningScreenResponse {
            return GetReserveStrikeWarningScreenResponse(
                content = _contentBuilder?.build() ?:
                        this.content ?:
                        MideNexFeature.builder().build(),
                events = events?.let { ImmutableSet.copyOf(it) })
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Content comes from MideNexFeature.stub(). Events are null or an ImmutableSet copy of a
         * random set of GetReserveStrikeWarningEventId members.
         */
        @JvmStatic
        fun stub() = GetReserveStrikeWarningScreenResponse(
                content = MideNexFeature.stub(),
                events = RandomUtil.nullableRandomSetOf { RandomUtil.randomMemberOf(GetReserveStrikeWarningEventId::class.java) }?.let { ImmutableSet.copyOf(it) })
    }
}
