/*
 * Describes a titled set of alternative jobs: a required title and FeedCardGroup, plus an optional
 * subtitle and continuation token. The constructor, copy(), and Builder.build() all create
 * immutable instances, and only build() checks at run time that the required fields are present.
 * toBuilder() returns a builder preloaded with the current values, and the companion's stub()
 * supplies filler values for every field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetAlternativeJobsForBundlesRes_GsonTypeAdapter::class)
open class GetAlternativeJobsForBundlesRes(
        @get:JvmName("title") open val title: String,
        @get:JvmName("subtitle") open val subtitle: String? = null,
        @get:JvmName("feedCardGroup") open val feedCardGroup: FeedCardGroup,
        @get:JvmName("continuousToken") open val continuousToken: String? = null
) {

    /**
     * Every field starts null. title() and feedCardGroup() accept only non-null values, but the
     * optional setters can clear their field again.
     */
    open class Builder(
            private var title: String? = null,
            private var subtitle: String? = null,
            private var feedCardGroup: FeedCardGroup? = null,
            private var continuousToken: String? = null
    ) {

        open fun title(title: String) = apply { this.title = title }
        open fun subtitle(subtitle: String?) = apply { this.subtitle = subtitle }
        open fun feedCardGroup(feedCardGroup: FeedCardGroup) = apply { this.feedCardGroup = feedCardGroup }
        open fun continuousToken(continuousToken: String?) = apply { this.continuousToken = continuousToken }

        open fun build(): GetAlternativeJobsForBundlesRes {
            // The checks run in order, so a builder that is missing both title and feedCardGroup
            // reports the title first.
            val title = this.title ?: throw NullPointerException("title is null!")

            val feedCardGroup = this.feedCardGroup ?: throw NullPointerException("feedCardGroup is null!")

            // subtitle and continuousToken are passed through unchecked and may stay null.
            return GetAlternativeJobsForBundlesRes(
                    title = title,
                    subtitle = subtitle,
                    feedCardGroup = feedCardGroup,
                    continuousToken = continuousToken
            )
        }
    }

    open fun toBuilder(): Builder = Builder(title, subtitle, feedCardGroup, continuousToken)

    operator fun component1(): String = title

    operator fun component2(): String? = subtitle

    operator fun component3(): FeedCardGroup = feedCardGroup

    operator fun component4(): String? = continuousToken

    fun copy(
            title: String = this.title,
            subtitle: String? = this.subtitle,
            feedCardGroup: FeedCardGroup = this.feedCardGroup,
            continuousToken: String? = this.continuousToken
    ): GetAlternativeJobsForBundlesRes = GetAlternativeJobsForBundlesRes(title, subtitle, feedCardGroup, continuousToken)

    /**
     * Compares fields in declaration order and stops at the first one that differs. The
     * FeedCardGroup comparison depends on that class's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAlternativeJobsForBundlesRes) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (feedCardGroup != other.feedCardGroup) return false
        if (continuousToken != other.continuousToken) return false
        return true
    }

    /**
     * Horner-style combination over the four fields, with 0 for null ones. For example, title hash
     * 1, null subtitle, group hash 2 and null token give ((1*31+0)*31+2)*31+0 = 29853. Large
     * values wrap around silently in Int arithmetic.
     */
    override fun hashCode(): Int =
            ((title.hashCode() * 31 + (subtitle?.hashCode() ?: 0)) * 31
                    + feedCardGroup.hashCode()) * 31 + (continuousToken?.hashCode() ?: 0)

    override fun toString(): String =
            "GetAlternativeJobsForBundlesRes(title=" + title + ", subtitle=" + subtitle + ", feedCardGroup=" +
                    feedCardGroup + ", continuousToken=" + continuousToken + ")"

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Title and feedCardGroup always receive values here, while the two optional fields go
         * through RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun stub() = GetAlternativeJobsForBundlesRes(
                title = RandomUtil.randomString(),
                subtitle = RandomUtil.nullableRandomString(),
                feedCardGroup = FeedCardGroup.stub(),
                continuousToken = RandomUtil.nullableRandomString()
        )
    }
}
