/*
 * Describes a button for a payment action: its label, the Action it triggers and its style, each
 * of them nullable. toBuilder copies the values into a Builder, chained setters change them, and
 * build returns a new instance. stub makes a sample from RandomUtil and nests Action's own stub,
 * and builderWithDefaults starts from that sample.
 */
package com.uber.model.core.generated.money.payment.shared.actions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.Action
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModelStyleType
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentSharedButtonAction_GsonTypeAdapter::class)
data class PaymentSharedButtonAction(
    @get:JvmName("text") val text: String? = null,
    @get:JvmName("action") val action: Action? = null,
    @get:JvmName("style") val style: ButtonViewModelStyleType? = null
) : BaseActionElement {

    fun toBuilder(): Builder = Builder(text, action, style)

    open class Builder(
        private var text: String? = null,
        private var action: Action? = null,
        private var style: ButtonViewModelStyleType? = null
    ) {

        // Each setter returns the same builder through apply, so calls chain, and passing null
        // clears a value.
        open fun text(text: String?): Builder = apply { this.text = text }

        open fun action(action: Action?): Builder = apply { this.action = action }

        open fun style(style: ButtonViewModelStyleType?): Builder = apply { this.style = style }

        open fun build(): PaymentSharedButtonAction {
            return PaymentSharedButtonAction(text, action, style)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentSharedButtonAction {
            // The action is produced by passing Action's stub as a function reference to
            // RandomUtil.nullableOf.
            return PaymentSharedButtonAction(
                text = RandomUtil.nullableRandomString(),
                action = RandomUtil.nullableOf(Action.Companion::stub),
                style = RandomUtil.nullableRandomMemberOf(ButtonViewModelStyleType::class.java)
            )
        }
    }
}
