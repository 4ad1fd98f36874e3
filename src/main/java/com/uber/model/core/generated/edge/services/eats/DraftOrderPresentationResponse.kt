/*
 * Carries the snackbar view models returned for a draft order presentation, and either one may be
 * absent. Instances come from the constructor, from a chainable Builder, or from stub(), which
 * takes its nested values from each model's own stub factory. builderWithDefaults() seeds a
 * Builder from such a stub rather than from nulls.
 */
package com.uber.model.core.generated.edge.services.eats

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.models.snackbar.ActionableSnackbarViewModel
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DraftOrderPresentationResponse_GsonTypeAdapter::class)
data class DraftOrderPresentationResponse(
    @get:JvmName("snackbarViewModel")
    val snackbarViewModel: SnackbarViewModel? = null,
    @get:JvmName("actionableSnackbarViewModel")
    val actionableSnackbarViewModel: ActionableSnackbarViewModel? = null
) {
    fun toBuilder() = Builder(
        snackbarViewModel,
        actionableSnackbarViewModel
    )

    /**
     * Each setter changes this Builder and returns it, so calls chain and any later build() sees
     * every earlier change.
     */
    open class Builder(
        private var snackbarViewModel: SnackbarViewModel? = null,
        private var actionableSnackbarViewModel: ActionableSnackbarViewModel? = null
    ) {
        open fun snackbarViewModel(snackbarViewModel: SnackbarViewModel?): Builder = apply {
            this.snackbarViewModel = snackbarViewModel
        }
        open fun actionableSnackbarViewModel(actionableSnackbarViewModel: ActionableSnackbarViewModel?): Builder = apply {
            this.actionableSnackbarViewModel = actionableSnackbarViewModel
        }

        open fun build(): DraftOrderPresentationResponse {
            return DraftOrderPresentationResponse(
                snackbarViewModel = snackbarViewModel,
                actionableSnackbarViewModel = actionableSnackbarViewModel
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Unlike builder(), which leaves both fields null, this starts from stub() values, so any
         * field left unset keeps whatever the stub produced.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = DraftOrderPresentationResponse(
            snackbarViewModel = RandomUtil.nullableOf(SnackbarViewModel.Companion::stub),
            actionableSnackbarViewModel = RandomUtil.nullableOf(ActionableSnackbarViewModel.Companion::stub)
        )
    }
}
