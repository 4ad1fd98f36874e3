/*
 * Declares the dependency scope for recent payouts. It exposes the router and one factory method
 * per child screen, each taking the parent view plus the data that child needs. The nested module
 * supplies the screen stack from a dedicated provider, payout history plugins built from
 * experiments, a feature gate and this scope, a fresh grid adapter, and the view inflated from its
 * layout. Because the scope extends the history plugin dependencies, it can itself be passed to
 * those plugins.
 */
package com.uber.recent_payouts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.presentation.PaymentEducationType
import com.uber.payout_details.PayoutDetailsScope
import com.uber.payout_history.PayoutHistoryPlugins
import com.uber.payout_history.PayoutHistoryScope
import com.uber.payout_speed_options.PayoutSpeedsListener
import com.uber.payout_speed_options.PayoutSpeedsScope
import com.uber.rib.core.screenstack.ScreenStack
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor
import com.zalrilix.freight.payment_status.education.PaymentEducationScope
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import motif.Scope
import app.plugin.factory.FeatureGate
import com.zalrilix.presidio.freight.R

@Scope
interface RecentPayoutsScope : PayoutHistoryPlugins.PayoutHistoryPluginDependencies {

    fun router(): RecentPayoutsRouter


    fun payoutHistoryScope(parentView: ViewGroup, accountUUID: UUID): PayoutHistoryScope


    /**
     * The page context is nullable here, although the router always passes a non-null one.
     */
    fun payoutSpeedsScope(parentView: ViewGroup, listener: PayoutSpeedsListener, pageContextV2: PageContextV2?): PayoutSpeedsScope


    fun payoutDetailsScope(parentView: ViewGroup, settlementUUID: UUID?): PayoutDetailsScope

    fun paymentEducationScope(parentView: ViewGroup?, listener: PaymentEducationInteractor.PaymentEducationListener?, paymentEducationType: PaymentEducationType?): PaymentEducationScope


    abstract class RecentPayoutsModule {

        /**
         * The stack is owned by the provider rather than created here, so this scope uses the
         * provider's stack instance.
         */
        fun provideScreenStack(recentPayoutsScreenStackProvider: RecentPayoutsScreenStackProvider): ScreenStack = recentPayoutsScreenStackProvider.screenStack

        fun providePayoutHistoryBuilder(cachedExperiments: CachedExperiments, pluginSettings:
        FeatureGate, recentPayoutsScope: RecentPayoutsScope): PayoutHistoryPlugins {
            return PayoutHistoryPlugins(cachedExperiments, pluginSettings, recentPayoutsScope)
        }

        /**
         * Each call builds a new adapter with no items.
         */
        fun provideAdapter(): GridAdapter = GridAdapter()

        /**
         * attachToRoot is false, so the inflated view is returned detached for the router to add;
         * the cast throws if the layout's root is not a RecentPayoutsView.
         */
        fun inflateView(parentViewGroup: ViewGroup): RecentPayoutsView =
                LayoutInflater.from(parentViewGroup.context).inflate(R.layout.recent_payouts, parentViewGroup, false) as RecentPayoutsView
    }
}
