/*
 * Holds a reload feed response made of a required list of feed card groups and an optional
 * continuation token. It also offers a builder for step-by-step construction and stub helpers that
 * fill every field from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetReloadFeedRes_GsonTypeAdapter::class)
data class GetReloadFeedRes(
        @get:JvmName("groups") val groups: ImmutableList<FeedCardGroup>,
        @get:JvmName("continuousToken") val continuousToken: String? = null
) {
    /**
     * Seeds a builder with this object's values, so one field can be changed while the others are
     * kept.
     */
    fun toBuilder(): Builder = Builder(groups, continuousToken)

    open class Builder(
            private var groups: List<FeedCardGroup>? = null,
            private var continuousToken: String? = null
    ) {

        open fun groups(groups: List<FeedCardGroup>): Builder = apply { this.groups = groups }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        // Throws NullPointerException if groups was never set. Groups is copied into an
        // ImmutableList, so later changes to the caller's list do not reach the result.
        open fun build(): GetReloadFeedRes = GetReloadFeedRes(
                groups = groups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("groups is null!"),
                continuousToken = continuousToken
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetReloadFeedRes {
            return GetReloadFeedRes(
                    ImmutableList.copyOf(RandomUtil.randomListOf(FeedCardGroup.Companion::stub)),
                    RandomUtil.nullableRandomString()
            )
        }
    }
}
