/*
 * Creates the navigation alert interactor as a Worker plugin, taking every constructor argument
 * from AlertDependencies. Whether the plugin is used depends on the notification worker switch
 * from the default PluginSwitches.
 */
package app.navigation.plugins

import android.content.Context
import app.alerts.AlertListener
import app.alerts.AlertSource
import app.navigation.alert.PluginSwitches
import app.navigation.alerts.NavigationAlertInteractor
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import auth.AuthState
import com.google.common.base.Optional
import com.uber.model.core.generated.edge.services.trafficIncidentService.TrafficIncidentServiceClient
import com.uber.rib.core.Worker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationAnalyticsLogger
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import com.zalrilix.navigation.alert.SwipeDismissParameters
import io.reactivex.Observable
import realtime.CarrierEarningsData
import realtime.RealtimeClient

class NavigationAlertPluginFactory(private val parentComponent: AlertDependencies) :
    PluginFactory<PluginCreator.CompanionType, Worker> {

    /**
     * dynamicDependency is ignored. Each call builds a new interactor and wraps a new
     * TrafficIncidentServiceClient around the realtime client. Note the mapping: routeStore is the
     * alert listener that receives alerts, and routeDataStore is the source of alert events.
     */
    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): Worker =
        NavigationAlertInteractor(
            parentComponent.context(),
            parentComponent.mapApiStream(),
            parentComponent.navigationConfig(),
            parentComponent.routeStore(),
            parentComponent.navigationParameters(),
            parentComponent.navigationAnalytics(),
            parentComponent.routeDataStore(),
            TrafficIncidentServiceClient(parentComponent.trafficIncidentClient()),
            parentComponent.authStream(),
            parentComponent.alertConfig()
        )

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.defaults().notificationWorkerPluginSwitch()

    /**
     * Everything the interactor needs from the parent scope. Only trafficIncidentClient is adapted
     * before use; the rest are passed through unchanged.
     */
    interface AlertDependencies {
        fun alertConfig(): SwipeDismissParameters

        fun authStream(): Observable<AuthState.LoggedIn>

        fun context(): Context

        fun mapApiStream(): Observable<Optional<NavigationMapComponents>>

        fun navigationAnalytics(): NavigationAnalyticsLogger

        fun navigationConfig(): NavigationScreen

        fun navigationParameters(): NavigationParameters

        fun routeDataStore(): AlertSource

        fun routeStore(): AlertListener

        fun trafficIncidentClient(): RealtimeClient<CarrierEarningsData>
    }
}
