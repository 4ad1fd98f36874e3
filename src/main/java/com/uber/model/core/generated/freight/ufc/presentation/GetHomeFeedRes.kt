// Accessors keep plain Java names such as feedCards() while staying open.
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Gson reads and writes this type through the adapter named in the annotation. The card list is
 * typed ImmutableList, so code holding an instance cannot add or remove cards. Every field is
 * nullable and defaults to null.
 */
@GsonSerializable(GetHomeFeedRes_GsonTypeAdapter::class)
open class GetHomeFeedRes(
                @get:JvmName("feedCards")
                open val feedCards: ImmutableList<FeedCard>? = null,
                @get:JvmName("continuousToken")
                open val continuousToken: String? = null,
                @get:JvmName("homeFeedMetadata")
                open val homeFeedMetadata: HomeFeedMetadata? = null) {

    /**
     * The builder is mutable and keeps the cards as a plain List, so callers can pass any list.
     * The list is only turned into an ImmutableList in build(). Each setter returns this same
     * builder, so calls can be chained.
     */
    open class Builder(private var feedCards: List<FeedCard>? = null, private var continuousToken: String? = null, private var homeFeedMetadata: HomeFeedMetadata? = null) {
        open fun feedCards(feedCards: List<FeedCard>?): Builder {
            this.feedCards = feedCards
            return this
        }
        open fun continuousToken(continuousToken: String?): Builder {
            this.continuousToken = continuousToken
            return this
        }
        open fun homeFeedMetadata(homeFeedMetadata: HomeFeedMetadata?): Builder {
            this.homeFeedMetadata = homeFeedMetadata
            return this
        }
        open fun build(): GetHomeFeedRes {
            // ImmutableList.copyOf keeps later changes to the caller's mutable list out of the
            // built object, and it throws NullPointerException if any element is null. A null list
            // stays null and is not turned into an empty list.
            val feedCards = feedCards?.let { ImmutableList.copyOf(it) }
            return GetHomeFeedRes(feedCards, continuousToken, homeFeedMetadata)
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder() = Builder()
        /**
         * The result starts from stub(), so its fields hold random or null values, not the
         * all-null state that builder() gives.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): GetHomeFeedRes {
            // The random card list is converted the same way build() converts it, so stubs follow
            // the same ImmutableList rule.
            val feedCards = RandomUtil.nullableRandomListOf(FeedCard.Companion::stub)?.let { ImmutableList.copyOf(it) }
            return GetHomeFeedRes(
                    feedCards = feedCards,
                    continuousToken = RandomUtil.nullableRandomString(),
                    homeFeedMetadata = RandomUtil.nullableOf(HomeFeedMetadata.Companion::stub)
            )
        }
    }

    /**
     * The builder gets the current values, so calling build() straight away gives an object that
     * is equal to this one.
     */
    open fun toBuilder(): Builder {
      return Builder(feedCards, continuousToken, homeFeedMetadata)
    }

    /**
     * Together with the other componentN functions, this allows destructuring in constructor
     * order: val (cards, token, meta) = res.
     */
    operator fun component1(): ImmutableList<FeedCard>? = feedCards

    operator fun component2(): String? = continuousToken

    operator fun component3(): HomeFeedMetadata? = homeFeedMetadata

    /**
     * Unlike the Builder, copy takes an ImmutableList directly, so no conversion happens and the
     * given list is stored as is.
     */
    fun copy(
            feedCards: ImmutableList<FeedCard>? = this.feedCards,
            continuousToken: String? = this.continuousToken,
            homeFeedMetadata: HomeFeedMetadata? = this.homeFeedMetadata
    ): GetHomeFeedRes {
        return GetHomeFeedRes(feedCards, continuousToken, homeFeedMetadata)
    }

    /**
     * The fields are compared by value. The `is` check also accepts subclasses, so a subclass
     * instance can equal a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetHomeFeedRes) {
            return false
        }
        if (feedCards != other.feedCards) {
            return false
        }
        if (continuousToken != other.continuousToken) {
            return false
        }
        if (homeFeedMetadata != other.homeFeedMetadata) {
            return false
        }
        return true
    }

    /**
     * A null field counts as 0, and the Int math wraps on overflow. With hashes a, b and c, the
     * result is 961a + 31b + c, so all-null gives 0. Equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return ((feedCards?.hashCode() ?: 0) * 31 + (continuousToken?.hashCode() ?: 0)) * 31 +
                (homeFeedMetadata?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetHomeFeedRes(feedCards=" + feedCards + ", continuousToken=" + continuousToken +
                ", homeFeedMetadata=" + homeFeedMetadata + ")"
    }
}
