/*
 * Declares the dependency graph of the dedicated lanes screen. The scope builds the router, and
 * its Module supplies the page context, presenter, inflated view, confirmation modal store, and
 * two plugin points. The scope extends both plugins' Dependencies interfaces and passes itself
 * into each plugin point. The confirmation modal runner is then built on top of the confirmation
 * modal plugin point.
 */
package com.uber.dedicatedlanes

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import app.confirmation.ConfirmationModalProvider
import app.confirmation.ConfirmationModalStore
import app.experiment2.CachedExperiments
import feedcard.plugins2.FeedCardPluginProvider
import app.plugin.factory.FeatureGate
import motif.Scope
import confirmation.plugin.ConfirmationModalPlugins
import com.zalrilix.presidio.freight.R
import app.confirmation.api.ConfirmationModalRunner

/**
 * DedicatedLane RIBs public interface.
 */
@Scope
interface DedicatedLanesScope : ConfirmationModalPlugins.Dependencies, FeedCardPluginProvider.Dependencies {
    /**
     * Return the router for this scope.
     *
     * @return the router for this scope
     */
    fun buildRouter(): DedicatedLanesRouter

    abstract class Module {
        /**
         * Analytics and error items on this screen are tagged with the dedicated lane list page
         * context.
         */
        fun providePageContext(): PageContextV2 {
            return PageContextV2.DEDICATED_LANE_LIST
        }

        fun providePresenter(view: DedicatedLanesView): DedicatedLanesPresenter {
            return DedicatedLanesPresenter(view)
        }

        /**
         * The modal store is created from the view's context, with the interactor passed alongside
         * it.
         */
        fun scopeHandler(interactor: DedicatedLanesInteractor, view: DedicatedLanesView): ConfirmationModalStore {
            return ConfirmationModalProvider.create(view.context, interactor)
        }

        fun provideExperimentPluginPoint(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            scope: DedicatedLanesScope
        ): ConfirmationModalPlugins {
            return ConfirmationModalPlugins(cachedExperiments, pluginSettings, scope)
        }

        /**
         * The runner depends on the plugin point that provideExperimentPluginPoint supplies.
         */
        fun provideExperimentPlugin(pluginPoint: ConfirmationModalPlugins): ConfirmationModalRunner {
            return ConfirmationModalRunner.create(pluginPoint)
        }

        fun provideFeaturePluginPoint(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            scope: DedicatedLanesScope
        ): FeedCardPluginProvider {
            return FeedCardPluginProvider(cachedExperiments, pluginSettings, scope)
        }

        fun createView(parentViewGroup: ViewGroup): DedicatedLanesView {
            // The layout is inflated with attachToRoot set to false, so the router decides when
            // the view is added. The cast throws if the layout's root is not a DedicatedLanesView.
            return LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.dedicated_lanes, parentViewGroup, false) as DedicatedLanesView
        }
    }
}
