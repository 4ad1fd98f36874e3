/*
 * Models a tagged union whose tag is type and whose only carried case is cancelActionResult.
 * createCancelActionResult and createUnknown pair each tag with its payload, isCancelActionResult
 * and isUnknown read only the tag, and Builder lets callers set fields one at a time. The
 * constructor and Builder set tag and payload independently, so the is-checks reflect type alone,
 * not whether cancelActionResult is present.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepResultStatusData_GsonTypeAdapter::class)
data class WorkflowStepResultStatusData(
    @get:JvmName("cancelActionResult") val cancelActionResult: WorkflowStepCancelActionResult? = null,
    @get:JvmName("type") val type: WorkflowStepResultStatusDataUnionType = WorkflowStepResultStatusDataUnionType.UNKNOWN
) {
    /**
     * Here type is nullable even though the class's type is not, and build rejects a null.
     */
    class Builder(
        private var cancelActionResult: WorkflowStepCancelActionResult? = null,
        private var type: WorkflowStepResultStatusDataUnionType? = WorkflowStepResultStatusDataUnionType.UNKNOWN
    ) {
        fun cancelActionResult(cancelActionResult: WorkflowStepCancelActionResult?) = apply { this.cancelActionResult = cancelActionResult }
        fun type(type: WorkflowStepResultStatusDataUnionType) = apply { this.type = type }
        fun build(): WorkflowStepResultStatusData {
            // Only Builder(type = null) can get here with a null, because the type() setter
            // accepts only non-null values; build then throws NullPointerException("type is
            // null!").
            val _type = type ?: throw NullPointerException("type is null!")
            return WorkflowStepResultStatusData(
                cancelActionResult = this.cancelActionResult,
                type = _type
            )
        }
    }

    /**
     * This is internal, unlike toBuilder on WorkflowStepResultStatus, so code outside the module
     * reaches it only through builderWithDefaults.
     */
    internal fun toBuilder() = Builder(
        cancelActionResult = cancelActionResult,
        type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun createCancelActionResult(cancelActionResult: WorkflowStepCancelActionResult?) = WorkflowStepResultStatusData(
            cancelActionResult = cancelActionResult, type = WorkflowStepResultStatusDataUnionType.CANCEL_ACTION_RESULT
        )

        @JvmStatic
        fun createUnknown() = WorkflowStepResultStatusData(
            cancelActionResult = null, type = WorkflowStepResultStatusDataUnionType.UNKNOWN
        )

        // The payload and tag are drawn independently, so a stub may carry a payload under
        // UNKNOWN, or be CANCEL_ACTION_RESULT with a null payload.
        @JvmStatic
        fun stub() = WorkflowStepResultStatusData(
            cancelActionResult = RandomUtil.nullableOf { WorkflowStepCancelActionResult.stub() },
            type = RandomUtil.randomMemberOf(WorkflowStepResultStatusDataUnionType::class.java)
        )
    }

    fun isCancelActionResult(): Boolean = type == WorkflowStepResultStatusDataUnionType.CANCEL_ACTION_RESULT
    fun isUnknown(): Boolean = type == WorkflowStepResultStatusDataUnionType.UNKNOWN

    // String form is built once, on first use.
    internal val _toString: String by lazy {
        "WorkflowStepResultStatusData(type=$type, cancelActionResult=$cancelActionResult)"
    }

    /**
     * This replaces the data class's default toString with the cached string, which lists type
     * before cancelActionResult; by lazy computes it at most once, even across threads.
     */
    override fun toString() = _toString
}
