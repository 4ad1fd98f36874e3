package com.uber.payout_speed_options

import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.compose.BasicComposePresenter
import com.uber.rib.core.compose.root.ComposeRootView
import app.analytics2.UberAmbientsProvider
import app.analytics2.ComposeDependencies
import motif.Scope

/**
 * Motif scope of the payout speed options screen.
 */
@Scope
interface PayoutSpeedsScope {

  fun router(): ViewRouter<*, *>

  abstract class Providers {

    fun createRootView(parentView: ViewGroup): ComposeRootView {
      // The view uses the parent's context but is not added to the parent here.
      return ComposeRootView(parentView.context)
    }

    fun createComposePresenter(
      composeDeps: ComposeDependencies
    ): ComposePresenter<PayoutSpeedsState, PayoutSpeedsAction>{
      // The render lambda gets a state and an event stream. PayoutSpeedsState.createInitial() is
      // passed alongside it.
      return BasicComposePresenter(
        { state, eventStream ->
          // Renders the payout speeds screen inside the compose root with the given dependencies.
          UberAmbientsProvider(composeDeps) {
            PayoutSpeedsUI(state, eventStream)
          }
        },
        PayoutSpeedsState.createInitial()
      )
    }
  }
}
