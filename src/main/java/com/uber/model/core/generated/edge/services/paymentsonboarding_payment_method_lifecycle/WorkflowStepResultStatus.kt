/*
 * Holds the outcome of a workflow step: an optional status code, an optional error reason text and
 * optional extra data, and any of them may be null. Instances are immutable. Builder collects
 * values through chained setters and build copies them into a new instance, while toBuilder seeds
 * a Builder from an existing instance to make a modified copy. stub fills each field with either a
 * random value or null using RandomUtil, and builderWithDefaults wraps such a stub in a Builder.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The JvmName getters give Java callers statusCode(), errorReason() and data() instead of
 * get-prefixed names.
 */
@GsonSerializable(WorkflowStepResultStatus_GsonTypeAdapter::class)
data class WorkflowStepResultStatus(
    @get:JvmName("statusCode") val statusCode: WorkflowStepResultStatusCode? = null,
    @get:JvmName("errorReason") val errorReason: String? = null,
    @get:JvmName("data") val data: WorkflowStepResultStatusData? = null
) {
    class Builder(
        private var statusCode: WorkflowStepResultStatusCode? = null,
        private var errorReason: String? = null,
        private var data: WorkflowStepResultStatusData? = null
    ) {
        fun statusCode(statusCode: WorkflowStepResultStatusCode?) = apply { this.statusCode = statusCode }
        fun errorReason(errorReason: String?) = apply { this.errorReason = errorReason }
        fun data(data: WorkflowStepResultStatusData?) = apply { this.data = data }
        /**
         * There are no checks here because every field is nullable, so an untouched Builder yields
         * an instance whose fields are all null.
         */
        fun build(): WorkflowStepResultStatus = WorkflowStepResultStatus(
            statusCode = statusCode,
            errorReason = errorReason,
            data = data
        )
    }

    fun toBuilder() = Builder(
        statusCode = statusCode,
        errorReason = errorReason,
        data = data
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = WorkflowStepResultStatus(
            statusCode = RandomUtil.nullableRandomMemberOf(WorkflowStepResultStatusCode::class.java),
            errorReason = RandomUtil.nullableRandomString(),
            data = RandomUtil.nullableOf { WorkflowStepResultStatusData.stub() }
        )
    }
}
