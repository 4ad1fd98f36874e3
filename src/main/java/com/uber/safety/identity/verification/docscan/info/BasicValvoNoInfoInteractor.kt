/*
 * Runs an informational step of a document-scan flow. When the step becomes active it fills the
 * presenter with the title, subtitle, button texts and artwork from the view model, and hides the
 * optional controls the view model or plugins rule out. User clicks then become flow actions on
 * the step listener (next, previous, or abort with a custom reason), or become router calls that
 * open help or a subtitle link. Each subscription is observed on the Android main thread and
 * disposed with the interactor's lifecycle through autoDispose.
 */
package com.uber.safety.identity.verification.docscan.info

import com.google.common.base.Optional
import com.uber.autodispose.autoDispose
import com.uber.identity.verification.foundation.markdown.model.MarkdownLinkConfig
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.safety.identity.verification.docscan.info.viewmodel.BasicDocScanInfoViewModel
import com.uber.safety.identity.verification.docscan.model.ValvoNoAbortReason
import com.uber.safety.identity.verification.docscan.model.ValvoNoFlowAction
import com.uber.safety.identity.verification.docscan.model.ValvoNoStepListener
import com.zalrilix.analytics.core.AnalyticsTracker
import identity.featureflags.FeatureFlags
import app.velrolin.VelroLinRouterFactory
import app.valvono.info.InfoAnalytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.markdown.LinkParser
import app.markdown.MarkupRenderer

open class BasicValvoNoInfoInteractor(
  private val presenter: Presenter,
  private val viewModel: BasicDocScanInfoViewModel,
  private val listener: ValvoNoStepListener,
  private val helpNodePlugin: Optional<VelroLinRouterFactory>,
  private val presidioAnalytics: AnalyticsTracker,
  private val basicValvoNoInfoAnalytics: InfoAnalytics,
  private val infoArtworkAdapter: InfoArtworkAdapter,
  private val valvoNoParameters: FeatureFlags,
  markdownLinkConfig: MarkdownLinkConfig
) : Interactor<BasicValvoNoInfoInteractor.Presenter, BasicValvoNoInfoRouter>(presenter) {

  /**
   * Formats the subtitle so its links take the configured underline and colour. Tapping a link
   * logs the click first and then routes the URL, so `router` is read only at tap time, not while
   * the object is being built.
   */
  private val rule = MarkupRenderer().rule(
    LinkParser(markdownLinkConfig.isUnderline, markdownLinkConfig.linkColor) { url ->
      basicValvoNoInfoAnalytics.onLinkClicked()
      router.openLink(url!!)
    }
  )

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Logged on every activation, before any view state is set.
    basicValvoNoInfoAnalytics.onImpression()

    presenter.setTitle(viewModel.title)
    // Runs after the title so that `rule`, built at construction, is ready to format the subtitle.
    updateSubtitle()
    presenter.setPrimaryButtonText(viewModel.primaryButtonText)
    presenter.setSecondaryButtonText(viewModel.secondaryButtonText)
    presenter.setHelpNodeButtonText(viewModel.helpNodeUuidButtonText)

    // bind artwork
    presenter.setArtwork(infoArtworkAdapter)

    // hide secondary button if requested
    if (!viewModel.isShowSecondaryButton) {
      presenter.hideSecondaryButton()
    }

    // show toolbar help button if requested
    if (viewModel.isShowHelpNodeToolbarButton) {
      presenter.showToolbarHelpButton()
    }

    // The help-node button needs both a router factory plugin and a help node UUID; if either is
    // absent, a custom analytics event is recorded and the button is hidden.
    if (!helpNodePlugin.isPresent || !viewModel.helpNodeUuid.isPresent) {
      presidioAnalytics.trackCustom("dbf31383-0c56")
      presenter.hideHelpNodeButton()
    }

    // respond to back, button and help clicks
    presenter
      .backClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe { handleBackPress() }

    // A primary click is logged before the listener advances, so the event still records if the
    // step is torn down by the action.
    presenter
      .primaryButtonClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe {
        basicValvoNoInfoAnalytics.onPrimaryClicked()

        listener.actionRequested(ValvoNoFlowAction.NextStepInfo)
      }

    // Aborts the flow with the view model's custom failure as the reason; unlike the other
    // buttons, it logs no analytics event.
    presenter
      .secondaryButtonClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe {
        listener.actionRequested(ValvoNoFlowAction.AbortValvoNo(
          ValvoNoAbortReason.Custom(viewModel.customFailure)
        ))
      }

    // The toolbar help button and the inline help link are merged into one stream, so both open
    // the same help node by UUID.
    presenter.toolbarHelpClicks()
      .mergeWith(presenter.helpLinkClicks())
      .observeOn(AndroidSchedulers.mainThread())
      .autoDispose(this)
      .subscribe {
        router.showHelpNode(viewModel.helpNodeUuid.get())
      }
  }

  /**
   * Clears the old subtitle first, then parses the plain string form, so any spans already on the
   * view model's text are dropped before link formatting.
   */
  private fun updateSubtitle() {
    presenter.clearSubtitle()

    val formattedSubtitle = rule.parse(viewModel.subtitle.toString())
    presenter.setSubtitle(formattedSubtitle)

    // Visibility changes only when the centralize flag's cached value is true. For example, "   "
    // is hidden and "Scan your ID" is shown; with the flag off, visibility is left as it was.
    if (valvoNoParameters.getValvoNoCentralizeFlag().cachedValue) {
      // a subtitle that is only a left-to-right mark counts as empty
      presenter.setSubtitleVisible(!viewModel.subtitle.isBlank() && viewModel.subtitle != "\u200e")
    }
  }

  /**
   * Both the system back path and the presenter's back clicks lead here; it returns true to mark
   * the back press as consumed after requesting the previous step.
   */
  override fun handleBackPress(): Boolean {
    basicValvoNoInfoAnalytics.onBackClicked()

    listener.actionRequested(ValvoNoFlowAction.PreviousStepInfo)
    return true
  }

  /**
   * Presentation layer interface for [BasicValvoNoInfoInteractor].
   */
  interface Presenter {
    fun backClicks(): Observable<Unit>
    fun primaryButtonClicks(): Observable<Unit>
    fun secondaryButtonClicks(): Observable<Unit>
    fun toolbarHelpClicks(): Observable<Unit>
    fun helpLinkClicks(): Observable<Unit>
    fun setTitle(title: CharSequence)
    fun setSubtitle(subtitle: CharSequence)
    fun setPrimaryButtonText(buttonText: CharSequence)
    fun setSecondaryButtonText(buttonText: CharSequence)
    fun setHelpNodeButtonText(buttonText: CharSequence)
    fun clearSubtitle()
    fun hideSecondaryButton()
    fun showToolbarHelpButton()
    fun hideHelpNodeButton()
    fun setArtwork(adapter: InfoArtworkAdapter)
    fun setSubtitleVisible(visible: Boolean)
  }

  companion object
}
