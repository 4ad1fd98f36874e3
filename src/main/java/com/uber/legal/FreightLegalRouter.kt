/*
 * Carries out the interactor's navigation requests: it pops the screen stack, hands a URL to
 * another app, or opens an in-app web page built from a title and URL.
 */
package com.uber.legal

import android.content.Intent
import android.net.Uri
import com.uber.rib.core.ActivityStarter
import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import com.zalrilix.presidio.freight.webview.model.WebPage

open class FreightLegalRouter(
  view: ComposeRootView,
  interactor: FreightLegalInteractor,
  private val screenStack: ScreenStack,
  private val activityStarter: ActivityStarter,
  private val webPageStarter: WebPageLauncher
) : BasicViewRouter<ComposeRootView, FreightLegalInteractor>(view, interactor) {

  /** Navigate back to previous screen. */
  open fun navigateUp() {
    screenStack.pop()
  }

  open fun openUrl(url: String) {
    // Uri.parse does not validate its input. The ACTION_VIEW intent lets whichever installed app
    // handles the URI open it.
    activityStarter.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  open fun openWebPage(
    title: String,
    url: String
  ) {
    webPageStarter.open(
      WebPage.create(title, url)
    )
  }
}
