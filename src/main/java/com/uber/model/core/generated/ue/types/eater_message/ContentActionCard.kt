/*
 * Holds an optional Action together with an optional ButtonViewModel as one immutable value.
 * Instances come from the constructor, the Builder's build, copy or stub, and toBuilder feeds the
 * current values back into a Builder for changes. equals, hashCode and the component functions all
 * go through the open accessors, so a subclass that overrides them changes comparison and
 * destructuring as well.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentActionCard_GsonTypeAdapter::class)
open class ContentActionCard (
    private val action: Action? = null,
    private val buttonViewModel: ButtonViewModel? = null
) {
    open fun action(): Action? = action

    open fun buttonViewModel(): ButtonViewModel? = buttonViewModel

    /**
     * Public here, so callers outside the module can change one field and rebuild.
     */
    open fun toBuilder(): Builder = Builder(action(), buttonViewModel())

    operator fun component1(): Action? = action()

    operator fun component2(): ButtonViewModel? = buttonViewModel()

    fun copy(action: Action? = this.action(), buttonViewModel: ButtonViewModel? = this.buttonViewModel()): ContentActionCard {
        return ContentActionCard(action = action, buttonViewModel = buttonViewModel)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentActionCard) return false
        if (action() != other.action()) return false
        if (buttonViewModel() != other.buttonViewModel()) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, so a card with both fields null hashes to 0.
        return (action()?.hashCode() ?: 0) * 31 + (buttonViewModel()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ContentActionCard(action=" + action() + ", buttonViewModel=" + buttonViewModel() + ")"
    }

    open class Builder(
        private var action: Action? = null,
        private var buttonViewModel: ButtonViewModel? = null
    ) {
        open fun action(action: Action?): Builder = apply {
            this.action = action
        }

        open fun buttonViewModel(buttonViewModel: ButtonViewModel?): Builder = apply {
            this.buttonViewModel = buttonViewModel
        }

        /**
         * Both fields are nullable, so build never rejects an empty Builder; it yields a card with
         * both fields null.
         */
        open fun build(): ContentActionCard {
            return ContentActionCard(
                action = action,
                buttonViewModel = buttonViewModel
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each field is wrapped in its own nullableOf call, so the two fields are chosen
         * independently of each other.
         */
        @JvmStatic
        fun stub() = ContentActionCard(
            action = RandomUtil.nullableOf { Action.stub() },
            buttonViewModel = RandomUtil.nullableOf { ButtonViewModel.stub() }
        )
    }
}
