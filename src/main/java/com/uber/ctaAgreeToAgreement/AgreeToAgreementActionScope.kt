/*
 * Declares the dependency scope for the agree-to-agreement action: it exposes the router, and its
 * module provides the analytics metadata built from the action, the presenter wrapped around the
 * view, and the inflated view.
 */
package com.uber.ctaAgreeToAgreement

import com.zalrilix.presidio.freight.R
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.freightui.footer.AgreementActionView
import com.uber.model.core.analytics.generated.platform.analytics.freight.AgreeToAgreementMetadata
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementAction
import motif.Scope

@Scope
interface AgreeToAgreementActionScope {
  fun getRouter(): AgreeToAgreementActionRouter

  abstract class AgreeToAgreementActionModule {

    fun provideMetadata(
      agreeToAgreementAction: AgreeToAgreementAction,
    ): AgreeToAgreementMetadata {
      // The agreement type is stored in its string form, and the version id is unwrapped with
      // get().
      return AgreeToAgreementMetadata(
        agreeToAgreementAction.agreementType.toString(),
        agreeToAgreementAction.versionUUID.get()
      )
    }

    fun providePresenter(view: AgreementActionView): AgreementActionPresenter {
      return AgreementActionPresenter(view)
    }

    fun inflateAgreementView(parentViewGroup: ViewGroup): AgreementActionView {
      // Passing false for attachToRoot makes inflate return the inflated view rather than the
      // parent, which is what lets the cast to AgreementActionView work; the parent still supplies
      // layout params.
      return LayoutInflater.from(parentViewGroup.context).inflate(
        R.layout.agree_to_agreement_view, parentViewGroup, false) as AgreementActionView
    }
  }
}
