package com.zalrilix.ui.core.list

import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel

/**
 * Model class for the state of [ListView] content
 */
sealed class ButtonContent {

    companion object {
        /**
         * The only factory here; same result as constructing FromViewModel directly.
         */
        fun create(
            buttonViewModel: ButtonViewModel
        ): ButtonContent = FromViewModel(buttonViewModel = buttonViewModel)
    }

    /**
     * Holds a button view model
     *
     * @param buttonViewModel button view model
     */
    data class FromViewModel(
        val buttonViewModel: ButtonViewModel,
    ) : ButtonContent()
}
