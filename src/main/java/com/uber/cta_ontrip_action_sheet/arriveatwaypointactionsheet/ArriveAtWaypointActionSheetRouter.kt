package com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet

import com.uber.freightui.ontripactionsheet.OnTripActionSheet
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.rib.core.ViewRouter
import evmetia.OnEvmeTiaBuilder

open class ArriveAtWaypointActionSheetRouter(
  view: OnTripActionSheetView,
  interactor: ArriveAtWaypointActionSheetInteractor,
  private val scope: ArriveAtWaypointActionSheetScope
) : ViewRouter<OnTripActionSheetView, ArriveAtWaypointActionSheetInteractor>(view, interactor), OnTripActionSheet {
  /**
   * Held between show calls so the modal is built once; cleared only by removeConfirmationModal.
   */
  private var confirmationModalRouter: OnEvmeTiaModalRouter? = null

  open fun showConfirmationModal(model: OnEvmeTiaModal,
                                 listener: OnEvmeTiaModalStream) {
    // The model is read only when no router is held; later calls leave the attached one as it is.
    if (confirmationModalRouter == null) {
      confirmationModalRouter = OnEvmeTiaBuilder.buildRouter(scope, model, this.interactor)
      confirmationModalRouter?.let { attachChild(it) }
    }
  }

  open fun dismissConfirmationModal() {
    // Drops the router too, so a later show builds a fresh modal (one attached again would add its
    // buttons and content a second time).
    confirmationModalRouter?.detachModal()
    removeConfirmationModal()
  }

  open fun removeConfirmationModal() {
    confirmationModalRouter?.let {
      this.view.removeView(it.view)
      detachChild(it)
      confirmationModalRouter = null
    }
  }

  override fun setEnabled(enabled: Boolean) {
    this.interactor.showBottomSheet(enabled)
  }
}
