/*
 * Carries an app message response: an optional summary and an optional list of messages. Both
 * fields may be null, so Builder.build() never rejects a builder, and the empty Builder from
 * builder() yields an instance with both fields null. Values move between instances and builders
 * through toBuilder() and build(), and stub() fills both fields through RandomUtil's nullable
 * helpers.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetAppMessageRes_GsonTypeAdapter::class)
open class GetAppMessageRes(
        @get:JvmName("appMessageSummary") open val appMessageSummary: AppMessageSummaryV2? = null,
        @get:JvmName("appMessages") open val appMessages: ImmutableList<AppMessageV2>? = null
) {

    /**
     * No field is required, so any combination of set and unset values builds.
     */
    open class Builder(
            private var appMessageSummary: AppMessageSummaryV2? = null,
            private var appMessages: List<AppMessageV2>? = null
    ) {

        open fun appMessageSummary(appMessageSummary: AppMessageSummaryV2?) = apply { this.appMessageSummary = appMessageSummary }
        open fun appMessages(appMessages: List<AppMessageV2>?) = apply { this.appMessages = appMessages }

        open fun build(): GetAppMessageRes {
            return GetAppMessageRes(
                    appMessageSummary = appMessageSummary,
                    appMessages = appMessages?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    open fun toBuilder(): Builder = Builder(appMessageSummary, appMessages)

    operator fun component1(): AppMessageSummaryV2? = appMessageSummary

    operator fun component2(): ImmutableList<AppMessageV2>? = appMessages

    fun copy(
            appMessageSummary: AppMessageSummaryV2? = this.appMessageSummary,
            appMessages: ImmutableList<AppMessageV2>? = this.appMessages
    ): GetAppMessageRes = GetAppMessageRes(appMessageSummary, appMessages)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAppMessageRes) return false
        if (appMessageSummary != other.appMessageSummary) return false
        if (appMessages != other.appMessages) return false
        return true
    }

    /**
     * When both fields are null this gives 0*31+0 = 0. Swapping which field holds a given hash
     * generally changes the result because of the factor of 31.
     */
    override fun hashCode(): Int =
            (appMessageSummary?.hashCode() ?: 0) * 31 + (appMessages?.hashCode() ?: 0)

    override fun toString(): String =
            "GetAppMessageRes(appMessageSummary=" + appMessageSummary + ", appMessages=" + appMessages + ")"

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetAppMessageRes(
                appMessageSummary = RandomUtil.nullableOf({AppMessageSummaryV2.stub()}),
                appMessages = RandomUtil.nullableRandomListOf({AppMessageV2.stub()})?.let { ImmutableList.copyOf(it) }
        )
    }
}
