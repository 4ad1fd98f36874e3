/*
 * Declares the motif scope for the override screen: it exposes the router, creates child detail
 * scopes, and in Objects builds the root view and the compose presenter.
 */
package com.uber.parameters.override.ui

import android.view.ViewGroup
import com.uber.parameters.override.ui.parameterdetail.ParameterDetailScope
import com.uber.rib.core.compose.root.ComposeRootView
import app.analytics2.ComposeDependencies
import motif.Scope
import parameteroverride.SearchResultItem

@Scope
interface ParametersOverrideScope {
  val router: ParametersOverrideRouter

  fun createParameterDetailScope(
    parentView: ViewGroup,
    searchResultItem: SearchResultItem,
  ): ParameterDetailScope

  abstract class Objects {
    fun createComposeRootView(parentView: ViewGroup): ComposeRootView = ComposeRootView(parentView.context)

    /**
     * The presenter starts from ParametersOverrideState.initialState() and renders
     * ParametersOverrideUI with the current state and events, wrapped using composeDeps.
     */
    fun composePresenter(
      composeDeps: ComposeDependencies,
    ): com.uber.rib.core.compose.ComposePresenter<ParametersOverrideState, SearchEvent> =
      com.uber.rib.core.compose.BasicComposePresenter<ParametersOverrideState, SearchEvent>(
        { state, events ->
          com.uber.rib.core.compose.root.b_2.a(composeDeps) { ParametersOverrideUI(state, events) }
        },
        ParametersOverrideState.initialState(),
      )
  }
}
