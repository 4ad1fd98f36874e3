/*
 * Drives the header screen once it becomes active: it pushes the view model's text into the
 * presenter, renders the subtitle through a markup renderer, and routes help clicks and link taps
 * back to the router. Cached selector parameters decide two things: whether the animation is set
 * and whether the destructive button style and alert icon are applied. Help visibility depends
 * only on whether the scope supplied a help plugin.
 */
package com.uber.safety.identity.verification.flow.selector.header

import dradato.analytics.DradaToAnalyticsEvents
import com.google.common.base.Optional
import com.uber.autodispose.autoDisposable
import com.uber.identity.verification.foundation.markdown.model.MarkdownLinkConfig
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.safety.identity.verification.flow.selector.SelectorParameters
import com.zalrilix.ui.core.button.BaseMaterialButton
import app.velrolin.VelroLinRouterFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.markdown.BoldItalicParser
import app.markdown.LinkParser
import app.markdown.MarkupRenderer
import com.zalrilix.presidio.freight.R

class BasicDradaToHeaderInteractor(
  private val presenter: Presenter,
  private val viewModel: BasicDradaToHeaderViewModel,
  private val helpNodePlugin: Optional<VelroLinRouterFactory>,
  private val parameters: SelectorParameters,
  private val analytics: DradaToAnalyticsEvents,
  markdownLinkConfig: MarkdownLinkConfig,
) : Interactor<BasicDradaToHeaderInteractor.Presenter, BasicDradaToHeaderRouter>(presenter) {
  /**
   * The link parser is added before the bold/italic parser. Its tap callback reaches the router
   * only when a link is tapped, not at construction, and it records the click in analytics before
   * opening the link.
   */
  private val markdownParser =
    MarkupRenderer()
      .addParser(
        LinkParser(
          markdownLinkConfig.isUnderline,
          markdownLinkConfig.linkColor,
        ) { link ->
          analytics.trackLinkClick(link)
          router.openLink(link)
        },
      )
      .addParser(BoldItalicParser())

  private fun isHelpNodeEnabled(): Boolean = parameters.helpNodeParameter.cachedValue

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // The Optional is present only when the scope found a plugin and viewModel.showHelp was true,
    // so help visibility needs no separate check here.
    presenter.setHelpVisible(helpNodePlugin.isPresent)
    // Clicks are moved to the main thread before the router pushes a screen. autoDisposable(this)
    // ends the subscription when the interactor deactivates.
    presenter.observeHelpClicks().observeOn(AndroidSchedulers.mainThread()).autoDisposable(this).subscribe {
      router.showHelpNode(viewModel.helpNodeUuid)
    }

    presenter.setTitle(viewModel.title)
    // The animation is only shown while the help node parameter is off
    if (!isHelpNodeEnabled()) {
      // A null animationLocation leaves the animation unset even when the parameter is off.
      viewModel.animationLocation?.let { animatedUrl ->
        presenter.setAnimationLocation(animatedUrl)
      }
    }

    presenter.resetView()
    // toString() flattens the subtitle, so any spans already on the CharSequence are dropped and
    // only the markup syntax in its text is styled.
    presenter.setSubtitle(markdownParser.render(viewModel.subtitle.toString()))
    presenter.setHelpText(viewModel.helpText)
    // The style and icon change together. When the parameter is off, neither setter is called and
    // the view keeps its own defaults.
    if (parameters.destructiveParameter.cachedValue) {
      presenter.setButtonStyle(BaseMaterialButton.Style.Destructive)
      presenter.setIcon(R.drawable.ic_alert)
    }
  }

  /**
   * The view-side contract. resetView is called after the title and animation are set, and before
   * the subtitle, help text and style.
   */
  interface Presenter {
    fun setTitle(title: CharSequence)

    fun resetView()

    fun setAnimationLocation(url: String)

    fun setHelpVisible(visible: Boolean)

    fun observeHelpClicks(): Observable<Unit>

    fun setSubtitle(subtitle: CharSequence)

    fun setHelpText(helpText: CharSequence)

    fun setButtonStyle(style: BaseMaterialButton.Style)

    fun setIcon(icon: Int)
  }
}
