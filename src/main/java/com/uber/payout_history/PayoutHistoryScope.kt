/*
 * Declares the dependency scope for payout history: it exposes the router, creates the child
 * payout details scope, and is itself the dependency object handed to the plugins. Its module
 * builds the plugin creator from this scope, a new grid adapter, and the view inflated from the
 * payout_history layout.
 */
package com.uber.payout_history

import android.view.LayoutInflater
import android.view.ViewGroup
import app.experiment2.CachedExperiments
import app.plugin.factory.FeatureGate
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.payout_details.PayoutDetailsScope
import motif.Scope
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

@Scope
interface PayoutHistoryScope : PayoutHistoryPlugins.PayoutHistoryPluginDependencies {

    fun payoutHistoryRouter(): PayoutHistoryRouter

    fun payoutDetailsScope(viewGroup: ViewGroup, uuid: UUID): PayoutDetailsScope


    abstract class PayoutHistoryModule {
        fun providePlugins(cachedExperiments: CachedExperiments, pluginSettings: FeatureGate, payoutHistoryScope: PayoutHistoryScope): PayoutHistoryPlugins {
            return PayoutHistoryPlugins(cachedExperiments, pluginSettings, payoutHistoryScope)
        }

        fun provideAdapter(): GridAdapter {
            return GridAdapter()
        }

        fun inflateView(parentViewGroup: ViewGroup): PayoutHistoryView {
            // Passing false inflates the layout without attaching it to the parent, which is left
            // to the caller; the cast requires the layout's root to be a PayoutHistoryView.
            return LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.payout_history, parentViewGroup, false) as PayoutHistoryView
        }
    }
}
