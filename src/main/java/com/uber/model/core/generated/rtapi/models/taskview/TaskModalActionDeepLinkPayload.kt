/*
 * Carries a deep link path and its string parameters as a Gson-serializable value. The Builder
 * accepts any Map, and build() copies it with ImmutableMap.copyOf, so later changes to the
 * caller's map do not reach the built value. stub() makes a random path and a random parameter map
 * through RandomUtil and copies the map the same way. builderWithDefaults() turns that stub into a
 * builder.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(TaskModalActionDeepLinkPayload_GsonTypeAdapter::class)
data class TaskModalActionDeepLinkPayload(
        @get:JvmName("deepLinkPath") val deepLinkPath: String? = null,
        @get:JvmName("deepLinkParameters") val deepLinkParameters: ImmutableMap<String, String>? = null) {

    /**
     * The builder holds a plain Map; build() turns it into the ImmutableMap form the class stores.
     */
    open class Builder(
        private var deepLinkPath: String? = null,
        private var deepLinkParameters: Map<String, String>? = null) {

        open fun deepLinkPath(deepLinkPath: String?): Builder = apply { this.deepLinkPath = deepLinkPath }

        open fun deepLinkParameters(deepLinkParameters: Map<String, String>?): Builder = apply { this.deepLinkParameters = deepLinkParameters }

        open fun build(): TaskModalActionDeepLinkPayload = TaskModalActionDeepLinkPayload(
                deepLinkPath,
                deepLinkParameters?.let { ImmutableMap.copyOf(it) }
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return TaskModalActionDeepLinkPayload.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): TaskModalActionDeepLinkPayload = TaskModalActionDeepLinkPayload(
                deepLinkPath = RandomUtil.nullableRandomString(),
                deepLinkParameters = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { ImmutableMap.copyOf(it) }
        )
    }

    /**
     * The stored ImmutableMap value is passed to the Map parameter as is, so a later build() runs it
     * through ImmutableMap.copyOf again.
     */
    fun toBuilder(): Builder = Builder(
            deepLinkPath = deepLinkPath,
            deepLinkParameters = deepLinkParameters
    )
}
