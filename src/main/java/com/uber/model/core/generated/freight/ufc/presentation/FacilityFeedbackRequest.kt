/*
 * Wraps a single job UUID as a Gson-serializable request, using the same pattern as the answer
 * model. toBuilder copies the value out, build throws NullPointerException when the UUID was never
 * set, and stub fills it with a random UUID from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FacilityFeedbackRequest_GsonTypeAdapter::class)
data class FacilityFeedbackRequest(@get:JvmName("jobUUID") val jobUUID: UUID) {
    fun toBuilder(): Builder = Builder(jobUUID)

    open class Builder(private var jobUUID: UUID? = null) {
        open fun jobUUID(jobUUID: UUID): Builder {
            this.jobUUID = jobUUID
            return this
        }
        open fun build(): FacilityFeedbackRequest = FacilityFeedbackRequest(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Starting from a stub means the UUID is already set, so build on this builder cannot
         * fail.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FacilityFeedbackRequest =
            FacilityFeedbackRequest(jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
    }
}
