/*
 * Wraps the outer layer of a cancel action result as a tagged value: a nullable experience result
 * paired with a type tag. The experience result is itself tagged, so reaching an alert takes two
 * checks: isExperienceActionResult() here, then isAlertResult() on the inner value. The tag is not
 * checked against the payload. Updates go through copy() or Builder, and the stored payload object
 * is shared with the new instance rather than rebuilt.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepCancelActionResult_GsonTypeAdapter::class)
open class WorkflowStepCancelActionResult(
    private val experienceActionResult: WorkflowStepCancelActionExperienceResult? = null,
    private val type: WorkflowStepCancelActionResultUnionType = WorkflowStepCancelActionResultUnionType.UNKNOWN
) {
    /**
     * Built on the first toString() call and reused afterwards. The nested payload's own
     * toString() is called at that point.
     */
    internal open val _toString: String by lazy {
        "WorkflowStepCancelActionResult(" +
            "type=${type()}, " +
            "experienceActionResult=${experienceActionResult()})"
    }

    open fun experienceActionResult(): WorkflowStepCancelActionExperienceResult? = experienceActionResult

    open fun type(): WorkflowStepCancelActionResultUnionType = type

    override fun toString(): String = _toString

    /**
     * Only the tag is compared, so isExperienceActionResult() can be true while
     * experienceActionResult() is null.
     */
    open fun isExperienceActionResult(): Boolean = type() == WorkflowStepCancelActionResultUnionType.EXPERIENCE_ACTION_RESULT
    open fun isUnknown(): Boolean = type() == WorkflowStepCancelActionResultUnionType.UNKNOWN

    /**
     * Passes both current values into a Builder. builderWithDefaults relies on this to turn a
     * random stub into an editable starting point.
     */
    internal open fun toBuilder(): Builder = Builder(
        experienceActionResult = experienceActionResult(),
        type = type()
    )

    operator fun component1(): WorkflowStepCancelActionExperienceResult? = experienceActionResult()

    operator fun component2(): WorkflowStepCancelActionResultUnionType = type()

    /**
     * Omitted arguments keep this instance's values, so copy(experienceActionResult = null) leaves
     * the tag unchanged.
     */
    fun copy(
        experienceActionResult: WorkflowStepCancelActionExperienceResult? = experienceActionResult(),
        type: WorkflowStepCancelActionResultUnionType = type()
    ): WorkflowStepCancelActionResult = WorkflowStepCancelActionResult(experienceActionResult, type)

    /**
     * Equality is delegated to the nested result's equals() and then the tags are compared. Two
     * null payloads with the same tag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowStepCancelActionResult) return false
        if (experienceActionResult() != other.experienceActionResult()) return false
        return type() == other.type()
    }

    /**
     * A null payload contributes 0, so for example createUnknown() hashes to UNKNOWN.hashCode().
     */
    override fun hashCode(): Int = (experienceActionResult()?.hashCode() ?: 0) * 31 + type().hashCode()

    open class Builder (
        private var experienceActionResult: WorkflowStepCancelActionExperienceResult? = null,
        private var type: WorkflowStepCancelActionResultUnionType? = WorkflowStepCancelActionResultUnionType.UNKNOWN
    ) {
        open fun experienceActionResult(experienceActionResult: WorkflowStepCancelActionExperienceResult?): Builder = apply { this.experienceActionResult = experienceActionResult }
        open fun type(type: WorkflowStepCancelActionResultUnionType): Builder = apply { this.type = type }
        
        // The nullable tag is only null when Builder was constructed with type = null, because the
        // setter accepts only non-null values. build() then throws NullPointerException.
        open fun build(): WorkflowStepCancelActionResult = WorkflowStepCancelActionResult(
          experienceActionResult = this.experienceActionResult,
          type = this.type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Seeded from stub(), so both the starting tag and payload are random and can differ from
         * call to call.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * The tag is forced to EXPERIENCE_ACTION_RESULT, even for a null result.
         */
        @JvmStatic fun createExperienceActionResult(result: WorkflowStepCancelActionExperienceResult?) = WorkflowStepCancelActionResult(
            experienceActionResult = result,
            type = WorkflowStepCancelActionResultUnionType.EXPERIENCE_ACTION_RESULT
        )
        
        @JvmStatic fun createUnknown(): WorkflowStepCancelActionResult = WorkflowStepCancelActionResult(type = WorkflowStepCancelActionResultUnionType.UNKNOWN)
        /**
         * The tag and the nested stub are picked independently, and the nested stub picks its own
         * tag and alert independently too. Any combination of the two layers can therefore come
         * out.
         */
        @JvmStatic fun stub(): WorkflowStepCancelActionResult = WorkflowStepCancelActionResult(
          experienceActionResult = RandomUtil.nullableOf(WorkflowStepCancelActionExperienceResult.Companion::stub),
          type = RandomUtil.randomMemberOf(WorkflowStepCancelActionResultUnionType::class.java)
        )
    }
}
