/*
 * Holds one page of the pending offer feed: a required list of FeedCardGroup and an optional
 * continuousToken string. Builder stores both as nullable fields and checks only groups in
 * build(), where the list is copied into an ImmutableList. toBuilder, copy, equals, hashCode and
 * toString all cover exactly these two fields in the same order. Those are also the two fields
 * that component1 and component2 expose for destructuring.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPendingOfferFeedRes_GsonTypeAdapter::class)
open class GetPendingOfferFeedRes(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("groups") open val groups: ImmutableList<FeedCardGroup>,
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("continuousToken") open val continuousToken: String? = null
) {

    /**
     * groups starts as null so that build() can detect that it was never set. continuousToken may
     * stay null.
     */
    open class Builder(
        private var groups: List<FeedCardGroup>? = null,
        private var continuousToken: String? = null
    ) {
        open fun groups(groups: List<FeedCardGroup>): Builder = apply { this.groups = groups }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        /**
         * For example, builder().continuousToken("x").build() throws "groups is null!", while
         * groups(emptyList()).build() succeeds with a null token.
         */
        open fun build(): GetPendingOfferFeedRes = GetPendingOfferFeedRes(
                groups = groups?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("groups is null!"),
                continuousToken = continuousToken
        )
    }

    open fun toBuilder(): Builder = Builder(
            groups = groups,
            continuousToken = continuousToken
    )

    operator fun component1(): ImmutableList<FeedCardGroup> = groups

    operator fun component2(): String? = continuousToken

    fun copy(
        groups: ImmutableList<FeedCardGroup> = this.groups,
        continuousToken: String? = this.continuousToken
    ): GetPendingOfferFeedRes = GetPendingOfferFeedRes(groups, continuousToken)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPendingOfferFeedRes) return false
        if (groups != other.groups) return false
        return continuousToken == other.continuousToken
    }

    /**
     * Combines the two fields as groups hash times 31 plus the token hash, using 0 for a null
     * token. If groups hashes to 1 and the token is null, the result is 31.
     */
    override fun hashCode(): Int = groups.hashCode() * 31 + (continuousToken?.hashCode() ?: 0)

    override fun toString(): String = "GetPendingOfferFeedRes(groups=$groups, continuousToken=$continuousToken)"

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Builds nested FeedCardGroup stubs for each element and may leave the token null.
         */
        @JvmStatic
        fun stub(): GetPendingOfferFeedRes = GetPendingOfferFeedRes(
                groups = ImmutableList.copyOf(RandomUtil.randomListOf { FeedCardGroup.stub() }),
                continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
