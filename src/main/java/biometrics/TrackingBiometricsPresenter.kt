/*
 * Decorates another Presenter with analytics: each method tracks its event first and then
 * delegates to the wrapped presenter. It does not change the presenter's behavior. showModal is
 * passed through without tracking.
 */
package biometrics

import biometricsadapter.BiometricsDialogAdapter.CheckingBiometricsModalEvent
import com.uber.autodispose.ScopeProvider
import com.uber.safety.identity.verification.biometrics.BiometricsPresenter.Presenter
import com.uber.safety.identity.verification.utils.modal.ModalFactory
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel
import io.reactivex.Observable

class TrackingBiometricsPresenter(
  private val analytics: CheckingBiometricsAnalytics,
  private val presenter: Presenter
) : Presenter {
  override fun handleCheck(): Boolean {
    analytics.trackImpression()
    return presenter.handleCheck()
  }

  override fun observeEvents(): Observable<CheckingBiometricsModalEvent> {
    // doOnNext runs once per subscription, so two subscribers to this Observable would track every
    // event twice.
    return presenter.observeEvents().doOnNext { analytics.trackCheckingBiometricsCustom(it) }
  }

  /**
   * Each call records a succeeded impression, whatever the text is, including null.
   */
  override fun showText(text: CharSequence?) {
    analytics.trackSucceededImpression()
    presenter.showText(text)
  }

  override fun showModal(
    modalFactory: ModalFactory,
    modal: IdentityVerificationModalViewModel,
    scopeProvider: ScopeProvider
  ) {
    presenter.showModal(modalFactory, modal, scopeProvider)
  }
}
