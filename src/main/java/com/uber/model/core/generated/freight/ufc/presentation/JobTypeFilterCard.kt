/*
 * Holds an info line and an immutable list of job type selections as a value object, with a
 * mutable Builder for staged construction and stub factories for sample values. toBuilder copies
 * the current fields into a Builder. build checks that both fields are set and copies the list
 * into an ImmutableList before constructing a new card. builderWithDefaults starts from stub(), so
 * callers can override single fields of a randomly filled card.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Describes the data for a JobTypeFilterCard.
 */
@GsonSerializable(JobTypeFilterCard_GsonTypeAdapter::class)
data class JobTypeFilterCard @JvmOverloads constructor(
    /**
     * Describes the info line for the entire JobTypeFilterCard.
     */
    @get:JvmName("infoLine")
    val infoLine: InfoLine,
    /**
     * Describes the list of JobTypeFilterSelection's, where each corresponds to a JobType on the card.
     */
    @get:JvmName("jobTypeFilterSelections")
    val jobTypeFilterSelections: ImmutableList<JobTypeFilterSelection>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JobTypeFilterCard) return false
        return infoLine == other.infoLine &&
            jobTypeFilterSelections == other.jobTypeFilterSelections
    }

    /**
     * Combines the two field hashes as h(infoLine) * 31 + h(list), using the same fields that
     * equals compares. For example, hashes 2 and 5 give 67, and large values wrap around in Int
     * arithmetic.
     */
    override fun hashCode(): Int =
        infoLine.hashCode() * 31 + jobTypeFilterSelections.hashCode()

    override fun toString(): String =
        "JobTypeFilterCard(infoLine=$infoLine, jobTypeFilterSelections=$jobTypeFilterSelections)"

    fun toBuilder(): Builder = Builder(
        infoLine = infoLine,
        jobTypeFilterSelections = jobTypeFilterSelections
    )

    /**
     * The constructor is internal, so code outside the module starts from builder(),
     * builderWithDefaults() or toBuilder(). Both fields start null and must be set before build.
     */
    class Builder internal constructor(
        private var infoLine: InfoLine? = null,
        private var jobTypeFilterSelections: List<JobTypeFilterSelection>? = null
    ) {
        fun infoLine(infoLine: InfoLine) = apply { this.infoLine = infoLine }

        fun jobTypeFilterSelections(jobTypeFilterSelections: List<JobTypeFilterSelection>) =
            apply { this.jobTypeFilterSelections = jobTypeFilterSelections }

        fun build(): JobTypeFilterCard {
            // Both fields are required, so a missing one fails with a NullPointerException naming
            // that field instead of producing a partial card.
            val infoLine = infoLine ?: throw NullPointerException("infoLine is null!")
            // Copy the builder's list into an immutable list
            val jobTypeFilterSelections = jobTypeFilterSelections?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("jobTypeFilterSelections is null!")

            return JobTypeFilterCard(
                infoLine = infoLine,
                jobTypeFilterSelections = jobTypeFilterSelections
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): JobTypeFilterCard {
            val infoLine = InfoLine.stub()
            // The list comes from passing JobTypeFilterSelection's stub factory to
            // RandomUtil.randomListOf, and is then copied into an ImmutableList to match the field
            // type.
            val jobTypeFilterSelections: ImmutableList<JobTypeFilterSelection> =
                ImmutableList.copyOf(RandomUtil.randomListOf(JobTypeFilterSelection.Companion::stub))
            return JobTypeFilterCard(infoLine, jobTypeFilterSelections)
        }
    }
}
