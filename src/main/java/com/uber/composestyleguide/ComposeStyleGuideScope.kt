package com.uber.composestyleguide

import android.view.ViewGroup
import app.analytics2.ComposeDependencies
import app.analytics2.UberAmbientsProvider
import com.uber.rib.core.compose.a_2
import com.uber.rib.core.compose.b_2
import com.uber.rib.core.compose.root.ComposeRootView
import motif.Scope

@Scope
interface ComposeStyleGuideScope {
  fun getRouter(): ComposeStyleGuideRouter

  abstract class Objects2 {
    fun createRootView(parentView: ViewGroup): ComposeRootView = ComposeRootView(parentView.context)

    /** The UI starts from the default state: every typography style in declaration order. */
    fun createComposePresenter(composeDeps: ComposeDependencies): a_2<ComposeStyleGuideState, Any> =
      b_2(
        { state, _ -> UberAmbientsProvider(composeDeps) { ComposeStyleGuideUI(state) } },
        ComposeStyleGuideState.defaultState()
      )
  }
}
