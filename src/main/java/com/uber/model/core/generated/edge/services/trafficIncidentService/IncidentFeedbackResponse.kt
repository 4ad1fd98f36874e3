package com.uber.model.core.generated.edge.services.trafficIncidentService

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Every property is nullable and defaults to null, so a response with no status is still valid.
 */
@GsonSerializable(IncidentFeedbackResponse_GsonTypeAdapter::class)
data class IncidentFeedbackResponse(
        @Suppress("INAPPLICABLE_JVM_NAME")
        @get:JvmName("status")
        val status: IncidentResponseStatus? = null
) {

    /**
     * Builder for IncidentFeedbackResponse
     */
    class Builder(
            private var status: IncidentResponseStatus? = null
    ) {
        fun status(status: IncidentResponseStatus?): Builder {
            this.status = status
            return this
        }

        fun build(): IncidentFeedbackResponse {
            return IncidentFeedbackResponse(status)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Picks a random status member or null on each call, so two stubs need not be equal.
         */
        @JvmStatic
        fun stub() = IncidentFeedbackResponse(
                status = RandomUtil.nullableRandomMemberOf(IncidentResponseStatus::class.java)
        )

        /**
         * Starts from a random stub rather than from nulls; builder() starts with status unset.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }

    /**
     * @return A new instance of [Builder], with all the existing properties already set. Can be used to modify the properties of an existing object (which are `val`)
     */
    fun toBuilder() = Builder(
            status = status
    )
}
