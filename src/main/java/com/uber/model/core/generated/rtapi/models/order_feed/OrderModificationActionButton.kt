/*
 * Holds an optional button view model paired with an optional order modification action, as an
 * immutable data class serialized through the Gson type adapter named on it. Changes go through
 * Builder: toBuilder copies the current values into a mutable Builder, each setter returns that
 * same Builder for chaining, and build makes a fresh instance, leaving the original untouched.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.rtapi.models.order_feed

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OrderModificationActionButton_GsonTypeAdapter::class)
data class OrderModificationActionButton (
    @get:JvmName("button")
    val button: ButtonViewModel? = null,
    @get:JvmName("action")
    val action: OrderModificationAction? = null
) {

    class Builder(
        private var button: ButtonViewModel? = null,
        private var action: OrderModificationAction? = null
    ) {

        fun button(button: ButtonViewModel?): Builder {
            this.button = button
            return this
        }

        fun action(action: OrderModificationAction?): Builder {
            this.action = action
            return this
        }

        fun build(): OrderModificationActionButton {
            return OrderModificationActionButton(
                button = button,
                action = action
            )
        }
    }
    
    fun toBuilder(): Builder = Builder(
        button = button,
        action = action
    )
    
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
        
        // Each nested value comes from the child type's own stub inside RandomUtil.nullableOf, so
        // a stub reaches down through ButtonViewModel and OrderModificationAction.
        @JvmStatic
        fun stub(): OrderModificationActionButton = OrderModificationActionButton(
            button = RandomUtil.nullableOf { ButtonViewModel.stub() },
            action = RandomUtil.nullableOf { OrderModificationAction.stub() }
        )
    }

}
