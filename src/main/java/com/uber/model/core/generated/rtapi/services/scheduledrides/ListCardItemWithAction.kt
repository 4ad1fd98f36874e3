/*
 * Pairs a required ListContentViewModel with an optional Action for the trailing button. Builder
 * keeps listCardItem nullable so it can start empty, and build throws NullPointerException if it
 * was never set. toBuilder and stub always supply a list item, so builders created from them can
 * build without that error.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.Action
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ListCardItemWithAction_GsonTypeAdapter::class)
data class ListCardItemWithAction(
        @get:JvmName("listCardItem") val listCardItem: ListContentViewModel,
        @get:JvmName("trailingButtonTapAction") val trailingButtonTapAction: Action? = null) {
    fun toBuilder(): Builder = Builder(listCardItem, trailingButtonTapAction)

    /**
     * listCardItem is nullable here only so an empty Builder can exist; its setter accepts only
     * non-null values.
     */
    open class Builder(
            private var listCardItem: ListContentViewModel? = null,
            private var trailingButtonTapAction: Action? = null) {
        open fun listCardItem(listCardItem: ListContentViewModel): Builder = apply {
            this.listCardItem = listCardItem
        }

        open fun trailingButtonTapAction(trailingButtonTapAction: Action?): Builder = apply {
            this.trailingButtonTapAction = trailingButtonTapAction
        }

        // For example, builder().trailingButtonTapAction(a).build() throws, because listCardItem
        // was never set.
        open fun build(): ListCardItemWithAction =
                ListCardItemWithAction(listCardItem ?: throw NullPointerException("listCardItem is null!"), trailingButtonTapAction)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The list item always comes from ListContentViewModel.stub(), while the action goes
         * through RandomUtil.nullableOf with Action's stub.
         */
        @JvmStatic
        fun stub(): ListCardItemWithAction =
                ListCardItemWithAction(
                        ListContentViewModel.stub(),
                        RandomUtil.nullableOf(Action.Companion::stub))
        @JvmStatic
        fun builderWithDefaults(): Builder =
                    stub().toBuilder()
    }
}
