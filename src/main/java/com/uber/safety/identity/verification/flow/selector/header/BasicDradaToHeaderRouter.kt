/*
 * Shows the help node as a pushed screen that enters from the bottom and carries a fixed
 * transaction tag. The help router closes it later by popping that same tag. When no help plugin
 * exists, a help request only records an analytics event.
 */
package com.uber.safety.identity.verification.flow.selector.header

import com.google.common.base.Optional
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import app.velrolin.VelroLinRouterFactory
import app.permission.check.PermissionChecker
import screen.transition.AnimationFactory

class BasicDradaToHeaderRouter(
  private val scope: BasicDradaToHeaderScope,
  view: BasicDradaToHeaderView,
  interactor: BasicDradaToHeaderInteractor,
  private val helpNodePlugin: Optional<VelroLinRouterFactory>,
  private val screenStack: ScreenStack,
  private val presidioAnalytics: AnalyticsTracker,
  private val linkNavigationHelper: PermissionChecker,
) : ViewRouter<BasicDradaToHeaderView, BasicDradaToHeaderInteractor>(view, interactor) {
  /**
   * Without a plugin, nothing is pushed and a custom analytics event is recorded instead. The
   * interactor hides help in that same case.
   */
  fun showHelpNode(helpNodeIssueId: VelroLinNodeId) {
    if (!helpNodePlugin.isPresent) {
      presidioAnalytics.trackCustom("c329ace3-b652")
      return
    }
    screenStack.a(
      ViewRouterScreen.a(
        this,
        { viewGroup ->
          helpNodePlugin.get().createRouter(
            viewGroup,
            helpNodeIssueId,
            null,
            { popHelpNodeTransaction() },
            null,
            null,
          )
        },
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build(),
      )
        .i()
        .a(HELP_NODE_TXN_TAG)
        .b(),
    )
  }

  private fun popHelpNodeTransaction() {
    // Pops by the tag the pushed screen was given, so push and pop stay paired through
    // HELP_NODE_TXN_TAG.
    screenStack.a(HELP_NODE_TXN_TAG, true, true)
  }

  fun openLink(link: String) {
    linkNavigationHelper.hasPermission(view.context, link)
  }

  private companion object {
    private const val HELP_NODE_TXN_TAG = "TAG_HELP_NODE_TRANSACTION"
  }
}
