/*
 * Holds an immutable response made of an optional header card, a required list of FeedCard content
 * and an optional continuation token, with value equality over all three. The builder accepts any
 * List and keeps it as given until build, which checks it is present and freezes it into an
 * ImmutableList, so the class only ever holds an immutable list. toBuilder hands the current
 * values back to a builder, and copy builds a new instance directly from ImmutableList arguments.
 * The companion offers an empty builder plus stub-based defaults filled from FeedCard.stub and
 * RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(GetSimilarProductsFeedRes_GsonTypeAdapter::class)
open class GetSimilarProductsFeedRes(
    private val headerCard: FeedCard? = null,
    private val content: ImmutableList<FeedCard>,
    private val continuousToken: String? = null
) {
    open fun headerCard(): FeedCard? = headerCard

    /**
     * The list is never null but may be empty; header and token are the only optional parts.
     */
    open fun content(): ImmutableList<FeedCard> = content

    open fun continuousToken(): String? = continuousToken

    /**
     * Return a new builder with properties from an existing GetSimilarProductsFeedRes.
     */
    open fun toBuilder(): Builder = Builder(
        headerCard = headerCard(),
        content = content(),
        continuousToken = continuousToken()
    )

    operator fun component1(): FeedCard? = headerCard()

    operator fun component2(): ImmutableList<FeedCard> = content()

    operator fun component3(): String? = continuousToken()

    /**
     * The content parameter is typed ImmutableList, so copy needs no conversion step, unlike
     * Builder.build.
     */
    fun copy(
        headerCard: FeedCard? = headerCard(),
        content: ImmutableList<FeedCard> = content(),
        continuousToken: String? = continuousToken()
    ): GetSimilarProductsFeedRes = GetSimilarProductsFeedRes(headerCard, content, continuousToken)

    /**
     * List equality is element by element in order, so the same cards in another order are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSimilarProductsFeedRes) {
            return false
        }
        return headerCard() == other.headerCard() &&
            content() == other.content() &&
            continuousToken() == other.continuousToken()
    }

    /**
     * With a null header and token, (0 * 31 + c) * 31 + 0 gives 31 * c, where c is the content
     * list's hash.
     */
    override fun hashCode(): Int =
        ((headerCard()?.hashCode() ?: 0) * 31 + content().hashCode()) * 31 + (continuousToken()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetSimilarProductsFeedRes(headerCard=${headerCard()}, content=${content()}, continuousToken=${continuousToken()})"

    /**
     * [GetSimilarProductsFeedRes] builder type.
     */
    open class Builder(
        private var headerCard: FeedCard? = null,
        private var content: List<FeedCard>? = null,
        private var continuousToken: String? = null
    ) {
        open fun headerCard(headerCard: FeedCard?): Builder = apply { this.headerCard = headerCard }

        /**
         * The list is stored by reference, so changes made to it before build still show up in the
         * built response.
         */
        open fun content(content: List<FeedCard>): Builder = apply { this.content = content }

        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }

        /**
         * Build a new instance of [GetSimilarProductsFeedRes].
         *
         * @throws NullPointerException If the required content of [GetSimilarProductsFeedRes] is missing.
         */
        open fun build(): GetSimilarProductsFeedRes {
            val headerCard = headerCard
            // Guava's ImmutableList.copyOf freezes the list, so later edits to the source list do
            // not reach the response; it also throws NullPointerException on null elements, and a
            // missing list throws with the message shown.
            val content = content?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("content is null!")
            // Header and token need no checks and pass through as they are, including null.
            val continuousToken = continuousToken
            return GetSimilarProductsFeedRes(
                headerCard = headerCard,
                content = content,
                continuousToken = continuousToken
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Return a new builder, initialised with the value of [GetSimilarProductsFeedRes.Companion.stub].
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): GetSimilarProductsFeedRes {
            // The content list comes from RandomUtil.randomListOf over FeedCard.stub and is frozen
            // the same way build does it.
            return GetSimilarProductsFeedRes(
                headerCard = RandomUtil.nullableOf(FeedCard.Companion::stub),
                content = ImmutableList.copyOf(RandomUtil.randomListOf(FeedCard.Companion::stub)),
                continuousToken = RandomUtil.nullableRandomString()
            )
        }
    }
}
