/*
 * Carries analytics data for a post-book action on a job: a required jobUUID plus four optional
 * values, which addToMap flattens into a string map. Every other member reads fields through the
 * open accessors, so a subclass that overrides an accessor changes what addToMap, equals,
 * hashCode, toString, copy and toBuilder see. Builder collects values mutably, and build insists
 * that jobUUID is set, logging and throwing otherwise. The companion's stub fills fields from
 * RandomUtil helpers, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import com.uber.model.core.internal.RandomUtil
import logging.Logger

open class JobDetailsPostBookActionMetadata(
        private val jobUUID: String,
        private val postBookAction: PostBookAction? = null,
        private val productRequirements: String? = null,
        private val rankingAnalytics: RankingAnalytics? = null,
        private val homeMetadata: HomeMetadata? = null
) : BaseEvent() {
    open fun jobUUID(): String = jobUUID
    open fun postBookAction(): PostBookAction? = postBookAction
    open fun productRequirements(): String? = productRequirements
    open fun rankingAnalytics(): RankingAnalytics? = rankingAnalytics
    open fun homeMetadata(): HomeMetadata? = homeMetadata

    /**
     * Uses the runtime class, so a subclass instance reports the subclass's simple name rather
     * than JobDetailsPostBookActionMetadata.
     */
    override fun schemaName() = this::class.java.simpleName
    /**
     * Writes one entry per non-null value, each key starting with prefix, and null optionals add
     * no key. Nested RankingAnalytics and HomeMetadata write their own entries under prefix plus
     * "rankingAnalytics." or "homeMetadata.". With prefix "a.", jobUUID lands at "a.jobUUID" and
     * nested keys start with "a.rankingAnalytics.".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "jobUUID", jobUUID())
        // postBookAction is stored through its toString, so the map holds its string form rather
        // than the value itself.
        postBookAction()?.let { map.put(prefix + "postBookAction", it.toString()) }
        productRequirements()?.let { map.put(prefix + "productRequirements", it.toString()) }
        rankingAnalytics()?.addToMap(prefix + "rankingAnalytics.", map)
        homeMetadata()?.addToMap(prefix + "homeMetadata.", map)
    }

    open fun toBuilder(): Builder = Builder(jobUUID(), postBookAction(), productRequirements(), rankingAnalytics(), homeMetadata())

    operator fun component1(): String = jobUUID()
    operator fun component2(): PostBookAction? = postBookAction()
    operator fun component3(): String? = productRequirements()
    operator fun component4(): RankingAnalytics? = rankingAnalytics()
    operator fun component5(): HomeMetadata? = homeMetadata()

    fun copy(
            jobUUID: String = this.jobUUID(),
            postBookAction: PostBookAction? = this.postBookAction(),
            productRequirements: String? = this.productRequirements(),
            rankingAnalytics: RankingAnalytics? = this.rankingAnalytics(),
            homeMetadata: HomeMetadata? = this.homeMetadata()
    ): JobDetailsPostBookActionMetadata =
            JobDetailsPostBookActionMetadata(jobUUID, postBookAction, productRequirements, rankingAnalytics, homeMetadata)

    /**
     * Compares all five accessor values in order. The is check lets a subclass instance equal a
     * base instance that holds the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobDetailsPostBookActionMetadata) return false
        if (jobUUID() != other.jobUUID()) return false
        if (postBookAction() != other.postBookAction()) return false
        if (productRequirements() != other.productRequirements()) return false
        if (rankingAnalytics() != other.rankingAnalytics()) return false
        if (homeMetadata() != other.homeMetadata()) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in Int arithmetic, which wraps on overflow. A null
     * optional adds 0, so with all four optionals null the result is jobUUID's hash times 923521
     * (31 to the fourth).
     */
    override fun hashCode(): Int {
        return (((jobUUID().hashCode() * 31 + (postBookAction()?.hashCode() ?: 0)) * 31 +
                (productRequirements()?.hashCode() ?: 0)) * 31 +
                (rankingAnalytics()?.hashCode() ?: 0)) * 31 +
                (homeMetadata()?.hashCode() ?: 0)
    }

    override fun toString(): String =
            "JobDetailsPostBookActionMetadata(jobUUID=${jobUUID()}, postBookAction=${postBookAction()}, productRequirements=${productRequirements()}, rankingAnalytics=${rankingAnalytics()}, homeMetadata=${homeMetadata()})"

    /**
     * Holds jobUUID as nullable so that an empty Builder can exist; the requirement is checked
     * only in build.
     */
    open class Builder(
            private var jobUUID: String? = null,
            private var postBookAction: PostBookAction? = null,
            private var productRequirements: String? = null,
            private var rankingAnalytics: RankingAnalytics? = null,
            private var homeMetadata: HomeMetadata? = null
    ) {
        open fun jobUUID(jobUUID: String): Builder = apply { this.jobUUID = jobUUID }
        open fun postBookAction(postBookAction: PostBookAction?): Builder = apply { this.postBookAction = postBookAction }
        open fun productRequirements(productRequirements: String?): Builder = apply { this.productRequirements = productRequirements }
        open fun rankingAnalytics(rankingAnalytics: RankingAnalytics?): Builder = apply { this.rankingAnalytics = rankingAnalytics }
        open fun homeMetadata(homeMetadata: HomeMetadata?): Builder = apply { this.homeMetadata = homeMetadata }
        /**
         * Throws NullPointerException when jobUUID was never set, after logging the same message
         * under the key "analytics_event_creation_failed". The four optional fields may stay null.
         */
        open fun build(): JobDetailsPostBookActionMetadata {
            val missingProperty = "jobUUID"
            if (this.jobUUID == null) {
                val exception = NullPointerException("$missingProperty is null!")
                Logger.withKey("analytics_event_creation_failed").error("$missingProperty is null!")
                throw exception
            }
            // The !! cannot fail here, because the null case has already thrown above.
            return JobDetailsPostBookActionMetadata(jobUUID!!, postBookAction, productRequirements, rankingAnalytics, homeMetadata)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = JobDetailsPostBookActionMetadata(
            jobUUID = RandomUtil.randomString(),
            postBookAction = RandomUtil.nullableRandomMemberOf(PostBookAction::class.java),
            productRequirements = RandomUtil.nullableRandomString(),
            rankingAnalytics = RandomUtil.nullableOf {RankingAnalytics.stub()},
            homeMetadata = RandomUtil.nullableOf {HomeMetadata.stub()}
        )
    }
}
