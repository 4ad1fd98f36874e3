/*
 * Routes the complete-delivery action sheet and holds at most one confirmation modal child.
 * Showing builds that modal's router from the scope, model and interactor and attaches it;
 * dismissing closes the modal, then removes its view, detaches it and clears the field. Enabling
 * the sheet is passed to the interactor's bottom-sheet toggle.
 */
package com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet

import com.uber.freightui.ontripactionsheet.OnTripActionSheet
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.rib.core.ViewRouter
import evmetia.OnEvmeTiaBuilder

open class CompleteDeliveryActionSheetRouter(
  view: OnTripActionSheetView,
  interactor: CompleteDeliveryActionSheetInteractor,
  private val scope: CompleteDeliveryActionSheetScope
) : ViewRouter<OnTripActionSheetView, CompleteDeliveryActionSheetInteractor>(
  view,
  interactor
), OnTripActionSheet {
  /**
   * Non-null only while a modal router is held as a child; show checks it first.
   */
  private var confirmationModalRouter: OnEvmeTiaModalRouter? = null

  open fun showConfirmationModal(model: OnEvmeTiaModal,
                                 listener: OnEvmeTiaModalStream) {
    // A repeat show while one is held does nothing, even with another model.
    if (confirmationModalRouter == null) {
      confirmationModalRouter = OnEvmeTiaBuilder.buildRouter(
        scope, model, this.interactor
      )
      confirmationModalRouter?.let { attachChild(it) }
    }
  }

  open fun dismissConfirmationModal() {
    // Closes the modal, then drops its router so a later show builds a fresh one.
    confirmationModalRouter?.detachModal()
    removeConfirmationModal()
  }

  override fun setEnabled(enabled: Boolean) {
    this.interactor.showBottomSheet(enabled)
  }

  open fun removeConfirmationModal() {
    confirmationModalRouter?.let {
      this.view.removeView(it.view)
      detachChild(it)
      confirmationModalRouter = null
    }
  }
}
