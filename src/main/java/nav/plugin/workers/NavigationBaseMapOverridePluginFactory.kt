/*
 * Builds the worker for the base-map override plugin. When the plugin switch allows it,
 * createNewPlugin takes every dependency from the parent component and passes them to a new
 * MapFeatureController.
 */
package nav.plugin.workers

import android.content.Context
import app.navigation2.ItemsSource
import app.navigation2.SimulationWorker
import app.navigation.alert.PluginSwitches
import app.plugin.factory.DynamicDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.base.Optional
import com.uber.rib.core.Worker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import io.reactivex.Observable
import navigation.mapfeatures.MapFeatureController

class NavigationBaseMapOverridePluginFactory(private val parentComponent: ParentComponent) : PluginFactory<DynamicDependency.Empty, Worker> {

    override fun createNewPlugin(dynamicDependency: DynamicDependency.Empty): Worker {
        // A new controller is made on each call. The ItemsSource is cast to SimulationWorker, so
        // the cast throws if the parent supplies another implementation.
        return MapFeatureController(parentComponent.context(), parentComponent.navigationStates(), parentComponent.navigationManager(), parentComponent.simulationWorker() as SimulationWorker, parentComponent.navigationParameters())
    }

    override fun pluginSwitch(): PluginSwitch = PluginSwitches.defaults().navigationBaseMapOverrideWorkerPluginSwitch()

    /**
     * Dependencies that the hosting scope must provide.
     */
    interface ParentComponent {
        fun context(): Context
        fun simulationWorker(): ItemsSource
        fun navigationStates(): Observable<Optional<NavigationMapComponents>>
        fun navigationManager(): NavigationScreen
        fun navigationParameters(): NavigationParameters
    }

}
