/*
 * Drives an education-details screen. On activation it shows a full-screen loading item, fetches
 * the details for the configured education type, and then replaces the grid with items built by
 * plugins. Each card in the response becomes grid items through the plugin factory, and an
 * optional action goes to the router, which attaches a sticky-footer child. Plugin callbacks open
 * web pages, share the education with the carrier owner, or report agreement results to the
 * listener. Every subscription observes on the main thread and is bound to this interactor's
 * lifecycle through AutoDispose, so adapter and view updates run there and stop when it
 * deactivates.
 */
package com.uber.educationdetails

import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.ctaAgreeToAgreement.AgreeToAgreementInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.EducationDetailsMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.EducationDetailsClient
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetails
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsRequestMetadata
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.GetEducationDetailsReq
import com.uber.model.core.generated.freight.ufc.presentation.ShareEducationWithCarrierOwnerReq
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyBrokerAgreementMetadata
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder
import com.zalrilix.freight_ui.pill_button.PillButtonItem
import com.zalrilix.presidio.freight.webview.model.WebPage
import freight.deeplink.EducationTypeScope
import freight.education2.EducationPluginFactory
import freight.education2.ShareEducationPlugin
import freight.education2.UrlActionPlugin
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import realtime.CarrierEarningsData
import com.zalrilix.presidio.freight.R
import app.snackbar.SnackbarPresenter

open class EducationDetailsInteractor(
  private val educationDetailsClient: EducationDetailsClient<CarrierEarningsData>,
  private val pluginPoint: EducationPluginFactory,
  private val presentationContext: EducationDetailsPresentationContext,
  private val educationType: EducationType,
  private val listener: Listener,
  private val pageContext: PageContextV2,
  private val analytics: AnalyticsTracker,
  private val presenter: EducationDetailsUi,
  private val recyclerAdapter: GridAdapter,
  private val snackbarManager: SnackbarPresenter,
  // Third party broker agreement metadata if the agreement step exists.
  private val thirdPartyAgreementStep: Optional<ThirdPartyAgreementActionStepType>,
  // Index of the current third party agreement step, passed to the listener on success.
  private val stepIndex: Optional<Int>

) : Interactor<EducationDetailsInteractor.EducationDetailsUi, EducationDetailsRouter>(presenter), EducationTypeScope,
  AgreeToAgreementInteractor.Listener, ShareEducationPlugin.ShareEducationActions, UrlActionPlugin.UrlOpenListener {

  /**
   * The loading indicator is added before the adapter is set and before the request starts, so it
   * shows until renderDetails clears the adapter. The footer starts hidden until an action
   * attaches a footer router.
   */
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    setupLoadingIndicator()
    presenter.setAdapter(recyclerAdapter)
    presenter.setStickyFooterVisible(false)

    // handle dismiss icon click
    presenter.navigationIconClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // The close event is tracked before the listener is told the flow is finished.
        trackEvent(CLICK_CLOSE_BUTTON)
        listener.onFinished2()
      }

    // Broker metadata is sent only when the type is THIRD_PARTY_BROKER_AGREEMENT and a step is
    // present. A broker type without a step falls back to the plain request with no metadata.
    val ribType = if(educationType == EducationType.THIRD_PARTY_BROKER_AGREEMENT && thirdPartyAgreementStep.isPresent) {
      GetEducationDetailsReq(
        educationType,
        presentationContext,
        EducationDetailsRequestMetadata.createThirdPartyBrokerAgreementMetadata
          (ThirdPartyBrokerAgreementMetadata(thirdPartyAgreementStep.get().thirdPartyEntityUUID))
      )
    } else {
      GetEducationDetailsReq(educationType, presentationContext)
    }
    // Only a result with data renders. A result without data leaves the loading indicator in the
    // grid and shows nothing else.
    educationDetailsClient
      .getEducationDetails(ribType)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { result ->
        result.data()?.let { renderDetails(it.educationDetails) }
      }
    // This screen-view event includes the page context, unlike the events sent through trackEvent.
    analytics.trackCustom("0491cc25-e70d",
      EducationDetailsMetadata(educationType.toString(), pageContext)
    )
  }


  /**
   * The page is created with an empty title, and the url is passed on as received, including null.
   */
  override fun onUrlOpened(url: String?) {
    trackEvent("759419c0-df68")
    router.openWebPage(WebPage.create("", url))
  }

  /**
   * The pill button is re-enabled on any delivered result. Data present reports the email-sent
   * string resource to the listener, and missing data shows a negative snackbar instead.
   */
  override fun onEducationAction(educationType: EducationType, pillButtonItem: PillButtonItem) {
    trackEvent("0df62c96-f829")
    educationDetailsClient
      .shareEducationWithCarrierOwner(
        ShareEducationWithCarrierOwnerReq(educationType)
      )
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { result ->
        pillButtonItem.setButtonEnabled(true)
        result.data()?.let {
          analytics.trackCustom("aba1fb8e-9027")
          listener.onPositionSelected(R.string.uf_email_sent)
        } ?: run {
          analytics.trackCustom("a0c5df22-edcc")
          snackbarManager.showNegative("a23d0cca-f276-478d-a697-499117672d30",
            R.string.share_education_server_error)
        }
      }
  }

  override fun onAgreementFailed() {
    snackbarManager.showNegative("96573dff-502e-495e-82ec-23757e217253",
      R.string.server_error_message)
  }

  /**
   * If no step index was given, -1 is passed to onStepBack.
   */
  override fun onAgreementSucceeded() {
    if (stepIndex.isPresent) {
      listener.onStepBack(stepIndex.get())
    } else {
      listener.onStepBack(-1)
    }
  }

  interface EducationDetailsUi {
    fun setAdapter(adapter: GridAdapter)
    fun navigationIconClicks(): Observable<Unit>
    // Sticky footer visibility
    fun setStickyFooterVisible(isVisible: Boolean)
  }

  /**
   * onPositionSelected and onStepBack have empty default bodies, so an implementer only has to
   * provide onFinished2.
   */
  interface Listener {
    fun onFinished2()

    fun onPositionSelected(childCount: Int) {}

    fun onStepBack(childCount: Int) {}
  }

  private fun setupLoadingIndicator() {
    recyclerAdapter.addItem(FullScreenLoadingIndicatorBinder())
  }

  /**
   * Clearing first removes the loading indicator and any earlier content. A card for which
   * createPlugin returns null adds nothing. The old footer router is detached before the new
   * action is handled, so at most one footer router stays attached across renders.
   */
  private fun renderDetails(details: EducationDetails) {
    recyclerAdapter.clear()
    details.cards.forEach { card ->
      pluginPoint.createPlugin(card)?.let { gridItems ->
        recyclerAdapter.addAll(gridItems)
      }
    }

    // This router attach/detach lifecycle is managed by the Interactor
    router.detachPluginRouter()
    details.action?.let {
      router.handleAction(it)
    }
  }

  /**
   * Unlike the activation event, this metadata carries only the education type and no page
   * context.
   */
  private fun trackEvent(eventUuid: String) {
    analytics.trackCustom(
      eventUuid,
      EducationDetailsMetadata(educationType.toString())
    )
  }

  companion object {
    private const val CLICK_CLOSE_BUTTON = "7a87236d-981f"
  }
}
