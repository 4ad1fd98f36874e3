/*
 * Opens a detail screen for a chosen search result through the screen stack, with an
 * enter-from-right animation. DetailRouterBuilder gets the detail router from this router's scope,
 * using the parent view and the chosen item.
 */
package com.uber.parameters.override.ui

import android.view.ViewGroup
import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.ViewRouterScreen
import com.uber.rib.core.compose.root.ComposeRootView
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.rib.core.screenstack.ScreenEntries
import parameteroverride.SearchResultItem
import screen.transition.AnimationFactory

class ParametersOverrideRouter(
  view: ComposeRootView,
  interactor: ParametersOverrideInteractor,
  private val scope: ParametersOverrideScope,
  private val screenStack: ScreenStack,
) : BasicViewRouter<ComposeRootView, ParametersOverrideInteractor>(view, interactor) {
  fun pushSearchResult(searchResultItem: SearchResultItem) {
    screenStack.a(
      ScreenEntries.a(
        DetailRouterBuilder(this, searchResultItem),
        AnimationFactory.forTransition(AnimationFactory.Transition.ENTER_RIGHT).build(),
      ).b(),
    )
  }

  class DetailRouterBuilder(
    private val parametersOverrideRouter: ParametersOverrideRouter,
    private val searchResultItem: SearchResultItem,
  ) : ViewRouterScreen(parametersOverrideRouter) {
    /**
     * Each call creates a new ParameterDetailScope for parentView and the stored item and returns
     * that scope's router, so nothing is reused between calls.
     */
    override fun a(parentView: ViewGroup): ViewRouter<*, *> =
      parametersOverrideRouter
        .scope
        .createParameterDetailScope(parentView, searchResultItem)
        .router
  }
}
