/*
 * Holds an optional action type and optional action parameters in read-only fields; a Builder
 * collects them through chaining setters and build() copies them into a new instance, while equals
 * and hashCode follow both fields.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BodyItemAction_GsonTypeAdapter::class)
open class BodyItemAction(
    private val actionType: OrderValidationErrorActionType? = null,
    private val actionParams: OrderValidationErrorActionParams? = null
) {
    open fun actionType(): OrderValidationErrorActionType? = actionType
    open fun actionParams(): OrderValidationErrorActionParams? = actionParams

    /**
     * Both fields must be equal, so stub() equals any instance built from an untouched Builder.
     */
    override fun equals(other: Any?): Boolean = other is BodyItemAction && actionType == other.actionType && actionParams == other.actionParams

    /**
     * Two null fields hash to 961; setting only actionType with hash h gives 31 * (31 + h).
     */
    override fun hashCode(): Int = java.util.Objects.hash(actionType, actionParams)

    override fun toString(): String = "BodyItemAction(actionType=$actionType, actionParams=$actionParams)"

    open class Builder(
        private var actionType: OrderValidationErrorActionType? = null,
        private var actionParams: OrderValidationErrorActionParams? = null
    ) {
        /**
         * Returns the same builder, so calls chain:
         * builder().actionType(t).actionParams(p).build().
         */
        open fun actionType(actionType: OrderValidationErrorActionType?) = apply { this.actionType = actionType }
        open fun actionParams(actionParams: OrderValidationErrorActionParams?) = apply { this.actionParams = actionParams }
        open fun build(): BodyItemAction = BodyItemAction(actionType, actionParams)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BodyItemAction = BodyItemAction()
    }
}
