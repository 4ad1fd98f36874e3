/*
 * Declares a Motif scope for the carrier management screen. Its abstract methods open child
 * scopes, and each child is handed a ViewGroup to attach to. The nested Module builds what this
 * screen needs. It inflates CarrierManagementView from the parent group and builds a ScreenStack
 * whose screens attach under that view. It gives that stack to user lanes and recent payouts
 * through provider wrappers. It routes dedicated lanes card clicks to CarrierManagementRouter. It
 * also builds the plugin presenter with the scope itself as the plugins' dependencies.
 */
package com.uber.carriermanagement

import android.view.LayoutInflater
import android.view.ViewGroup
import app.features.primary.CarrierPerformancePlugins
import app.features.primary.DedicatedLanesTabCardPlugin
import com.google.common.base.Optional
import com.uber.educationdetails.EducationDetailsInteractor
import com.uber.educationdetails.EducationDetailsScope
import com.uber.fuel_finder_map.SylaRoMapInteractor
import com.uber.fuel_finder_map.SylaRoMapScope
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierScorecardClient
import com.uber.model.core.generated.freight.ufc.presentation.EducationDetailsPresentationContext
import com.uber.model.core.generated.freight.ufc.presentation.EducationType
import com.uber.model.core.generated.freight.ufc.presentation.ThirdPartyAgreementActionStepType
import com.uber.payout_settings.PayoutSettingsListener
import com.uber.payout_settings.PayoutSettingsV2Scope
import com.uber.recent_payouts.RecentPayoutsScope
import com.uber.recent_payouts.RecentPayoutsScreenStackProvider
import com.uber.rib.core.screenstack.ParentViewProvider
import com.uber.rib.core.screenstack.ScreenStack
import com.uber.userlanes.ScreenStackProvider
import com.uber.userlanes.UserLanesScope
import com.uber.walletupsell.WalletUpsellInteractor
import com.uber.walletupsell.WalletUpsellScope
import com.zalrilix.freight_driverslist.DriversListScope
import com.zalrilix.freight_navbar.TabRouterProvider
import app.experiment2.CachedExperiments
import ui.grid.GridAdapter
import io.reactivex.Observable
import age.ActiveState
import motif.Scope
import app.plugin.factory.FeatureGate
import realtime.CarrierEarningsData
import realtime.RealtimeClient
import com.zalrilix.presidio.freight.R
import screens.ScreenStackFactory
import app.visibility.ActiveStateHandler

@Scope
interface CarrierManagementScope : TabRouterProvider, CarrierPerformancePlugins.CarrierPerformanceDependencies {

    /**
     * Only container, type and listener are required. Page context defaults to CARRIER_MANAGEMENT,
     * presentation defaults to STANDALONE, and both the sign-up step and the offered pickup count
     * default to absent.
     */
    fun educationDetails(
        container: ViewGroup,
        educationType: EducationType,
        screenResultListener: EducationDetailsInteractor.Listener,
        pageContext: PageContextV2 = PageContextV2.CARRIER_MANAGEMENT,
        presentationContext: EducationDetailsPresentationContext = EducationDetailsPresentationContext.STANDALONE,
        signUpCallback: Optional<ThirdPartyAgreementActionStepType> = Optional.absent(),
        userOfferedPickup: Optional<Int> = Optional.absent()
    ): EducationDetailsScope

    /**
     * This child takes its ScreenStack as an argument. User lanes and recent payouts instead get
     * theirs through provider objects built in Module.
     */
    fun sylaRoMap(
        container: ViewGroup,
        screenStack: ScreenStack,
        screenResultListener: SylaRoMapInteractor.Listener
    ): SylaRoMapScope

    fun payoutSettings(
        container: ViewGroup,
        payoutSettingsListener: PayoutSettingsListener,
        pageContextV2: PageContextV2
    ): PayoutSettingsV2Scope

    fun recentPayouts(viewGroup: ViewGroup, carrierUuid: UUID): RecentPayoutsScope

    fun userLanes(container: ViewGroup): UserLanesScope

    fun walletUpsell(
        container: ViewGroup,
        layout: String,
        pageContext: PageContextV2,
        screenResultListener: WalletUpsellInteractor.ScreenTransactionListener
    ): WalletUpsellScope

    /**
     * The stack is Optional, so a caller without a ScreenStack passes absent rather than null.
     */
    fun driversList(
        container: ViewGroup,
        showingAtFreightOrFreightLax: Boolean,
        screenStack: Optional<ScreenStack>
    ): DriversListScope

    /**
     * Each factory method builds one dependency from its parameters, and those parameters are
     * resolved from this scope's graph.
     */
    abstract class Module {

        fun carrierScorecardClient(realtimeClient: RealtimeClient<CarrierEarningsData>): CarrierScorecardClient<CarrierEarningsData> {
            // Typing the client with CarrierEarningsData ties scorecard calls to the same realtime
            // payload type that the injected RealtimeClient carries.
            return CarrierScorecardClient(realtimeClient)
        }

        fun pluginPresenter(
            cachedExperiments: CachedExperiments,
            pluginSettings: FeatureGate,
            carrierManagementScope: CarrierManagementScope
        ): CarrierPerformancePlugins {
            // Passing the scope works because CarrierManagementScope extends
            // CarrierPerformanceDependencies. Plugins can therefore reach anything this scope
            // exposes.
            return CarrierPerformancePlugins(cachedExperiments, pluginSettings, carrierManagementScope)
        }

        fun pluginDependencies(): GridAdapter {
            // A new, empty adapter. CarrierManagementView.setAdapter later gives it a grid layout
            // manager built from it.
            return GridAdapter()
        }

        fun routerListener(router: CarrierManagementRouter): DedicatedLanesTabCardPlugin.DedicatedLanesTabCardListener {
            return object : DedicatedLanesTabCardPlugin.DedicatedLanesTabCardListener {
                override fun onCardClicked() {
                    // A click on the dedicated lanes card is sent back into this screen's router
                    // to show carrier management.
                    router.showCarrierManagement()
                }
            }
        }

        fun screenStack(
            factory: ScreenStackFactory,
            carrierManagementView: CarrierManagementView,
            parentLifecycle: Observable<ActiveState>
        ): ScreenStack {
            // Screens pushed on this stack are parented to CarrierManagementView.
            // ActiveStateHandler makes their active state follow parentLifecycle.
            return factory.create(
                object : ParentViewProvider() {
                    override fun getParentView(): ViewGroup {
                        return carrierManagementView
                    }
                },
                ActiveStateHandler(parentLifecycle),
                emptyList()
            )
        }

        /**
         * This returns the ScreenStack passed in, so user lanes gets the stack injected into this scope.
         */
        fun userLanesListener(screenStack: ScreenStack): ScreenStackProvider {
            // Like recentPayoutsListener below, this only returns the ScreenStack the scope
            // resolves, which is the one built by screenStack above. Screens from both children
            // therefore land on the stack over this view.
            return object : ScreenStackProvider {
                override fun getScreenStack(): ScreenStack {
                    return screenStack
                }
            }
        }

        fun recentPayoutsListener(screenStack: ScreenStack): RecentPayoutsScreenStackProvider {
            return object : RecentPayoutsScreenStackProvider {
                override fun getScreenStack(): ScreenStack {
                    return screenStack
                }
            }
        }

        fun carrierManagementView(parentViewGroup: ViewGroup): CarrierManagementView {
            // Passing false for attachToRoot leaves adding the view to the caller. The cast throws
            // ClassCastException if the layout's root is not a CarrierManagementView.
            return LayoutInflater.from(parentViewGroup.context)
                .inflate(R.layout.carrier_management_view, parentViewGroup, false) as CarrierManagementView
        }

    }

}
