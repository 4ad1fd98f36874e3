/*
 * Describes one job by a required identifier plus an optional string and two optional nested
 * payloads, and flattens all of it into a single string map for analytics. addToMap writes the
 * job's own fields under the prefix. It then asks each nested object that is present to write its
 * own fields under a longer, dotted prefix. The Builder enforces only jobUUID, logging an
 * analytics_event_creation_failed error and throwing NullPointerException when it is missing.
 * stub() builds a random instance in which each optional part may be null.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

data class JobUUIDMetadata(
        @get:JvmName("jobUUID")
        val jobUUID: String,
        @get:JvmName("productRequirements")
        val productRequirements: String? = null,
        @get:JvmName("rankingAnalytics")
        val rankingAnalytics: RankingAnalytics? = null,
        @get:JvmName("homeMetadata")
        val homeMetadata: HomeMetadata? = null
) : BaseEvent() {

    /**
     * Nesting builds dotted keys. With prefix "e.", a present rankingAnalytics receives
     * "e.rankingAnalytics." and so writes keys like "e.rankingAnalytics.<field>". An absent nested
     * object or productRequirements adds nothing.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {            
        map[prefix + "jobUUID"] = jobUUID.toString()
        productRequirements?.let { map[prefix + "productRequirements"] = it.toString() }
        rankingAnalytics?.addToMap(prefix + "rankingAnalytics.", map)
        homeMetadata?.addToMap(prefix + "homeMetadata.", map)
    }

    override fun schemaName() = this::class.java.simpleName

    override fun toString(): String {
        return "JobUUIDMetadata(jobUUID=$jobUUID, productRequirements=$productRequirements, rankingAnalytics=$rankingAnalytics, homeMetadata=$homeMetadata)"
    }

    /**
     * The nested objects are passed by reference rather than rebuilt, so the Builder and this
     * instance share them.
     */
    fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID,
            productRequirements = productRequirements,
            rankingAnalytics = rankingAnalytics,
            homeMetadata = homeMetadata
        )
    }

    class Builder(
                private var jobUUID: String? = null,
                private var productRequirements: String? = null,
                private var rankingAnalytics: RankingAnalytics? = null,
                private var homeMetadata: HomeMetadata? = null
    ) {

        /**
         * Unlike the other setters, this one takes a non-null String, so Kotlin callers cannot
         * clear jobUUID. The null check in build still catches a Builder that was created without
         * it.
         */
        fun jobUUID(jobUUID: String): Builder {
            this.jobUUID = jobUUID
            return this
        }

        fun productRequirements(productRequirements: String?): Builder {
            this.productRequirements = productRequirements
            return this
        }

        fun rankingAnalytics(rankingAnalytics: RankingAnalytics?): Builder {
            this.rankingAnalytics = rankingAnalytics
            return this
        }

        fun homeMetadata(homeMetadata: HomeMetadata?): Builder {
            this.homeMetadata = homeMetadata
            return this
        }

        fun build(): JobUUIDMetadata {
            val jobUUID = this.jobUUID
            if (jobUUID == null) {
                val e = NullPointerException("jobUUID is null!")
                Logger.event("analytics_event_creation_failed").error("jobUUID is null!")
                throw e
            }

            return JobUUIDMetadata(
                jobUUID = jobUUID,
                productRequirements = productRequirements,
                rankingAnalytics = rankingAnalytics,
                homeMetadata = homeMetadata
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobUUIDMetadata(
                jobUUID = RandomUtil.randomString(),
                productRequirements = RandomUtil.nullableRandomString(),
                rankingAnalytics = RandomUtil.nullableOf { RankingAnalytics.stub() },
                homeMetadata = RandomUtil.nullableOf { HomeMetadata.stub() }
        )
    }
}
