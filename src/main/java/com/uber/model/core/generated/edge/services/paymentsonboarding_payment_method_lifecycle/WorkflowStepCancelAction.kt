/*
 * Models a tagged union for a workflow step's cancel action: a type tag from
 * WorkflowStepCancelActionUnionType plus an optional experience payload. Instances are immutable,
 * and changes go through copy or through Builder, which toBuilder and builderWithDefaults seed
 * from an existing instance. The createExperience and createUnknown factories pair each tag with
 * its matching payload. The public constructor and Builder accept any combination, so a tag and
 * its payload can disagree. equals, hashCode and toString read both fields through the open
 * accessors.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepCancelAction_GsonTypeAdapter::class)
open class WorkflowStepCancelAction(
    private val experience: WorkflowStepCancelActionExperience? = null,
    private val type: WorkflowStepCancelActionUnionType = WorkflowStepCancelActionUnionType.UNKNOWN
) {
    /**
     * Built on the first toString call and reused afterwards; both fields are vals, so the cached
     * text does not go stale for this class.
     */
    internal open val _toString: String by lazy {
        "WorkflowStepCancelAction(type=${type()}, experience=${experience()})"
    }

    open fun experience(): WorkflowStepCancelActionExperience? = experience

    open fun type(): WorkflowStepCancelActionUnionType = type

    /**
     * These flags read only the tag, so isExperience can be true while experience() returns null.
     */
    open val isExperience: Boolean get() = type() == WorkflowStepCancelActionUnionType.EXPERIENCE
    open val isUnknown: Boolean get() = type() == WorkflowStepCancelActionUnionType.UNKNOWN


    internal open fun toBuilder(): Builder {
        return Builder(
            experience = experience(),
            type = type()
        )
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): WorkflowStepCancelActionExperience? = experience()

    operator fun component2(): WorkflowStepCancelActionUnionType = type()

    fun copy(
        experience: WorkflowStepCancelActionExperience? = this.experience(),
        type: WorkflowStepCancelActionUnionType = this.type()
    ): WorkflowStepCancelAction {
        return WorkflowStepCancelAction(experience, type)
    }

    /**
     * Subclasses pass the is-check, so a subclass instance with equal fields compares equal to a
     * plain instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorkflowStepCancelAction) {
            return false
        }
        if (experience() != other.experience()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // A null experience counts as 0, so createUnknown() hashes to 0 * 31 plus UNKNOWN's hash
        // code.
        return (experience()?.hashCode() ?: 0) * 31 + type().hashCode()
    }

    open class Builder(
        private var experience: WorkflowStepCancelActionExperience? = null,
        private var type: WorkflowStepCancelActionUnionType? = WorkflowStepCancelActionUnionType.UNKNOWN
    ) {
        open fun experience(experience: WorkflowStepCancelActionExperience?): Builder = apply {
            this.experience = experience
        }

        open fun type(type: WorkflowStepCancelActionUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): WorkflowStepCancelAction {
            val experience = this.experience
            // Only reachable when the Builder constructor was given a null type, since the type
            // setter takes a non-null value.
            val type = this.type ?: throw NullPointerException("type is null!")
            return WorkflowStepCancelAction(
                experience = experience,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Seeds the builder from a randomized stub, not from the constructor defaults.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): WorkflowStepCancelAction {
            return WorkflowStepCancelAction(experience = RandomUtil.nullableOf { WorkflowStepCancelActionExperience.stub() }, type = RandomUtil.randomMemberOf(WorkflowStepCancelActionUnionType::class.java))
        }

        @JvmStatic
        fun createExperience(experience: WorkflowStepCancelActionExperience?) = WorkflowStepCancelAction(
            experience = experience,
            type = WorkflowStepCancelActionUnionType.EXPERIENCE
        )

        @JvmStatic
        fun createUnknown() = WorkflowStepCancelAction(
            type = WorkflowStepCancelActionUnionType.UNKNOWN
        )
    }
}
