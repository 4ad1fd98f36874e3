/*
 * Builds the traffic congestion alert worker, gated by the plugin switch from the default switch
 * set. Each createNewPlugin call pulls the context, map component stream, navigation screen, alert
 * listener and parameters from the parent component and wraps them in a new
 * TrafficCongestionAlert.
 */
package nav.plugin.workers

import android.content.Context
import app.alerts.AlertListener
import app.navigation.alert.PluginSwitches
import app.navigation.alert.TrafficCongestionAlert
import app.plugin.factory.DynamicDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.base.Optional
import com.uber.rib.core.Worker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import io.reactivex.Observable

class TrafficCongestionPluginFactory(private val parentComponent: ParentComponent) : PluginFactory<DynamicDependency.Empty, Worker> {

    override fun createNewPlugin(dynamicDependency: DynamicDependency.Empty): Worker {
        // The argument order here differs from the ParentComponent declaration order, so keep it
        // matched to the TrafficCongestionAlert constructor.
        return TrafficCongestionAlert(parentComponent.context(), parentComponent.mapApiStream(), parentComponent.navigationConfig(), parentComponent.routeStore(), parentComponent.navigationParameters())
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.defaults().trafficCongestionWorkerPluginSwitch()
    }

    interface ParentComponent {
        fun context(): Context
        fun navigationConfig(): NavigationScreen
        fun routeStore(): AlertListener
        fun mapApiStream(): Observable<Optional<NavigationMapComponents>>
        fun navigationParameters(): NavigationParameters
    }

}
