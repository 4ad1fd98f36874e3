/*
 * Motif scope for the inactive screen that exposes the router and lists the objects its module
 * provides. The scope also serves as the support footer builder's dependencies, so the footer's
 * needs are resolved from this graph. The module inflates the screen's view under the Freight
 * redesign theme, wraps the realtime client in a carrier status client and binds the info view and
 * repository types to new instances.
 */
package com.uber.inactive_deprecated

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierStatusClient
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilder
import com.zalrilix.presidio.freight.supportfooter.SupportFooterBuilderImpl
import app.freight.inactive.InactiveButtonsViewModel
import app.freight.inactive.InactiveInfoRelay
import app.freight.inactive.InactiveInfoRepository
import app.freight.inactive.InactiveInfoView
import motif.Scope
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import com.zalrilix.presidio.freight.R.layout as LayoutResources
import com.zalrilix.presidio.freight.R.style as ThemeResources

@Scope
interface InactiveScopeDeprecated : SupportFooterBuilderImpl.SupportFooterBuilderDependencies {

    /**
     * Router
     */
    fun router(): InactiveRouterDeprecated

    /**
     * Dependency modules.
     */
    abstract class Module {

        /**
         * Passing the scope itself works because the interface extends
         * SupportFooterBuilderDependencies.
         */
        fun provideSupportFooterBuilder(scope: InactiveScopeDeprecated): SupportFooterBuilder = SupportFooterBuilderImpl(scope)


        /**
         * The binding is chosen by return type, so this supplies InactiveInfoView as a new
         * InactiveButtonsViewModel.
         */
        fun provideSupportFooterDelegate(): InactiveInfoView = InactiveButtonsViewModel()

        /**
         * Supplies InactiveInfoRepository, not ActivityStarter, as a new InactiveInfoRelay.
         */
        fun provideActivityStarter(): InactiveInfoRepository = InactiveInfoRelay()


        /**
         * Builds the carrier status client from the realtime client that emits
         * CarrierEarningsData.
         */
        fun provideCarrierStatusClient(
            realtimeClient: RealtimeClient<CarrierEarningsData>,
        ): CarrierStatusClient<CarrierEarningsData> =
            CarrierStatusClient(realtimeClient)
        /**
         * Provider
         */
        fun inflateView(parentViewGroup: ViewGroup): InactiveViewDeprecated =
            LayoutInflater
                .from(parentViewGroup.context)
                .cloneInContext(
                    ContextThemeWrapper(
                        parentViewGroup.context,
                        ThemeResources.Theme_Freight_Redesign,
                    ),
                )
                .inflate(LayoutResources.inactive_deprecated, parentViewGroup, false) as InactiveViewDeprecated

    }

}
