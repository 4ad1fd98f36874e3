/*
 * Models a cancel action's experience result as a two-case tagged value: a nullable alert payload
 * paired with a type tag that says which case applies. The tag and payload are stored separately,
 * and nothing ties ALERT_RESULT to a non-null alert, so callers check type() or the is-methods
 * before trusting alertResult(). Instances are read-only. Changes go through copy() or through
 * Builder, whose build() turns the builder's nullable tag back into the required constructor
 * argument.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepCancelActionExperienceResult_GsonTypeAdapter::class)
open class WorkflowStepCancelActionExperienceResult(
    private val alertResult: WorkflowStepAlertResult? = null,
    private val type: WorkflowStepCancelActionExperienceResultUnionType = WorkflowStepCancelActionExperienceResultUnionType.UNKNOWN
) {
    internal open val _toString: String by lazy {
        "WorkflowStepCancelActionExperienceResult(" +
            "type=${type()}, " +
            "alertResult=${alertResult()})"
    }

    open fun alertResult(): WorkflowStepAlertResult? = alertResult

    open fun type(): WorkflowStepCancelActionExperienceResultUnionType = type

    override fun toString(): String = _toString

    /**
     * These checks look only at the tag, so isAlertResult() is true after createAlertResult(null)
     * even though alertResult() returns null.
     */
    open fun isAlertResult(): Boolean = type() == WorkflowStepCancelActionExperienceResultUnionType.ALERT_RESULT
    open fun isUnknown(): Boolean = type() == WorkflowStepCancelActionExperienceResultUnionType.UNKNOWN

    internal open fun toBuilder(): Builder = Builder(
        alertResult = alertResult(),
        type = type()
    )

    operator fun component1(): WorkflowStepAlertResult? = alertResult()

    operator fun component2(): WorkflowStepCancelActionExperienceResultUnionType = type()

    /**
     * Each omitted argument takes this instance's current value, so copy(type = UNKNOWN) keeps the
     * alert payload and changes only the tag.
     */
    fun copy(
        alertResult: WorkflowStepAlertResult? = alertResult(),
        type: WorkflowStepCancelActionExperienceResultUnionType = type()
    ): WorkflowStepCancelActionExperienceResult = WorkflowStepCancelActionExperienceResult(alertResult, type)

    /**
     * Two values are equal when their alert payloads are equal and their tags match. Two null
     * payloads count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowStepCancelActionExperienceResult) return false
        if (alertResult() != other.alertResult()) return false
        return type() == other.type()
    }

    /**
     * A null alert contributes 0, so for a null payload the hash is just type().hashCode().
     */
    override fun hashCode(): Int = (alertResult()?.hashCode() ?: 0) * 31 + type().hashCode()

    open class Builder (
        private var alertResult: WorkflowStepAlertResult? = null,
        private var type: WorkflowStepCancelActionExperienceResultUnionType? = WorkflowStepCancelActionExperienceResultUnionType.UNKNOWN
    ) {
        open fun alertResult(alertResult: WorkflowStepAlertResult?): Builder = apply { this.alertResult = alertResult }
        open fun type(type: WorkflowStepCancelActionExperienceResultUnionType): Builder = apply { this.type = type }
        
        // The tag defaults to UNKNOWN and its setter accepts only non-null values, so this
        // exception is thrown only when Builder was constructed with type = null.
        open fun build(): WorkflowStepCancelActionExperienceResult = WorkflowStepCancelActionExperienceResult(
          alertResult = this.alertResult,
          type = this.type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * The tag is set to ALERT_RESULT whatever result is, including null.
         */
        @JvmStatic fun createAlertResult(result: WorkflowStepAlertResult?) = WorkflowStepCancelActionExperienceResult(
            alertResult = result,
            type = WorkflowStepCancelActionExperienceResultUnionType.ALERT_RESULT
        )
        
        @JvmStatic fun createUnknown(): WorkflowStepCancelActionExperienceResult = WorkflowStepCancelActionExperienceResult(type = WorkflowStepCancelActionExperienceResultUnionType.UNKNOWN)
        /**
         * The payload comes from RandomUtil.nullableOf and the tag from RandomUtil.randomMemberOf,
         * drawn independently, so a stub's tag need not match its payload.
         */
        @JvmStatic fun stub(): WorkflowStepCancelActionExperienceResult = WorkflowStepCancelActionExperienceResult(
          alertResult = RandomUtil.nullableOf(WorkflowStepAlertResult.Companion::stub),
          type = RandomUtil.randomMemberOf(WorkflowStepCancelActionExperienceResultUnionType::class.java)
        )
    }
}
