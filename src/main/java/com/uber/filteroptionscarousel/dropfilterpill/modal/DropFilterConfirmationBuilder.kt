/*
 * Builds the confirmation modal for the drop filter. The button labels are resolved once from the
 * parent's context when the object is created, and buildModal places the given grid items inside a
 * modal with a primary button and a vertically laid out secondary button.
 */
package com.uber.filteroptionscarousel.dropfilterpill.modal

import android.view.ViewGroup
import com.uber.rib.core.Presenter
import com.zalrilix.freight_ui.confirmation_modal.ButtonOrientation
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
import strings.StringResolver

class DropFilterConfirmationBuilder(
    parentViewGroup: ViewGroup,
) : Presenter(), DropFilterModalInteractor.DropFilterModalPresenter {

    private val context = parentViewGroup.context
    private val primaryButtonText = StringResolver.resolve(
        context, R.string.modal_primary_button_text
    )
    private val secondaryButtonText = StringResolver.resolve(
        context,
        R.string.modal_secondary_button_text
    )

    override fun buildModal(items: List<GridAdapter.GridItem<*>>): ConfirmationModal2 {
        // The buttons are not set to close the modal on tap; DropFilterModalInteractor dismisses
        // it itself after handling each click.
        return ConfirmationModal2.builder(context)
            .setContentItems(items)
            .setPrimaryButtonText(primaryButtonText)
            .setSecondaryButton(secondaryButtonText, ButtonOrientation.VERTICAL)
            .setDismissOnClick(false)
            .build()
    }
}
