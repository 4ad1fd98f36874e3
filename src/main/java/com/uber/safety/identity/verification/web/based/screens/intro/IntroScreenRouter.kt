package com.uber.safety.identity.verification.web.based.screens.intro

import com.uber.rib.core.ViewRouter

/**
 * Routes the intro screen by pairing its view with its interactor and holding its scope; it
 * attaches no children.
 */
internal open class IntroScreenRouter(
  private val scope: IntroScreenScope,
  view: IntroScreenView,
  interactor: IntroScreenInteractor
) : ViewRouter<IntroScreenView, IntroScreenInteractor>(view, interactor)
