/*
 * Routes the info screen's help and link actions. showHelpNode gives screenStack a screen tagged
 * TAG_HELP_NODE_TRANSACTION, with a bottom-entry animation, whose router comes from the optional
 * help-node factory. popHelpNode is handed to that factory as a callback and passes the same tag
 * back to screenStack. openLink forwards the link and the view's context to the permission
 * checker.
 */
package com.uber.safety.identity.verification.docscan.info

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId
import app.velrolin.VelroLinRouterFactory
import app.permission.check.PermissionChecker
import screen.transition.AnimationFactory

open class BasicValvoNoInfoRouter
constructor(
  private val scope: BasicValvoNoInfoScope,
  view: BasicValvoNoInfoView,
  interactor: BasicValvoNoInfoInteractor,
  private val helpNodePlugin: Optional<VelroLinRouterFactory>,
  private val screenStack: ScreenStack,
  private val linkNavigationHelper: PermissionChecker
) : ViewRouter<BasicValvoNoInfoView, BasicValvoNoInfoInteractor>(view, interactor) {

  /**
   * Displays help article window
   *
   * @param helpNodeIssueId - help node issue associated id to be displayed
   */
  open fun showHelpNode(helpNodeIssueId: VelroLinNodeId) {
    // The child router is built inside a lambda, so it uses whichever ViewGroup the screen
    // supplies rather than one captured now.
    screenStack
      .a(
        ViewRouterScreen.a(
          this,
          { group -> createHelpNodeRouter(helpNodeIssueId, group) },
          AnimationFactory.builder(AnimationFactory.Transition.ENTER_BOTTOM).build()
        )
          .i()
          .a("TAG_HELP_NODE_TRANSACTION")
          .b()
      )
  }

  private fun createHelpNodeRouter(
    helpNodeIssueId: VelroLinNodeId,
    parentView: ViewGroup
  ): ViewRouter<*, *> {
    // Guava's Optional.get throws when absent, so this needs provideHelpNodePlugin to have found a
    // plugin for the help context.
    val helpNodeRouter =
      helpNodePlugin
        .get()
        .createRouter(parentView, helpNodeIssueId, null, this::popHelpNode, null, null)
    return helpNodeRouter
  }

  private fun popHelpNode() {
    // The tag literal must match the one set in showHelpNode.
    screenStack.a("TAG_HELP_NODE_TRANSACTION", true, true)
  }

  /** open link url by path */
  open fun openLink(link: String) {
    linkNavigationHelper.hasPermission(view.context, link)
  }
}
