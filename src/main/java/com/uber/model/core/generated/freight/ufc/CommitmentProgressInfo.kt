// Lets the open properties keep Java accessor names such as weeklyProgressTitle().
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Immutable value with a required weekly progress title, an optional minReqTitle and an immutable
 * list of weekly commitment entries; like its sibling models it writes out componentN, copy,
 * equals and hashCode itself.
 */
@GsonSerializable(CommitmentProgressInfo_GsonTypeAdapter::class)
open class CommitmentProgressInfo(
    @get:JvmName("weeklyProgressTitle") open val weeklyProgressTitle: String,
    @get:JvmName("minReqTitle") open val minReqTitle: String? = null,
    @get:JvmName("weeklyCommitments") open val weeklyCommitments: ImmutableList<WeeklyCommitmentData>
) {

    /**
     * Hands the ImmutableList to the Builder's plain List slot; build() later copies it back into
     * an ImmutableList.
     */
    open fun toBuilder(): Builder = Builder(weeklyProgressTitle, minReqTitle, weeklyCommitments)

    operator fun component1(): String = weeklyProgressTitle

    operator fun component2(): String? = minReqTitle

    operator fun component3(): ImmutableList<WeeklyCommitmentData> = weeklyCommitments

    /**
     * Takes an ImmutableList directly, so unlike build() no copy of the list is made here.
     */
    fun copy(
        weeklyProgressTitle: String = this.weeklyProgressTitle,
        minReqTitle: String? = this.minReqTitle,
        weeklyCommitments: ImmutableList<WeeklyCommitmentData> = this.weeklyCommitments
    ): CommitmentProgressInfo = CommitmentProgressInfo(weeklyProgressTitle, minReqTitle, weeklyCommitments)

    override fun toString(): String {
        return "CommitmentProgressInfo(weeklyProgressTitle=$weeklyProgressTitle, minReqTitle=$minReqTitle, weeklyCommitments=$weeklyCommitments)"
    }

    /**
     * The minReqTitle clause treats two nulls as equal and null versus text as unequal; the lists
     * are compared through the list's own equals, element by element.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is CommitmentProgressInfo ->
                weeklyProgressTitle == other.weeklyProgressTitle &&
                        (minReqTitle == null && other.minReqTitle == null || minReqTitle?.equals(other.minReqTitle)
                            ?: false) &&
                        weeklyCommitments?.equals(other.weeklyCommitments) ?: (other.weeklyCommitments == null)
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Same 31-multiplier scheme over the three fields, with a null minReqTitle contributing 0
        // so it agrees with equals.
        return (weeklyProgressTitle.hashCode() * 31 + (minReqTitle?.hashCode() ?: 0)) * 31 + weeklyCommitments.hashCode()
    }

    /**
     * The list is held as any List so callers may pass a mutable one; it stays uncopied until
     * build().
     */
    open class Builder(
        private var weeklyProgressTitle: String? = null,
        private var minReqTitle: String? = null,
        private var weeklyCommitments: List<WeeklyCommitmentData>? =
            null
    ) {

        open fun weeklyProgressTitle(weeklyProgressTitle: String): Builder = apply {
            this.weeklyProgressTitle = weeklyProgressTitle
        }

        open fun minReqTitle(minReqTitle: String?): Builder = apply { this.minReqTitle = minReqTitle }

        /**
         * Stores the caller's list reference, so changes to that list made before build() show up
         * in the built instance.
         */
        open fun weeklyCommitments(weeklyCommitments: List<WeeklyCommitmentData>): Builder = apply {
            this.weeklyCommitments = weeklyCommitments
        }

        /**
         * Both weeklyProgressTitle and weeklyCommitments are required: either left null throws
         * NullPointerException, the title being checked first; an empty list is accepted.
         */
        open fun build(): CommitmentProgressInfo {
            val rtapiParameterWeeklyProgressTitle =
                weeklyProgressTitle ?: throw NullPointerException("weeklyProgressTitle is null!")
            val rtapiParameterMinReqTitle = minReqTitle
            // ImmutableList.copyOf snapshots the list, so later changes to the caller's list do
            // not reach the instance; Guava's copyOf also throws on null elements.
            val rtapiParameterWeeklyCommitments =
                weeklyCommitments?.let { ImmutableList.copyOf(it) }
                    ?: throw NullPointerException("weeklyCommitments is null!")
            return CommitmentProgressInfo(
                    weeklyProgressTitle = rtapiParameterWeeklyProgressTitle,
                    minReqTitle = rtapiParameterMinReqTitle,
                    weeklyCommitments = rtapiParameterWeeklyCommitments)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Random test data: a random title, a title that may be null, and a random-length list of
         * stub entries.
         */
        @JvmStatic
        fun stub(): CommitmentProgressInfo =
                CommitmentProgressInfo(
                    RandomUtil.randomString(),
                    RandomUtil.nullableRandomString(),
                    ImmutableList.copyOf(RandomUtil.randomListOf(
                        { WeeklyCommitmentData.stub() })))
    }
}
