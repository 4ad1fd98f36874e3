/*
 * Holds a horizontal button group as an optional ButtonGroupViewModel plus an optional list of
 * HorizontalButtonGroupAction entries, tied to Gson through its named type adapter. To change a
 * value, copy it into the mutable Builder with toBuilder and call build, which makes the list
 * immutable again. The companion offers an empty builder and stubs filled through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.ButtonGroupViewModel
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(HorizontalButtonGroup_GsonTypeAdapter::class)
data class HorizontalButtonGroup(
    @get:JvmName("buttonGroupViewModel") val buttonGroupViewModel: ButtonGroupViewModel? = null,
    @get:JvmName("actions") val actions: ImmutableList<HorizontalButtonGroupAction>? = null
) {

    fun toBuilder(): Builder = Builder(
                buttonGroupViewModel = buttonGroupViewModel,
                actions = actions
            )

    /**
     * Stores actions as a plain List so callers can pass any list, and each setter returns this
     * same builder for chaining.
     */
    open class Builder(
        private var buttonGroupViewModel: ButtonGroupViewModel? = null,
        private var actions: List<HorizontalButtonGroupAction>? = null
    ) {

        open fun buttonGroupViewModel(buttonGroupViewModel: ButtonGroupViewModel?): Builder = apply { this.buttonGroupViewModel = buttonGroupViewModel }

        open fun actions(actions: List<HorizontalButtonGroupAction>?): Builder = apply { this.actions = actions }

        open fun build(): HorizontalButtonGroup {
            return HorizontalButtonGroup(
                buttonGroupViewModel = buttonGroupViewModel,
                actions = actions?.let { ImmutableList.copyOf(it) }
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = HorizontalButtonGroup(
                buttonGroupViewModel = RandomUtil.nullableOf { ButtonGroupViewModel.stub() },
                actions = RandomUtil.nullableRandomListOf { HorizontalButtonGroupAction.stub() }?.let { ImmutableList.copyOf(it) }
            )
    }
}
