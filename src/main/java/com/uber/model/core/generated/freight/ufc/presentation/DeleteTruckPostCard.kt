/*
 * Immutable wrapper around one required DeleteTruckPostAction, with value equality, destructuring,
 * copy and a Builder. Instances come from the constructor, builder() or builderWithDefaults(); the
 * last seeds its Builder from stub(), which uses DeleteTruckPostAction.stub(). toBuilder() turns
 * an instance back into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(DeleteTruckPostCard_GsonTypeAdapter::class)
open class DeleteTruckPostCard(
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("action") open val action: DeleteTruckPostAction
) {
    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from stub(), so the Builder already holds an action and build() succeeds with no
         * further calls.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic fun stub(): DeleteTruckPostCard = DeleteTruckPostCard(
            action = DeleteTruckPostAction.stub()
        )
    }
    
    open fun toBuilder(): Builder {
        return Builder(
            action = action,
        )
    }

    operator fun component1(): DeleteTruckPostAction = action

    fun copy(action: DeleteTruckPostAction = this.action): DeleteTruckPostCard {
        return DeleteTruckPostCard(action)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteTruckPostCard) return false
        return action == other.action
    }

    override fun hashCode(): Int = action.hashCode()

    override fun toString(): String = "DeleteTruckPostCard(action=$action)"

    open class Builder(
        private var action: DeleteTruckPostAction? = null
    ) {
        open fun action(action: DeleteTruckPostAction): Builder = apply { this.action = action }

        /**
         * A Builder from builder() has a null action until action() is called, and building it
         * then throws NullPointerException naming the field.
         */
        open fun build(): DeleteTruckPostCard {
            return DeleteTruckPostCard(
                action = action ?: throw NullPointerException("action is null!")
            )
        }
    }
}
