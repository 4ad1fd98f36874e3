/*
 * Immutable filter holding a required list of JobType values, serialized through its registered
 * Gson adapter; it follows the same Builder, stub() and toBuilder() pattern, turning the builder's
 * List into an ImmutableList inside build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(JobTypeFilter_GsonTypeAdapter::class)
data class JobTypeFilter(
    @get:JvmName("jobTypes") val jobTypes: ImmutableList<JobType>
) {

    open class Builder(
        private var jobTypes: List<JobType>? = null
    ) {

        open fun jobTypes(jobTypes: List<JobType>) = apply { this.jobTypes = jobTypes }

        /**
         * Unset or null jobTypes throws NullPointerException, while an empty list is accepted and
         * yields a filter with no job types.
         */
        open fun build(): JobTypeFilter {
            // copies the builder's list into an immutable one
            val jobTypes = this.jobTypes?.let { ImmutableList.copyOf(it) }
                ?: throw NullPointerException("jobTypes is null!")

            return JobTypeFilter(
                jobTypes = jobTypes
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = JobTypeFilter(
            jobTypes = ImmutableList.copyOf(RandomUtil.randomListOf { RandomUtil.randomMemberOf(JobType::class.java) })
        )
    }
     /**
      * The stored ImmutableList goes back as the builder's List, so an unchanged rebuild yields an
      * equal filter.
      */
     fun toBuilder() = Builder(jobTypes)
}
