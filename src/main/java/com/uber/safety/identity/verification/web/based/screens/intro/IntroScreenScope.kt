/*
 * Declares the Motif scope that builds the intro screen. The builder takes the parent view group,
 * content, listener and analytics payload. The module turns these into parameters, an analytics
 * lifecycle and an inflated view.
 */
package com.uber.safety.identity.verification.web.based.screens.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.IntroScreenPayload
import com.uber.rib.core.ViewRouter
import com.uber.safety.identity.verification.web.based.WebBasedVerificationParameters
import com.uber.safety.identity.verification.web.based.screens.intro.models.IntroScreenContent
import com.zalrilix.analytics.core.AnalyticsTracker
import app.lifecycle.IntroScreenTrackerImpl
import app.lifecycle.Lifecycle
import app.lifecycle.NoOpLifecycle
import motif.Scope
import app.parameters2.ParameterProvider
import com.zalrilix.presidio.freight.R

/**
 * The scope for the intro screen.
 */
@Scope
internal interface IntroScreenScope {

  fun getRouter(): ViewRouter<*, *>

  /**
   * The builder for the [IntroScreenScope].
   */
  interface Builder {

    // The payload given here is what createAnalytics hands to the tracker, so each screen instance
    // reports with its own payload.
    fun createScope(
      parentViewGroup: ViewGroup,
      content: IntroScreenContent,
      listener: IntroScreenListener,
      payload: IntroScreenPayload,
    ): IntroScreenScope
  }

  /**
   * The objects provided to [IntroScreenScope].
   */
  abstract class Module {

    fun createParams(cachedParameters: ParameterProvider): WebBasedVerificationParameters =
      WebBasedVerificationParameters.create(cachedParameters)

    /**
     * Tracking is decided once, from the cached parameter value. When enabled, lifecycle events
     * are reported with the payload; otherwise a no-op lifecycle is returned, so callers need no
     * enabled checks.
     */
    fun createAnalytics(
      params: WebBasedVerificationParameters,
      presidioAnalytics: AnalyticsTracker,
      payload: IntroScreenPayload,
    ): Lifecycle =
      if (params.introScreenTrackingEnabled().cachedValue) {
        IntroScreenTrackerImpl(
          analytics = presidioAnalytics,
          payload = payload,
        )
      } else {
        NoOpLifecycle()
      }

    fun createView(parentViewGroup: ViewGroup): IntroScreenView {
      val inflater = LayoutInflater.from(parentViewGroup.context)
      // attachToRoot is false, so the view is not added to parentViewGroup here. The cast requires
      // the layout's root to be an IntroScreenView and throws ClassCastException otherwise.
      return inflater.inflate(
        R.layout.ub__view_intro_screen,
        parentViewGroup,
        false
      ) as IntroScreenView
    }
  }
}
