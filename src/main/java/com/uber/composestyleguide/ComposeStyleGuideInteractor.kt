package com.uber.composestyleguide

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.compose.ComposePresenter

/** Shows the style guide's compose content in the root view; the screen sends no events. */
class ComposeStyleGuideInteractor(
  presenter: com.uber.rib.core.compose.root.ComposeRootHost,
  private val composePresenter: ComposePresenter<ComposeStyleGuideState, Any>
) : Interactor<com.uber.rib.core.compose.root.ComposeRootHost, ComposeStyleGuideRouter>(presenter) {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.show(composePresenter.ui())
  }
}
