/*
 * Builds the average speed camera warning worker for the plugin system. Every dependency comes
 * from ParentComponent. createNewPlugin wires the context, navigation streams, analytics and
 * warning view into a fresh SeldaBexWarningPresenter. pluginSwitch returns the plugin's switch
 * from the default PluginSwitches, and isApplicable decides from route settings whether the plugin
 * applies.
 */
package app.seldabex.plugin

import android.content.Context
import app.navigation.alert.PluginSwitches
import app.plugin.factory.PluginDependencies
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.settings.RouteSettings
import app.seldabex.warning.SeldaBexWarningPresenter
import com.google.common.base.Optional
import com.uber.rib.core.Worker
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.android.nav.WarningView
import com.zalrilix.navigation.NavigationButtonsPresenter
import com.zalrilix.navigation.NavigationManager
import com.zalrilix.navigation.NavigationMapComponents
import io.reactivex.Observable

/**
 * Factory for the average speed camera warning plugin.
 */
class SeldaBexPluginFactory(
    private val parentComponent: ParentComponent
) : PluginFactory<PluginDependencies.DynamicDependency, Worker> {

    /**
     * getRouteSettings feeds only isApplicable; every other getter is passed straight to the
     * presenter.
     */
    interface ParentComponent {
        fun getContext(): Context
        fun getNavigationStates(): Observable<Optional<NavigationMapComponents>>
        fun getRouteSettings(): RouteSettings
        fun getAnalytics(): AnalyticsTracker
        fun getNavigationManager(): NavigationManager
        fun getNavigationButtonsStream(): Observable<Optional<NavigationButtonsPresenter>>
        fun getWarningView(): WarningView
    }

    /**
     * Each call returns a new presenter. The dynamic dependency is not used, so every instance is
     * built from the same parent getters.
     */
    override fun createNewPlugin(dynamicDependency: PluginDependencies.DynamicDependency): Worker {
        return SeldaBexWarningPresenter(
            context = parentComponent.getContext(),
            mapApiStream = parentComponent.getNavigationStates(),
            navigationManager = parentComponent.getNavigationManager(),
            presidioAnalytics = parentComponent.getAnalytics(),
            navigationButtonsProviderStream = parentComponent.getNavigationButtonsStream(),
            warningView = parentComponent.getWarningView()
        )
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginSwitches.defaults().averageSeldaBexWorkerPluginSwitch();
    }

    /**
     * Reads isEnabled from the route settings on each call and ignores the dynamic dependency.
     */
    override fun isApplicable(dynamicDependency: PluginDependencies.DynamicDependency): Boolean {
        return parentComponent.getRouteSettings().isEnabled
    }
}
