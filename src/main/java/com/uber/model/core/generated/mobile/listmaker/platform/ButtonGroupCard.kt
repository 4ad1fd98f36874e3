/*
 * Holds an optional button group view model and optional content insets as one immutable card
 * value, serialized through the Gson adapter named in its annotation. A mutable Builder holds the
 * same two fields, and build() copies them into a new card; toBuilder() seeds a Builder from an
 * existing card so single fields can be replaced. stub() fills each field by passing that type's
 * stub factory to RandomUtil.nullableOf, and builderWithDefaults() wraps such a stub in a Builder.
 */
package com.uber.model.core.generated.mobile.listmaker.platform

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.types.common.ui.PlatformEdgeInsets
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ButtonGroupCard_GsonTypeAdapter::class)
data class ButtonGroupCard(
    @get:JvmName("buttonGroupViewModel") val buttonGroupViewModel: ButtonGroupViewModel? = null,
    @get:JvmName("contentInsets") val contentInsets: PlatformEdgeInsets? = null
) {

    /**
     * Passes both current values, so calling build() on the returned builder with no changes
     * yields a card equal to this one.
     */
    fun toBuilder(): Builder = Builder(buttonGroupViewModel, contentInsets)

    open class Builder(
        private var buttonGroupViewModel: ButtonGroupViewModel? = null,
        private var contentInsets: PlatformEdgeInsets? = null
    ) {

        open fun buttonGroupViewModel(buttonGroupViewModel: ButtonGroupViewModel?): Builder = apply {
            this.buttonGroupViewModel = buttonGroupViewModel
        }

        open fun contentInsets(contentInsets: PlatformEdgeInsets?): Builder = apply {
            this.contentInsets = contentInsets
        }

        // No field is checked, so a card built from a fresh builder has both values null.
        open fun build(): ButtonGroupCard {
            return ButtonGroupCard(
                buttonGroupViewModel = buttonGroupViewModel,
                contentInsets = contentInsets
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ButtonGroupCard {
            return ButtonGroupCard(
                buttonGroupViewModel = RandomUtil.nullableOf(ButtonGroupViewModel.Companion::stub),
                contentInsets = RandomUtil.nullableOf(PlatformEdgeInsets.Companion::stub)
            )
        }
    }
}
