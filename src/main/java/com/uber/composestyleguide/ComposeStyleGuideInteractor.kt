package com.uber.composestyleguide

import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.compose.a_2

/** Shows the style guide's compose content in the root view; the screen sends no events. */
class ComposeStyleGuideInteractor(
  presenter: com.uber.rib.core.compose.root.a_2,
  private val composePresenter: a_2<ComposeStyleGuideState, Any>
) : Interactor<com.uber.rib.core.compose.root.a_2, ComposeStyleGuideRouter>(presenter) {
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.a(composePresenter.a())
  }
}
