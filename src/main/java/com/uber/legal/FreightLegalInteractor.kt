/*
 * Drives a screen of legal links. On activation it shows the Compose UI from the presenter, then
 * collects UI events on the main dispatcher: back events go to the router and item taps go to
 * handleLegalItem. Each opener records a custom analytics event and then asks the router to open a
 * URL read from string resources. Most links open in another app, but software licenses open as a
 * titled in-app web page.
 */
package com.uber.legal

import android.content.Context
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.uber.rib.core.compose.ComposePresenter
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.launch
import com.zalrilix.presidio.freight.R

open class FreightLegalInteractor(
  presenter: com.uber.rib.core.compose.root.ComposeRootHost,
  private val composePresenter: ComposePresenter<FreightLegalState, LegalEvent>,
  private val context: Context,
  private val presidioAnalytics: AnalyticsTracker
) : Interactor<com.uber.rib.core.compose.root.ComposeRootHost, FreightLegalRouter>(presenter) {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.show(composePresenter.ui())

    // Router calls start activities and change the screen stack, so events are handled on the main
    // dispatcher.
    coroutineScope.launch(RibDispatchers.Main) {
      composePresenter.eventStream().events().collect { event ->
        when (event) {
          is LegalEvent.NavigateBack -> router.navigateUp()
          is LegalEvent.ItemSelected -> handleLegalItem(event.item)
        }
      }
    }
  }

  /**
   * The else branch catches any LegalItemType without its own case here, so a new enum value does
   * nothing until an opener is added.
   */
  private fun handleLegalItem(item: LegalItemType) {
    when (item) {
      LegalItemType.TermsOfUse -> openTermsOfUse()
      LegalItemType.CarrierAgreement -> openCarrierAgreement()
      LegalItemType.DataProvider -> openDataProviders()
      LegalItemType.PrivacyNotice -> openPrivacyNotice()
      LegalItemType.SoftwareLicenses -> openSoftwareLicenses()
      LegalItemType.DeleteAccountRequest -> openDeleteAccountRequest()
      else -> Unit
    }
  }

  fun openTermsOfUse() {
    presidioAnalytics.trackCustom("091fa347-378d")
    router.openUrl(context.getString(R.string.`freight_legal_terms_of_use_url`))
  }

  fun openCarrierAgreement() {
    presidioAnalytics.trackCustom("1ca83fa0-ee5c")
    router.openUrl(context.getString(R.string.`freight_legal_broker_motor_carrier_agreement_url`))
  }

  fun openDataProviders() {
    presidioAnalytics.trackCustom("c313604e-8a4b")
    router.openUrl(context.getString(R.string.`freight_legal_data_providers_url`))
  }

  fun openPrivacyNotice() {
    presidioAnalytics.trackCustom("ddf46c26-0c3b")
    router.openUrl(context.getString(R.string.`freight_legal_privacy_notice_url`))
  }

  fun openSoftwareLicenses() {
    presidioAnalytics.trackCustom("4c640a8d-e9e7")
    // The title reuses the same string as the row label in LegalItemType.SoftwareLicenses, so the
    // page heading matches the tapped row.
    router.openWebPage(
      title = context.getString(R.string.`freight_legal_software_licenses`),
      url = context.getString(R.string.`freight_legal_software_license_url`)
    )
  }

  fun openDeleteAccountRequest() {
    presidioAnalytics.trackCustom("81ecc3f6-c12d")
    router.openUrl(context.getString(R.string.`freight_legal_delete_account_request_url`))
  }
}
