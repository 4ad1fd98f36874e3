// Accessors keep the plain property names on the JVM (actionIdentifier() rather than getActionIdentifier()).
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Carries only an actionIdentifier, the same field name and type that WorkflowStepActionButtonItem
 * has. The field is nullable and defaults to null.
 */
@GsonSerializable(WorkflowStepAlertResult_GsonTypeAdapter::class)
open class WorkflowStepAlertResult(
    @get:JvmName("actionIdentifier") open val actionIdentifier: String? = null
) {
	open fun toBuilder(): Builder {
        return Builder(
    		actionIdentifier = actionIdentifier
        )
    }

    fun component1(): String? = actionIdentifier

    /**
     * Without an argument, copy keeps the current actionIdentifier and gives an equal but separate
     * instance.
     */
    fun copy(
        actionIdentifier: String? = this.actionIdentifier
    ): WorkflowStepAlertResult {
        return WorkflowStepAlertResult(actionIdentifier)
    }

    /**
     * Two results are equal when their actionIdentifier values are equal under ==, and two nulls
     * count as equal. Subclass instances pass the is check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkflowStepAlertResult) return false
        if (actionIdentifier != other.actionIdentifier) return false
        return true
    }

    /**
     * Uses the string's own hash, or 0 when actionIdentifier is null, which keeps hashCode
     * consistent with equals above.
     */
    override fun hashCode(): Int {
        return actionIdentifier?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "WorkflowStepAlertResult(actionIdentifier=$actionIdentifier)"
    }

	/**
	 * The internal constructor means callers outside the module obtain a builder through
	 * builder(), builderWithDefaults() or toBuilder().
	 */
	open class Builder internal constructor(
    	private var actionIdentifier: String? = null
    ) {
	    open fun actionIdentifier(actionIdentifier: String?): Builder = apply { this.actionIdentifier = actionIdentifier }

	    /**
	     * Builds a new result from the builder's current value, so later setter calls do not
	     * affect results already built.
	     */
	    open fun build(): WorkflowStepAlertResult {
	    	return WorkflowStepAlertResult(
	        	actionIdentifier = actionIdentifier
	        )
	    }
	}

	companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * actionIdentifier comes from RandomUtil.nullableRandomString, so a stub's value may be
         * null.
         */
        @JvmStatic
        fun stub() = WorkflowStepAlertResult(
            actionIdentifier = RandomUtil.nullableRandomString()
        )

        /**
         * Starts from a random stub rather than from null, unlike builder().
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }
    }
}
