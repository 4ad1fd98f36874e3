/*
 * Handles navigation for the info screen. URLs are passed to linkNavigationHelper. A help node is
 * shown by pushing a router from the optional VelroLinRouterFactory onto screenStack under
 * TAG_HELP_NODE_TRANSACTION. The pushed router gets a callback that reaches popHelpNodeTransaction
 * with the same tag. When the plugin is absent, it logs an error and emits Detach instead.
 */
package com.uber.safety.identity.info.screen

import android.view.ViewGroup
import com.google.common.base.Optional
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.safety.identity.info.screen.models.IdentityInfoScreenEvent
import com.zalrilix.help.core.interfaces.model.VelroLinNodeId
import app.help.HelpIssue
import app.velrolin.VelroLinRouterFactory
import logging.logError
import logging.Logger
import app.permission.check.PermissionChecker
import screen.transition.AnimationFactory
import validation.Validator

internal class IdentityInfoScreenRouter(
  private val helpNodePlugin: Optional<VelroLinRouterFactory>,
  private val screenStack: ScreenStack,
  private val eventStream: Validator<IdentityInfoScreenEvent>,
  private val scope: IdentityInfoScreenScope,
  view: IdentityInfoScreenView,
  interactor: IdentityInfoScreenInteractor,
  private val linkNavigationHelper: PermissionChecker,
) :
  ViewRouter<IdentityInfoScreenView, IdentityInfoScreenInteractor>(
    view,
    interactor,
  ) {

  fun openUrl(url: String) {
    linkNavigationHelper.hasPermission(view.context, url)
  }

  fun showHelpNode(helpNodeId: String) {
    // Without the plugin there is nothing to show, so a monitored error is logged and the screen
    // is asked to detach.
    if (!helpNodePlugin.isPresent) {
      Logger.monitor(HelpIssue.INFO_SCREEN_HELP_ISSUE_NOT_FOUND)
        .logError(message = "Help Issue RIB Plugin not found")
      eventStream.tryValidate(IdentityInfoScreenEvent.Detach)
      return
    }
    // The wrapped id shadows the String parameter for the rest of the method.
    val helpNodeId = VelroLinNodeId.wrap(helpNodeId)
    screenStack.a(
      ViewRouterScreen.a(
        this,
        { createHelpNodeRouter(this, helpNodeId, it) },
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_BOTTOM).build(),
      ).i()
        .a(TAG_HELP_NODE_TRANSACTION)
        .b(),
    )
  }

  companion object {
    /**
     * The push and the pop both use this tag, so the two must stay the same.
     */
    private const val TAG_HELP_NODE_TRANSACTION = "TAG_HELP_NODE_TRANSACTION"

    /**
     * get() is called only from the lambda built in showHelpNode, which runs after isPresent has
     * been checked.
     */
    private fun createHelpNodeRouter(
      router: IdentityInfoScreenRouter,
      helpNodeId: VelroLinNodeId,
      container: ViewGroup,
    ): ViewRouter<*, *> = router.helpNodePlugin.get().createRouter(
      container,
      helpNodeId,
      null,
      { popHelpNodeTransaction(router) },
      null,
      null,
    )

    /**
     * Reached through the callback given to createRouter, not called directly.
     */
    private fun popHelpNodeTransaction(router: IdentityInfoScreenRouter) {
      router.screenStack.a(TAG_HELP_NODE_TRANSACTION, true, true)
    }
  }
}
