/*
 * Declares the Motif scope for the filter menu, which also acts as the filter card plugin
 * component. The nested module supplies the inflated view and the filter card plugin, which is
 * built with this scope itself. It also supplies a DropFilterPresenter as the drop filter
 * listener, plus a reset relay together with a stream derived from it, so consumers can observe
 * resets without being able to emit them.
 */
package com.uber.filtermenu

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrilix.analytics.core.AnalyticsTracker
import app.experiment2.CachedExperiments
import dropfilter.DropFilterListener
import filter.card.FilterCardPlugin
import filter.drop.DropFilterPresenter
import app.freight.FreightFilterListener
import io.reactivex.Observable
import motif.Scope
import com.jakewharton.rxrelay2.PublishRelay
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R

/** Base scope class for the filter menu component */
@Scope
interface FilterMenuScope : FilterCardPlugin.FilterCardComponent {

    fun router(): FilterMenuRouter

    abstract class FilterMenuModule {
        /**
         * Inflates without attaching to the parent and then casts, so the layout's root element
         * must be a FilterMenuView.
         */
        fun inflateView(parentViewGroup: ViewGroup): FilterMenuView =
                LayoutInflater.from(parentViewGroup.context)
                        .inflate(R.layout.filter_menu, parentViewGroup, false) as FilterMenuView

        fun createFilterInteractor(
                cachedExperiments: CachedExperiments,
                pluginSettings: FeatureGate,
                filterMenuScope: FilterMenuScope
        ): FilterCardPlugin {
            return FilterCardPlugin(cachedExperiments, pluginSettings, filterMenuScope)
        }

        fun createFilterAnalytics(
            filterChangeListener: FreightFilterListener,
            presidioAnalytics: AnalyticsTracker
        ): DropFilterListener {
            return DropFilterPresenter(filterChangeListener, presidioAnalytics)
        }

        // Exposes the reset relay as a read-only stream.
        fun createResetStream(resetRelay: PublishRelay<Unit>): Observable<Unit> = resetRelay.hide()

        /**
         * A PublishRelay replays nothing, so subscribers see only resets emitted after they
         * subscribe.
         */
        fun createResetRelay(): PublishRelay<Unit> = PublishRelay.create()
    }
}
