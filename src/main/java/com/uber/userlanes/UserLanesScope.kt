/*
 * Declares the dependency scope for the lanes screen. It exposes the router and creates child
 * job-details scopes, and its module builds the plugin point, the inflated view, the screen stack
 * and a view-reset listener. The scope itself is passed to FeedCardPluginPoint as its
 * Dependencies, which is why the interface extends them.
 */
package com.uber.userlanes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight.jobdetails.JobDetailsScope
import app.experiment2.CachedExperiments
import jobdetails.JobDetails2
import motif.Scope
import app.navigation.events.ViewResetListener
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R

@Scope
interface UserLanesScope : FeedCardPluginPoint.Dependencies {

  fun createJobDetailsScope(parent: ViewGroup, jobDetailsContext: JobDetails2, pageContextV2: PageContextV2,
      bookingChannel: BookingChannel): JobDetailsScope

  val router: UserLanesRouter

  abstract class UserLanesModule {

    fun createFeedCardPluginPoint(
        cachedExperiments: CachedExperiments,
        pluginSettings: FeatureGate,
        scope: UserLanesScope
    ): FeedCardPluginPoint {
      return FeedCardPluginPoint(cachedExperiments, pluginSettings, scope)
    }

    /**
     * The view is inflated without being attached to the parent, and the cast requires the
     * layout's root element to be a UserLanesView.
     */
    fun inflateUserLanesView(parentViewGroup: ViewGroup): UserLanesView {
      return LayoutInflater.from(parentViewGroup.context)
          .inflate(R.layout.user_lanes, parentViewGroup, false) as UserLanesView
    }

    /**
     * Reuses the provider's stack rather than creating a new one here.
     */
    fun provideScreenStack(userLaneScreenStackProvider: ScreenStackProvider): ScreenStack {
      return userLaneScreenStackProvider.screenStack
    }

    /**
     * The listener relies only on the interface's default members and overrides none.
     */
    fun provideListener(): ViewResetListener {
      return object : ViewResetListener {}
    }

  }

}
