/*
 * Declares the dependency scope that builds this screen's router. Objects supplies a root view
 * created from the parent's context, and a presenter that starts from the default state and
 * renders FreightLegalUI inside the ambient provider.
 */
package com.uber.legal

import app.analytics2.ComposeDependencies
import app.analytics2.UberAmbientsProvider
import android.view.ViewGroup
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.compose.BasicComposePresenter
import com.uber.rib.core.compose.root.ComposeRootView
import motif.Scope

@Scope
interface FreightLegalScope {
  fun getRouter(): FreightLegalRouter

  abstract class Objects {
    fun createRootView(parentView: ViewGroup): ComposeRootView = ComposeRootView(parentView.context)

    fun composePresenter(composeDeps: ComposeDependencies): ComposePresenter<FreightLegalState, LegalEvent> =
      BasicComposePresenter(
        { state, eventStream ->
          UberAmbientsProvider(composeDeps) {
            FreightLegalUI(state, eventStream)
          }
        },
        FreightLegalState.defaultState()
      )
  }
}
