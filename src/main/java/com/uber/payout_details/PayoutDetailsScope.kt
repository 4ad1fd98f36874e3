/*
 * A Motif scope for payout details. It exposes the router, a factory for the child job details
 * scope, and a Module that supplies the view, grid adapter, nav bar listener and card provider.
 * Because the scope also extends the card provider's parent, it is itself the source of the
 * itemized plugin's dependencies.
 */
package com.uber.payout_details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight.jobdetails.JobDetailsScope
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import motif.Scope
import app.navigation.events.ViewResetListener
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R

/** Scope for the payout details screen. */
@Scope
interface PayoutDetailsScope : PayoutDetailsCardProvider.PayoutDetailsParent {

    /**
     * The router calls this with its own screen stack and interactor as the tracker, so job
     * details is pushed onto the same stack.
     */
    fun createJobDetailsScope(
        jobDetailsParent: ViewGroup,
        jobDetailsContext: JobDetails2,
        pageContext: PageContextV2,
        bookingChannel: BookingChannel,
        screenStack: ScreenStack,
        tracker: JobDetailsTracker
    ): JobDetailsScope

    fun getRouter(): PayoutDetailsRouter

    /** Objects provided by [PayoutDetailsScope]. */
    abstract class Module {

        /** Provides a no-op [ViewResetListener]. */
        fun navBarVisibilityListener(): ViewResetListener {
            // The anonymous object overrides nothing, so it depends on the interface's default
            // methods.
            return object : ViewResetListener {}
        }

        /** Provide adapter. */
        fun adapter(): GridAdapter {
            return GridAdapter()
        }

        /** Provide view. */
        fun view(parentViewGroup: ViewGroup): PayoutDetailsView {
            // The inflater is taken from the parent's context so that the view gets the parent's
            // theme.
            val layoutInflater = LayoutInflater.from(parentViewGroup.context)
            // With attachToRoot false, the parent only supplies layout params, and the screen
            // stack attaches the view later. The cast fails if the layout root is not a
            // PayoutDetailsView.
            return layoutInflater.inflate(
                R.layout.payout_details,
                parentViewGroup,
                false
            ) as PayoutDetailsView
        }

        /**
         * The scope itself is passed as the parent that supplies the itemized plugin's
         * dependencies.
         */
        fun createInteractor(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            payoutDetailsScope: PayoutDetailsScope
        ) = PayoutDetailsCardProvider(cachedExperiments, pluginSettings, payoutDetailsScope)
    }
}
