/*
 * Motif scope that builds the modal's router and its parts. The presenter renders the modal UI
 * inside the app ambients, from the state and an event sink, and starts from the empty state. The
 * root view is a bare Compose host made in the parent's context.
 */
package com.uber.payment_policy_modals

import android.view.ViewGroup
import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView
import app.analytics2.ComposeDependencies
import app.analytics2.UberAmbientsProvider
import motif.Scope

@Scope
internal interface UpdatePaymentPolicyModalScope {

  fun router(): BasicViewRouter<*, *>

  abstract class Objects {

    fun composePresenter(
      composeDeps: ComposeDependencies,
    ): com.uber.rib.core.compose.ComposePresenter<UpdatePaymentPolicyModalState, ModalEvent> =
      com.uber.rib.core.compose.BasicComposePresenter(
        { state, events ->
          UberAmbientsProvider(composeDeps) {
            UpdatePaymentPolicyModalUI(state, events)
          }
        },
        UpdatePaymentPolicyModalState.empty(),
      )

    fun createRootView(parentView: ViewGroup): ComposeRootView =
      ComposeRootView(parentView.context)
  }
}
