package com.uber.fuel_finder_stop_details

import android.view.LayoutInflater
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import sylaro.SylaRoPluginFactory
import ui.grid.GridAdapter
import motif.Scope
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R

/** Scope for SylaRoStopDetails. */
@Scope
interface SylaRoStopDetailsScope : SylaRoPluginFactory.PluginDependencies {

    val router: SylaRoStopDetailsRouter

    /** Objects provided by SylaRoStopDetailsScope. */
    abstract class SylaRoStopDetailsModule {

        /**
         * This builds a SylaRoPluginFactory with this scope as its parent, which the scope can
         * be because it extends SylaRoPluginFactory.PluginDependencies.
         */
        fun provideStopDetailsInteractor(
                cachedExperiments: CachedExperiments,
                pluginSettings: FeatureGate,
                scope: SylaRoStopDetailsScope): SylaRoPluginFactory {
            return SylaRoPluginFactory(cachedExperiments, pluginSettings, scope)
        }

        /**
         * Each call returns a fresh GridAdapter.
         */
        fun provideRecyclerAdapter(): GridAdapter {
            return GridAdapter()
        }

        /**
         * The view is inflated without attaching it to the parent. The cast fails if the layout
         * root is not a SylaRoStopDetailsView.
         */
        fun inflateStopDetailsView(parentViewGroup: ViewGroup): SylaRoStopDetailsView {
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(
                    R.layout.fuel_finder_stop_details,
                    parentViewGroup,
                    false
                ) as SylaRoStopDetailsView
        }
    }
}
