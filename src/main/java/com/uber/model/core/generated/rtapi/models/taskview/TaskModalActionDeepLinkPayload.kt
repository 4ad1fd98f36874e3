package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.y_2

@GsonSerializable(TaskModalActionDeepLinkPayload_GsonTypeAdapter::class)
data class TaskModalActionDeepLinkPayload(
        @get:JvmName("deepLinkPath") val deepLinkPath: String? = null,
        @get:JvmName("deepLinkParameters") val deepLinkParameters: y_2<String, String>? = null) {

    /**
     * The builder holds a plain Map; build() turns it into the y_2 form the class stores.
     */
    open class Builder(
        private var deepLinkPath: String? = null,
        private var deepLinkParameters: Map<String, String>? = null) {

        open fun deepLinkPath(deepLinkPath: String?): Builder = apply { this.deepLinkPath = deepLinkPath }

        open fun deepLinkParameters(deepLinkParameters: Map<String, String>?): Builder = apply { this.deepLinkParameters = deepLinkParameters }

        open fun build(): TaskModalActionDeepLinkPayload = TaskModalActionDeepLinkPayload(
                deepLinkPath,
                deepLinkParameters?.let { y_2.a(it) }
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
                deepLinkParameters = RandomUtil.nullableRandomMapOf({ RandomUtil.randomString() }, { RandomUtil.randomString() })?.let { y_2.a(it) }
        )
    }

    /**
     * The stored y_2 value is passed to the Map parameter as is, so a later build() runs it
     * through y_2.a again.
     */
    fun toBuilder(): Builder = Builder(
            deepLinkPath = deepLinkPath,
            deepLinkParameters = deepLinkParameters
    )
}
