/*
 * Routes the head-to-first-waypoint action sheet, keeping at most one confirmation modal attached.
 * The nullable router field is the shared state: show builds and attaches a modal only when it is
 * null, and remove detaches the child and nulls it, so show after dismiss starts fresh. Enabling
 * is forwarded to the interactor.
 */
package com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet

import com.uber.freightui.ontripactionsheet.OnTripActionSheet
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.rib.core.ViewRouter
import evmetia.OnEvmeTiaBuilder

open class HeadToFirstWaypointActionSheetRouter(
  view: OnTripActionSheetView,
  interactor: HeadToFirstWaypointActionSheetInteractor,
  private val scope: HeadToFirstWaypointActionSheetScope
) : ViewRouter<OnTripActionSheetView, HeadToFirstWaypointActionSheetInteractor>(view, interactor), OnTripActionSheet {
  private var confirmationModalRouter: OnEvmeTiaModalRouter? = null

  open fun showConfirmationModal(model: OnEvmeTiaModal,
                                 listener: OnEvmeTiaModalStream) {
    if (confirmationModalRouter == null) {
      confirmationModalRouter = OnEvmeTiaBuilder.buildRouter(scope, model, this.interactor)
      confirmationModalRouter?.let {
        attachChild(it)
      }
    }
  }

  open fun dismissConfirmationModal() {
    // detachModal runs before removal, while the field still holds the router; reversing the order
    // would skip it.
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
