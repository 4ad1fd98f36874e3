/*
 * Carries a required match count and optional display text for it, with a Builder for creating and
 * editing instances. The Builder keeps the count as a nullable Int so it can tell an unset count
 * apart from zero, and build rejects only the unset case. The companion returns an empty Builder,
 * a random stub, or a Builder pre-filled from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(JobFeedResultSummary_GsonTypeAdapter::class)
data class JobFeedResultSummary(
    @get:JvmName("matchesCount") val matchesCount: Int,
    @get:JvmName("matchesCountText") val matchesCountText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(matchesCount, matchesCountText)
    }

    class Builder(private var matchesCount: Int? = null, private var matchesCountText: String? = null) {

        fun matchesCount(matchesCount: Int): Builder {
            this.matchesCount = matchesCount
            return this
        }

        fun matchesCountText(matchesCountText: String?): Builder {
            this.matchesCountText = matchesCountText
            return this
        }

        fun build(): JobFeedResultSummary {
            // A count of zero or below still passes; only a count that was never set throws, while
            // missing text simply stays null.
            val matchesCount = matchesCount ?: throw NullPointerException("matchesCount is null!")
            return JobFeedResultSummary(matchesCount, matchesCountText)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return JobFeedResultSummary.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobFeedResultSummary {
            return JobFeedResultSummary(
                matchesCount = RandomUtil.randomInt(),
                matchesCountText = RandomUtil.nullableRandomString()
            )
        }
    }
}
