/*
 * Pairs an optional feed ID with an optional AnyValue request context as an immutable value. Edits
 * flow through toBuilder, the chaining setters and build. The companion gives empty or stub-seeded
 * builders and a stub filled from RandomUtil and AnyValue.stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.data.schemas.rpc.AnyValue
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetFeedAction_GsonTypeAdapter::class)
data class GetFeedAction(
    @get:JvmName("feedID")
    val feedID: String? = null,
    @get:JvmName("serializedRequestContext")
    val serializedRequestContext: AnyValue? = null
) {

    fun toBuilder(): Builder = Builder(
        feedID = feedID,
        serializedRequestContext = serializedRequestContext
    )

    /**
     * Builder for [GetFeedAction].
     */
    class Builder(
        private var feedID: String? = null,
        private var serializedRequestContext: AnyValue? = null
    ) {
        fun feedID(feedID: String?) = apply { this.feedID = feedID }

        // Each setter assigns its value and returns the same builder through apply, so calls can
        // be chained before build.
        fun serializedRequestContext(serializedRequestContext: AnyValue?) = apply { this.serializedRequestContext = serializedRequestContext }

        fun build(): GetFeedAction = GetFeedAction(
            feedID = feedID,
            serializedRequestContext = serializedRequestContext
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        @JvmName("builderWithDefaults")
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetFeedAction(
            feedID = RandomUtil.nullableRandomString(),
            serializedRequestContext = RandomUtil.nullableOf { AnyValue.stub() }
        )
    }
}
