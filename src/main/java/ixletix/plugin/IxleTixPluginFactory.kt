/*
 * Builds an IxleTixWorker from dependencies exposed by a ParentComponent and reports the plugin
 * switch that gates it. The factory holds no state of its own, so each created worker gets the
 * same component-provided objects.
 */
package ixletix.plugin

import android.content.Context
import app.alerts.AlertListener
import app.listeners.ListenerRegistry
import app.navigation.alert.PluginSwitches
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import com.google.common.base.Optional
import com.uber.rib.core.Worker
import com.zalrilix.android.nav.NavigationParameters
import com.zalrilix.navigation.NavigationMapComponents
import com.zalrilix.navigation.NavigationScreen
import io.reactivex.Observable
import ixletix.worker.IxleTixWorker

/**
 * [PluginFactory] for [IxleTixWorker]
 */
class IxleTixPluginFactory(private val parentComponent: ParentComponent) :
        PluginFactory<PluginCreator.CompanionType, Worker> {
    /**
     * Supplies every worker constructor argument; routeStore becomes the worker's alert listener
     * and routeSummaryState becomes the registry it adds its navigation override to.
     */
    interface ParentComponent {
        val context: Context
        val navigationConfig: NavigationScreen
        val mapApiStream: Observable<Optional<NavigationMapComponents>>
        val routeSummaryState: ListenerRegistry
        val routeStore: AlertListener
        val navigationParameters: NavigationParameters
    }

    /**
     * Every call builds a new worker, and dynamicDependency is not used.
     */
    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): Worker = IxleTixWorker(
        parentComponent.context,
        parentComponent.mapApiStream,
        parentComponent.navigationConfig,
        parentComponent.routeStore,
        parentComponent.routeSummaryState,
        parentComponent.navigationParameters
    )

    override fun pluginSwitch(): PluginSwitch =
        PluginSwitches.defaults().ixleTixWorkerPluginSwitch()
}
