/*
 * Motif scope for the info screen. Module inflates the view and supplies the HelpScreenListener,
 * which is backed by InfoScreenAnalyticsLogger, and router() exposes the screen's router.
 */
package com.uber.safety.identity.info.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewRouter
import com.zalrilix.analytics.core.AnalyticsTracker
import app.help.HelpScreenListener
import app.help.InfoScreenAnalyticsLogger
import motif.Scope
import com.zalrilix.presidio.freight.R
import identity.verification2.VerificationSession

@Scope
internal interface IdentityInfoScreenScope {

  abstract class Module {
    /**
     * The view is inflated with attachToRoot false and then cast, so the layout's root element
     * must be an IdentityInfoScreenView, or the cast throws.
     */
    fun inflateView(parentViewGroup: ViewGroup): IdentityInfoScreenView =
      LayoutInflater.from(parentViewGroup.context)
        .inflate(
          R.layout.ub__view_identity_info_screen,
          parentViewGroup,
          false,
        ) as IdentityInfoScreenView

    fun createAnalytics(
      presidioAnalytics: AnalyticsTracker,
      analyticsVerificationSession: VerificationSession,
    ): HelpScreenListener = InfoScreenAnalyticsLogger(
      presidioAnalytics = presidioAnalytics,
      analyticsVerificationSession = analyticsVerificationSession,
    )
  }

  fun router(): ViewRouter<*, *>
}
