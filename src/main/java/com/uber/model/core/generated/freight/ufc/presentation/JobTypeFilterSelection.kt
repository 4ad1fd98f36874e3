/*
 * Pairs an info line with the JobType it selects, as an immutable value with a Builder and stub
 * helpers. jobType defaults to JobType.UNKNOWN in both the constructor and the Builder, so only
 * infoLine must be supplied, and build rejects an unset infoLine with a NullPointerException.
 * stub() combines a stub InfoLine with a member of JobType picked by RandomUtil, and
 * builderWithDefaults wraps that stub in a Builder for overriding fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Describes a single job type selection on a JobTypeFilterCard.
 */
@GsonSerializable(JobTypeFilterSelection_GsonTypeAdapter::class)
data class JobTypeFilterSelection(
    /**
     * Describes the info line for this particular JobTypeFilterSelection.
     */
    @get:JvmName("infoLine")
    val infoLine: InfoLine,
    /**
     * Describes the JobType that this JobTypeFilterSelection selects for.
     */
    @get:JvmName("jobType")
    val jobType: JobType = JobType.UNKNOWN
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobTypeFilterSelection) return false
        return infoLine == other.infoLine &&
            jobType == other.jobType
    }

    /**
     * Uses the same 31-multiplier combination as the card, consistent with equals. For example, an
     * infoLine hash of 3 and a jobType hash of 4 give 97.
     */
    override fun hashCode(): Int =
        infoLine.hashCode() * 31 + jobType.hashCode()

    override fun toString(): String =
        "JobTypeFilterSelection(infoLine=$infoLine, jobType=$jobType)"

    fun toBuilder(): Builder = Builder(
        infoLine = infoLine,
        jobType = jobType
    )

    class Builder internal constructor(
        private var infoLine: InfoLine? = null,
        private var jobType: JobType? = JobType.UNKNOWN
    ) {
        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }

        fun jobType(jobType: JobType) = apply { this.jobType = jobType }

        fun build(): JobTypeFilterSelection {
            val infoLine = infoLine ?: throw NullPointerException("infoLine is null!")
            // Only a Builder created through the internal constructor with a null jobType reaches
            // this throw. The public setter takes a non-null JobType and the default is UNKNOWN.
            val jobType = jobType ?: throw NullPointerException("jobType is null!")

            return JobTypeFilterSelection(
                infoLine = infoLine,
                jobType = jobType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): JobTypeFilterSelection = JobTypeFilterSelection(
            InfoLine.stub(),
            RandomUtil.randomMemberOf(JobType::class.java)
        )
    }
}
