/*
 * Holds a response with a required list of feed card groups and an optional continuation token,
 * serialized by the annotated adapter. The builder accepts any List for groups, and build() copies
 * it into an ImmutableList, so later changes to a mutable list passed in do not show up in the
 * value. stub() fills the list with FeedCardGroup.stub() entries.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPastJobFeedRes_GsonTypeAdapter::class)
data class GetPastJobFeedRes(
        @get:JvmName("groups") val groups: ImmutableList<FeedCardGroup>,
        @get:JvmName("continuousToken") val continuousToken: String? = null
) {

    fun toBuilder(): Builder {
            return Builder(groups, continuousToken)
    }


    open class Builder(
        private var groups: List<FeedCardGroup>? = null,
        private var continuousToken: String? = null
    )
    {
        open fun groups(groups: List<FeedCardGroup>) = also { it.groups = groups }
        open fun continuousToken(continuousToken: String?) = also { it.continuousToken = continuousToken }


        open fun build(): GetPastJobFeedRes {
                // A missing groups list is an error rather than an empty list: build() throws
                // NullPointerException here, while an empty list passed in is kept as an empty
                // ImmutableList.
                val groups = this.groups?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("groups is null!")
            return GetPastJobFeedRes(
                groups = groups,
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = GetPastJobFeedRes(
            groups = ImmutableList.copyOf(RandomUtil.randomListOf { FeedCardGroup.stub() }),
            continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
