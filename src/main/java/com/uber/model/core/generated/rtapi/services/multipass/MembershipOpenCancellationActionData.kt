/*
 * Describes a cancellation action with four nullable fields: a target screen, a string-to-string
 * context map, an analytics ID and a query context. Builder holds values in mutable fields, and
 * build() turns them into the immutable data class. On the way, build() copies the map into an
 * ImmutableMap, so later changes to the caller's map do not reach the built value. stub() and
 * builderWithDefaults() supply randomized values instead of nulls.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipOpenCancellationActionData_GsonTypeAdapter::class)
data class MembershipOpenCancellationActionData(
    @get:JvmName("destinationScreen")
    val destinationScreen: MembershipScreen? = null,
    @get:JvmName("actionContext")
    val actionContext: ImmutableMap<String, String>? = null,
    @get:JvmName("destinationScreenAnalyticsID")
    val destinationScreenAnalyticsID: String? = null,
    @get:JvmName("queryContext")
    val queryContext: String? = null
) {
    /**
     * actionContext, a ImmutableMap, is passed into the Map-typed builder field. Building again sends it
     * through ImmutableMap.copyOf a second time.
     */
    fun toBuilder() = Builder(
        destinationScreen = destinationScreen,
        actionContext = actionContext,
        destinationScreenAnalyticsID = destinationScreenAnalyticsID,
        queryContext = queryContext
    )

    /**
     * Each field is a private var, so setting a field twice keeps the last value, and passing null
     * clears it.
     */
    class Builder internal constructor(
        private var destinationScreen: MembershipScreen? = null,
        private var actionContext: Map<String, String>? = null,
        private var destinationScreenAnalyticsID: String? = null,
        private var queryContext: String? = null
    ) {
        fun destinationScreen(destinationScreen: MembershipScreen?) = apply { this.destinationScreen = destinationScreen }
        // The builder keeps the caller's Map as given. It goes through ImmutableMap.copyOf only in build(), and
        // a null map stays null.
        fun actionContext(actionContext: Map<String, String>?) = apply { this.actionContext = actionContext }
        fun destinationScreenAnalyticsID(destinationScreenAnalyticsID: String?) = apply { this.destinationScreenAnalyticsID = destinationScreenAnalyticsID }
        fun queryContext(queryContext: String?) = apply { this.queryContext = queryContext }
        // Fields never set stay null. For example, builder().queryContext("q").build() has only
        // queryContext non-null, and the ?.let skips copyOf for the null map. Guava's
        // ImmutableMap.copyOf throws on a null key or value, which a Java caller could pass
        // despite the non-null type arguments.
        fun build(): MembershipOpenCancellationActionData {
            return MembershipOpenCancellationActionData(
                destinationScreen = destinationScreen,
                actionContext = actionContext?.let { ImmutableMap.copyOf(it) },
                destinationScreenAnalyticsID = destinationScreenAnalyticsID,
                queryContext = queryContext
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic
        fun stub(): MembershipOpenCancellationActionData {
            // Each field is independently null or random. A random string-to-string map goes
            // through ImmutableMap.copyOf exactly as in build().
            return MembershipOpenCancellationActionData(
                destinationScreen = RandomUtil.nullableRandomMemberOf(MembershipScreen::class.java),
                actionContext = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) },
                destinationScreenAnalyticsID = RandomUtil.nullableRandomString(),
                queryContext = RandomUtil.nullableRandomString()
            )
        }
    }
}
