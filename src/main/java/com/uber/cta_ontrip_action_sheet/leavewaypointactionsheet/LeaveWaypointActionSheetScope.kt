package com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet

import android.view.ViewGroup
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import sj.OnEvmeTiaParentScope
import motif.Scope

/**
 * This scope extends OnEvmeTiaParentScope so the router can pass it to
 * OnEvmeTiaBuilder.buildRouter.
 */
@Scope
interface LeaveWaypointActionSheetScope : OnEvmeTiaParentScope {

    /** Router in LeaveWaypointActionSheet Scope */
    fun router(): LeaveWaypointActionSheetRouter

    /** View that makes up the UI of LeaveWaypointActionSheet. */
    abstract class OnTripActionSheetViewFactory {
        /**
         * This only borrows the parent's context; the new view is not added to parentViewGroup.
         */
        fun createView(parentViewGroup: ViewGroup): OnTripActionSheetView {
            return OnTripActionSheetView(parentViewGroup.context)
        }
    }
}
