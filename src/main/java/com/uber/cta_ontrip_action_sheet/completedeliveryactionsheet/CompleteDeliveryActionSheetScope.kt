/*
 * Motif scope for the complete-delivery action sheet; extending OnEvmeTiaParentScope lets its
 * router pass it to OnEvmeTiaBuilder, and the factory builds the sheet view from a parent's
 * context.
 */
package com.uber.cta_ontrip_action_sheet.completedeliveryactionsheet

import android.view.ViewGroup
import com.uber.freightui.ontripactionsheet.OnTripActionSheetView
import motif.Scope
import sj.OnEvmeTiaParentScope

@Scope
interface CompleteDeliveryActionSheetScope : OnEvmeTiaParentScope {

  fun router(): CompleteDeliveryActionSheetRouter

  abstract class CompleteDeliveryActionSheetViewFactory {
    fun createView(parentViewGroup: ViewGroup): OnTripActionSheetView {
      return OnTripActionSheetView(parentViewGroup.context)
    }
  }
}
