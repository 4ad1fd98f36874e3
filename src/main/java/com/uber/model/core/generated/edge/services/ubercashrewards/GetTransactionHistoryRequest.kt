/*
 * Wraps an optional user context, start time and tag as an immutable data class, serialized by the
 * Gson adapter named in its annotation. builder() gives an empty Builder, toBuilder() a copy of
 * this request and builderWithDefaults() a copy of stub(), and build() returns a new instance each
 * time.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.finprod.common.UserContext
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetTransactionHistoryRequest_GsonTypeAdapter::class)
data class GetTransactionHistoryRequest(
    @get:JvmName("userContext") val userContext: UserContext? = null,
    @get:JvmName("startTime") val startTime: String? = null,
    @get:JvmName("tag") val tag: String? = null
) {

    /**
     * Copies all three fields, so a Builder made from an existing request keeps any value the
     * caller does not override.
     */
    fun toBuilder(): Builder = Builder(
        userContext = userContext,
        startTime = startTime,
        tag = tag
    )

    class Builder(
        private var userContext: UserContext? = null,
        private var startTime: String? = null,
        private var tag: String? = null
    ) {

        fun userContext(userContext: UserContext?) = apply { this.userContext = userContext }
        fun startTime(startTime: String?) = apply { this.startTime = startTime }
        // Setters chain via apply, and startTime and tag stay plain strings here, with no format
        // check before build().
        fun tag(tag: String?) = apply { this.tag = tag }

        fun build(): GetTransactionHistoryRequest = GetTransactionHistoryRequest(
            userContext = userContext,
            startTime = startTime,
            tag = tag
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetTransactionHistoryRequest = GetTransactionHistoryRequest(
            userContext = RandomUtil.nullableOf { UserContext.stub() },
            startTime = RandomUtil.nullableRandomString(),
            tag = RandomUtil.nullableRandomString()
        )
    }
}
