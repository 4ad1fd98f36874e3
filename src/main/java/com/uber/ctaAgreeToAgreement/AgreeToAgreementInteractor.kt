/*
 * Drives the agreement call-to-action once active: it shows the authorization text, toggles an
 * agreed state on agree clicks, sends the agreement request on primary clicks and reports the
 * outcome to the listener. All three click streams are subscribed in didBecomeActive and disposed
 * automatically with this interactor's lifecycle. Each tracked step sends an analytics event
 * carrying the same agreement metadata.
 */
package com.uber.ctaAgreeToAgreement

import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.AgreeToAgreementMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementAction
import com.uber.model.core.generated.freight.ufc.presentation.AgreeToAgreementReq
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.CarrierEarningsData

class AgreeToAgreementInteractor(
  private val agreeToAgreementAction: AgreeToAgreementAction,
  private val agreeToAgreementMetadata: AgreeToAgreementMetadata,
  private val educationDetailsClient: EducationDetailsClient<CarrierEarningsData>,
  private val listener: Listener,
  private val presenter: AgreementActionPresenter,
  private val presidioAnalytics: AnalyticsTracker,
) : Interactor<AgreementActionPresenter, AgreeToAgreementActionRouter>(presenter) {

  companion object

  interface Listener {
    fun onAgreementFailed()
    fun onAgreementSucceeded()
  }

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.showAuthorization(agreeToAgreementAction.authorizationText,
      agreeToAgreementAction.agreeButtonText)

    // The string arguments of trackEvent are analytics impression ids.
    presenter.agreeClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // The state flips on every click, but the event fires only on the change into agreed, not
        // when the user unchecks.
        presenter.setAgreed(!presenter.isAgreed())
        if (presenter.isAgreed()) {
          trackEvent("9a984a11-3285")
        }
      }

    // Built once per activation, so every primary click resends the same request.
    val agreeToAgreementReq = AgreeToAgreementReq(
      agreeToAgreementAction.agreementType,
      agreeToAgreementAction.versionUUID,
      agreeToAgreementAction.agreementMetadata)

    // flatMapSingle would run requests from overlapping clicks side by side, so the button is
    // disabled before each request and enabled again only when a result arrives.
    presenter.primaryClicks()
      .doOnNext {
        trackEvent("35761669-22bb")
        presenter.setButtonEnabled(false)
      }
      .flatMapSingle { educationDetailsClient.agreeToAgreement(agreeToAgreementReq) }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { result ->
        presenter.setButtonEnabled(true)
        if (result.isSuccessful) {
          listener.onAgreementSucceeded()
          // The listener hears of success before the modal is checked; the confirmation and its
          // event appear only when the response carries a modal.
          result.data()?.confirmationModal?.let {
            presenter.showConfirmation(it)
            trackEvent("1ab980ed-f312")
          }
        } else {
          listener.onAgreementFailed()
        }
      }

    // A click here is treated as success: the listener is notified without any request being sent.
    presenter.clickStream()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        trackEvent("5b76fa19-516f")
        listener.onAgreementSucceeded()
      }
  }

  /**
   * Events differ only by id; all of them carry the same injected metadata.
   */
  private fun trackEvent(impressionId: String) {
    presidioAnalytics.trackCustom(impressionId, agreeToAgreementMetadata)
  }
}
