package com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet

import android.view.ViewGroup
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import motif.Scope
import sj.OnEvmeTiaParentScope

/**
 * The parent scope type lets the router hand this scope to OnEvmeTiaBuilder.buildRouter.
 */
@Scope
interface HeadToFirstWaypointActionSheetScope : OnEvmeTiaParentScope {

  fun router(): HeadToFirstWaypointActionSheetRouter

  abstract class HeadToFirstWaypointActionSheetViewFactory {

    /**
     * Only the parent's context is used; the view is not added to it.
     */
    fun createView(parentViewGroup: ViewGroup): OnTripActionSheetView {
      return OnTripActionSheetView(parentViewGroup.context)
    }
  }
}
