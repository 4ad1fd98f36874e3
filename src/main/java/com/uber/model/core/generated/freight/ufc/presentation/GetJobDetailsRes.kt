/*
 * Wraps the single required JobDetails of a job-details response. Its Builder refuses to build
 * until jobDetails is set, and stub() delegates to JobDetails.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetJobDetailsRes_GsonTypeAdapter::class)
data class GetJobDetailsRes(@get:JvmName("jobDetails") val jobDetails: JobDetails) {
    fun toBuilder(): Builder = Builder(jobDetails)
    open class Builder(private var jobDetails: JobDetails? = null) {
        open fun jobDetails(jobDetails: JobDetails) = apply { this.jobDetails = jobDetails }
        open fun build(): GetJobDetailsRes = GetJobDetailsRes(
            jobDetails = jobDetails ?: throw NullPointerException("jobDetails is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetJobDetailsRes(jobDetails = JobDetails.stub())
    }
}
