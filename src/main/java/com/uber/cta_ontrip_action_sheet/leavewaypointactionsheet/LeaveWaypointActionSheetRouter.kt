package com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet

import com.uber.freightui.ontripactionsheet.OnTripActionSheet
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import com.uber.model.core.generated.freight.ufc.presentation.OnEvmeTiaModal
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalRouter
import com.uber.on_trip_confirmation_modal.OnEvmeTiaModalStream
import com.uber.rib.core.ViewRouter
import evmetia.OnEvmeTiaBuilder

// Router for the LeaveWaypointActionSheet RIB
class LeaveWaypointActionSheetRouter(
    view: OnTripActionSheetView,
    interactor: LeaveWaypointActionSheetInteractor,
    private val scope: LeaveWaypointActionSheetScope,
) :
    ViewRouter<OnTripActionSheetView, LeaveWaypointActionSheetInteractor>(view, interactor),
    OnTripActionSheet {
    private var modalRouter: OnEvmeTiaModalRouter? = null

    fun attachModal(
        modal: OnEvmeTiaModal,
        listener: OnEvmeTiaModalStream,
    ) {
        // The router is built and attached once, until detachModal clears it. Later calls leave
        // the attached router as it is.
        if (modalRouter == null) {
            modalRouter =
                OnEvmeTiaBuilder.buildRouter(scope, modal, interactor)
            modalRouter?.let { attachChild(it) }
        }
    }

    fun hideModal() {
        // Closes the modal, then drops its router (detachModal below) so the next attachModal
        // builds a fresh one.
        modalRouter?.detachModal()
        detachModal()
    }

    override fun setEnabled(isLoading: Boolean) {
        interactor.setLoading(isLoading)
    }

    /**
     * This does nothing when no modal router exists.
     */
    fun detachModal() {
        modalRouter?.let {
            // The modal view is removed from this sheet before the child is detached. Clearing the
            // field makes the next attachModal build a fresh router.
            view.removeView(it.view)
            detachChild(it)
            modalRouter = null
        }
    }
}
