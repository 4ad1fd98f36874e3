/*
 * Holds an optional Action and an optional ButtonViewModel in an immutable data class, with a
 * mutable Builder for assembling or changing one. toBuilder copies both values into a new Builder,
 * the setters overwrite them, and build makes a fresh ContentActionCard. The companion gives an
 * empty builder or one seeded from a random stub.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ContentActionCard_GsonTypeAdapter::class)
data class ContentActionCard (
    @get:JvmName("action") val action: Action? = null,
    @get:JvmName("buttonViewModel") val buttonViewModel: ButtonViewModel? = null
) {
    /**
     * The card itself stays unchanged, and edits go to the returned Builder.
     */
    fun toBuilder(): Builder = Builder(action, buttonViewModel)

    class Builder(
            private var action: Action? = null,
            private var buttonViewModel: ButtonViewModel? = null
    ) {
        fun action(action: Action?): Builder = apply { this.action = action }
        fun buttonViewModel(buttonViewModel: ButtonViewModel?): Builder = apply { this.buttonViewModel = buttonViewModel }
        fun build(): ContentActionCard = ContentActionCard(
                action = action,
                buttonViewModel = buttonViewModel
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Each call starts from a new random stub, so the seeded values can differ between calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Fills each field with a random stub value or null
        @JvmStatic
        fun stub(): ContentActionCard = ContentActionCard(
                action = RandomUtil.nullableOf(Action.Companion::stub),
                buttonViewModel = RandomUtil.nullableOf(ButtonViewModel.Companion::stub)
        )
    }
}
