/*
 * Holds a response made of feed card groups plus an optional continuation token, serialized
 * through the Gson adapter named in the annotation. Instances come from the constructor, from a
 * Builder obtained through builder() or toBuilder(), or from stub(), which fills each field
 * through RandomUtil. builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetRecommendedJobFeedRes_GsonTypeAdapter::class)
data class GetRecommendedJobFeedRes(
    @get:JvmName("groups") val groups: ImmutableList<FeedCardGroup>,
    @get:JvmName("continuousToken") val continuousToken: String? = null
) {


    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): GetRecommendedJobFeedRes = GetRecommendedJobFeedRes(
            groups = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCardGroup::stub)),
            continuousToken = RandomUtil.nullableRandomString()
        )
    }

    open class Builder (
        private var groups: List<FeedCardGroup>? = null,
        private var continuousToken: String? = null
    ) {

        open fun groups(groups: List<FeedCardGroup>): Builder = apply {
            this.groups = groups
        }
        open fun continuousToken(continuousToken: String?): Builder = apply {
            this.continuousToken = continuousToken
        }
        /**
         * groups is copied into an ImmutableList, so later changes to the list passed to groups()
         * do not reach the result. A null element would also make copyOf throw. If groups was
         * never set, build throws NullPointerException, while continuousToken stays null.
         */
        open fun build(): GetRecommendedJobFeedRes = GetRecommendedJobFeedRes(
            groups = ImmutableList.copyOf(groups ?: throw NullPointerException("groups is null!")),
            continuousToken = continuousToken
        )
    }

    fun toBuilder(): Builder = Builder(groups, continuousToken)

}
