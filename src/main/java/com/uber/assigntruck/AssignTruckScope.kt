/*
 * Declares a Motif scope for the assign-truck screen that exposes its router and builds child
 * scopes for education details and for adding carrier payment. The nested factory class supplies a
 * new GridAdapter and the inflated screen view.
 */
package com.uber.assigntruck

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.educationdetails.EducationDetailsInteractor
import com.uber.educationdetails.EducationDetailsScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight_payments.payment_wrapper.AddCarrierPaymentScope
import motif.Scope
import payment.PaymentWrapper
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

@Scope
interface AssignTruckScope {
  abstract class AssignTruckFactory {
    fun createPresenter(): GridAdapter = GridAdapter()
    /**
     * Inflates the assign_truck layout without attaching it to the parent. The cast throws
     * ClassCastException if the layout's root is not an AssignTruckView.
     */
    fun inflateView(parentViewGroup: ViewGroup): AssignTruckView = LayoutInflater.from(parentViewGroup.context).inflate(
        R.layout.assign_truck,
        parentViewGroup,
        false
    ) as AssignTruckView
  }

  fun getRouter(): AssignTruckRouter
  /**
   * The agreement step and step index are Guava Optionals, so callers can leave either absent.
   */
  fun createEducationDetailsScope(parentViewGroup: ViewGroup, educationType: EducationType, presentationContext: EducationDetailsPresentationContext, listener: EducationDetailsInteractor.Listener, pageContext: PageContextV2, screenStack: ScreenStack, thirdPartyAgreementStep: Optional<ThirdPartyAgreementActionStepType>, stepIndex: Optional<Int>): EducationDetailsScope
  fun createAddCarrierPaymentScope(parentViewGroup: ViewGroup, paymentWrapper: PaymentWrapper): AddCarrierPaymentScope
}
