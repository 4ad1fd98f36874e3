/*
 * Routes for the education details screen. It opens web pages and hosts a sticky-footer child
 * router built from an education action. handleAction builds that router through a lazily created
 * plugin factory, attaches it as a child and adds its view to the footer. detachPluginRouter
 * reverses both steps and clears the stored reference. The interactor calls detach before handle,
 * so a new action replaces the previous footer.
 */
package com.uber.educationdetails

import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsAction
import com.uber.rib.core.ViewRouter
import com.zalrilix.presidio.freight.webview.WebPageLauncher
import com.zalrilix.presidio.freight.webview.model.WebPage
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import app.feedback.di.EducationDetailsPlugins

open class EducationDetailsRouter(
  private val webPageStarter: WebPageLauncher,
  view: EducationDetailsView,
  interactor: EducationDetailsInteractor,
  private val cachedExperiments: CachedExperiments,
  private val pluginSettings: FeatureGate,
  private val scope: EducationDetailsScope
) : ViewRouter<EducationDetailsView, EducationDetailsInteractor>(view, interactor) {

  private var stickyFooterPluginPoint: EducationDetailsPlugins? = null
  private var attachedRouter: ViewRouter<*, *>? = null

  open fun openWebPage(webPage: WebPage) {
    webPageStarter.open(webPage)
  }

  /**
   * If the factory returns null for the action, nothing is attached and the footer stays as it
   * was.
   */
  open fun handleAction(educationDetailsAction: EducationDetailsAction) {
    pluginPoint
      .createPlugin(educationDetailsAction)
      ?.let { router ->
        attachRouter(router)
        view.addStickyFooterView(router.view)
        attachedRouter = router
      }
  }

  /**
   * This does nothing when no router is stored, so it can be called before any action was handled.
   */
  open fun detachPluginRouter() {
    attachedRouter?.let {
      detachRouter(it)
      view.removeStickyFooterView(it.view)
      attachedRouter = null
    }
  }

  /**
   * The plugin factory is built on first access and then cached in stickyFooterPluginPoint for
   * later calls.
   */
  private val pluginPoint: EducationDetailsPlugins
    get() {
      stickyFooterPluginPoint = stickyFooterPluginPoint
        ?: EducationDetailsPlugins(cachedExperiments, pluginSettings, scope)
      return stickyFooterPluginPoint!!
    }

  private fun attachRouter(router: ViewRouter<*, *>) {
    attachChild(router)
  }

  private fun detachRouter(router: ViewRouter<*, *>) {
    detachChild(router)
  }
}
