/*
 * Holds the experience used for a workflow step's cancel action, as a tagged union of a
 * WorkflowStepCancelActionExperienceUnionType tag and an optional WorkflowStepAlert. It is the
 * payload that WorkflowStepCancelAction carries for its EXPERIENCE tag. Values are immutable, and
 * edits go through copy or through a Builder seeded by toBuilder. Only createAlert and
 * createUnknown tie the tag to the payload. The constructor and Builder leave the two independent,
 * so an ALERT tag may carry a null alert.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(WorkflowStepCancelActionExperience_GsonTypeAdapter::class)
open class WorkflowStepCancelActionExperience(
    private val alert: WorkflowStepAlert? = null,
    private val type: WorkflowStepCancelActionExperienceUnionType = WorkflowStepCancelActionExperienceUnionType.UNKNOWN
) {
    /**
     * Formatted lazily on first use and then cached, with the tag printed before the alert.
     */
    internal open val _toString: String by lazy {
        "WorkflowStepCancelActionExperience(type=${type()}, alert=${alert()})"
    }

    open fun alert(): WorkflowStepAlert? = alert

    open fun type(): WorkflowStepCancelActionExperienceUnionType = type

    open val isAlert: Boolean get() = type() == WorkflowStepCancelActionExperienceUnionType.ALERT
    open val isUnknown: Boolean get() = type() == WorkflowStepCancelActionExperienceUnionType.UNKNOWN


    internal open fun toBuilder(): Builder {
        return Builder(
            alert = alert(),
            type = type()
        )
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): WorkflowStepAlert? = alert()

    operator fun component2(): WorkflowStepCancelActionExperienceUnionType = type()

    /**
     * Each argument defaults to this instance's value, so copy(type = UNKNOWN) keeps the current
     * alert.
     */
    fun copy(
        alert: WorkflowStepAlert? = this.alert(),
        type: WorkflowStepCancelActionExperienceUnionType = this.type()
    ): WorkflowStepCancelActionExperience {
        return WorkflowStepCancelActionExperience(alert, type)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WorkflowStepCancelActionExperience) {
            return false
        }
        // Alerts are compared first with ==, so WorkflowStepAlert's own equals decides whether the
        // payloads match.
        if (alert() != other.alert()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // For example, an ALERT instance with no alert hashes to 0 * 31 plus ALERT's hash code.
        return (alert()?.hashCode() ?: 0) * 31 + type().hashCode()
    }

    open class Builder(
        private var alert: WorkflowStepAlert? = null,
        private var type: WorkflowStepCancelActionExperienceUnionType? = WorkflowStepCancelActionExperienceUnionType.UNKNOWN
    ) {
        open fun alert(alert: WorkflowStepAlert?): Builder = apply {
            this.alert = alert
        }

        open fun type(type: WorkflowStepCancelActionExperienceUnionType): Builder = apply {
            this.type = type
        }

        open fun build(): WorkflowStepCancelActionExperience {
            val alert = this.alert
            // Throws only if the Builder constructor received a null type, because the type setter
            // cannot clear it.
            val type = this.type ?: throw NullPointerException("type is null!")
            return WorkflowStepCancelActionExperience(
                alert = alert,
                type = type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): WorkflowStepCancelActionExperience {
            // Both fields come from RandomUtil helpers, so each call may return a different
            // instance, and builderWithDefaults builds on this.
            return WorkflowStepCancelActionExperience(alert = RandomUtil.nullableOf { WorkflowStepAlert.stub() }, type = RandomUtil.randomMemberOf(WorkflowStepCancelActionExperienceUnionType::class.java))
        }

        @JvmStatic
        fun createAlert(alert: WorkflowStepAlert?) = WorkflowStepCancelActionExperience(
            alert = alert,
            type = WorkflowStepCancelActionExperienceUnionType.ALERT
        )

        @JvmStatic
        fun createUnknown() = WorkflowStepCancelActionExperience(
            type = WorkflowStepCancelActionExperienceUnionType.UNKNOWN
        )
    }
}
