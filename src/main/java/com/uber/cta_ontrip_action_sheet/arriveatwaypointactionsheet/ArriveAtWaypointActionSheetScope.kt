/*
 * Motif scope for the arrive-at-waypoint action sheet, exposing its router and a factory that
 * builds the sheet view.
 */
package com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet

import android.view.ViewGroup
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import motif.Scope
import sj.OnEvmeTiaParentScope

/**
 * Extends OnEvmeTiaParentScope so the router can pass this scope to
 * OnEvmeTiaBuilder.
 */
@Scope
interface ArriveAtWaypointActionSheetScope : OnEvmeTiaParentScope {

  fun router(): ArriveAtWaypointActionSheetRouter

  abstract class ArriveAtWaypointActionSheetViewFactory {
    fun createView(parentViewGroup: ViewGroup): OnTripActionSheetView {
      // Only the parent's context is used; nothing is added to the parent here.
      return OnTripActionSheetView(parentViewGroup.context)
    }
  }
}
