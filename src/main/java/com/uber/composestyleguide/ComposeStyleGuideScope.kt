/*
 * Declares the style guide scope, which exposes the router and, in Objects2, builds the root view
 * and the compose presenter it needs.
 */
package com.uber.composestyleguide

import android.view.ViewGroup
import app.analytics2.ComposeDependencies
import app.analytics2.UberAmbientsProvider
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.compose.BasicComposePresenter
import com.uber.rib.core.compose.root.ComposeRootView
import motif.Scope

@Scope
interface ComposeStyleGuideScope {
  fun getRouter(): ComposeStyleGuideRouter

  abstract class Objects2 {
    /**
     * The view takes only the parent's context; it is not added to parentView here.
     */
    fun createRootView(parentView: ViewGroup): ComposeRootView = ComposeRootView(parentView.context)

    /** The UI starts from the default state: every typography style in declaration order. */
    fun createComposePresenter(composeDeps: ComposeDependencies): ComposePresenter<ComposeStyleGuideState, Any> =
      BasicComposePresenter(
        { state, _ -> UberAmbientsProvider(composeDeps) { ComposeStyleGuideUI(state) } },
        ComposeStyleGuideState.defaultState()
      )
  }
}
