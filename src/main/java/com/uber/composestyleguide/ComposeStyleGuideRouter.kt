/*
 * Routes the compose style guide screen, pairing the compose root view with its interactor and
 * adding nothing more.
 */
package com.uber.composestyleguide

import com.uber.rib.core.BasicViewRouter
import com.uber.rib.core.compose.root.ComposeRootView

class ComposeStyleGuideRouter(
  view: ComposeRootView,
  interactor: ComposeStyleGuideInteractor
) : BasicViewRouter<ComposeRootView, ComposeStyleGuideInteractor>(view, interactor)
