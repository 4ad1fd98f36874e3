/*
 * Plugs the suggested-rerouting worker into the plugin framework. isApplicable gates creation on a
 * navigation parameter, createNewPlugin builds a SuggestedRerouteInteractor from the injected
 * dependencies, and pluginSwitch supplies the framework's switch. The nested dependency interface
 * lists everything the interactor is built from.
 */
package reroute.plugin

import android.content.Context
import app.alerts.AlertListener
import app.alerts.AlertSource
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.routing.RouteSettings
import com.google.common.base.Optional
import com.uber.rib.core.Worker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.SwipeDismissParameters
import io.reactivex.Observable
import navigation.reroute.SuggestedRerouteInteractor

class ReroutingPluginFactory(
    private val component: ReroutingPluginDependencies
) : PluginFactory<PluginCreator.CompanionType, Worker> {

    /**
     * The companion type is ignored, and each call constructs a new interactor. Arguments are
     * passed by position in the interactor's order, which differs from the interface's declaration
     * order, so check that order before adding or moving a dependency.
     */
    override fun createNewPlugin(companionType: PluginCreator.CompanionType): Worker =
        SuggestedRerouteInteractor(
            component.context,
            component.navigationStates,
            component.navigationConfig,
            component.routeStore,
            component.routeDataStore,
            component.routeSettings,
            component.navigationParameters,
            component.alertConfig,
        )

    override fun isApplicable(companionType: PluginCreator.CompanionType): Boolean {
        // cachedValue is read on each call rather than once at construction.
        return component.navigationParameters.suggestedReroutingPluginEnabled().cachedValue
    }

    /**
     * The switch comes from the component accessor rather than from the injected dependencies.
     */
    override fun pluginSwitch(): PluginSwitch = ReroutingPluginComponent.component().pluginSwitch

    interface ReroutingPluginDependencies {
        val context: Context
        val navigationStates: Observable<Optional<NavigationMapComponents>>
        val routeStore: AlertListener
        val routeDataStore: AlertSource
        val routeSettings: RouteSettings
        val alertConfig: SwipeDismissParameters
        val navigationConfig: NavigationScreen
        val navigationParameters: NavigationParameters
    }
}
