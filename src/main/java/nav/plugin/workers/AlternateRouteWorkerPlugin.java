/*
 * Yields an AlternateRouteController worker when the cached value of getBoolParameter34 is true.
 * The overridden createNewPlugin and isApplicable each delegate to a public helper. All inputs
 * come from one AlternateRouteWorkerDependencies object fixed at construction. The on/off switch
 * comes from alternateRouteSwitch on a DefaultWorkerPluginSwitches built fresh for each call.
 */
package nav.plugin.workers;

import android.content.Context;

import app.navigation.alert.AlternateRouteController;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.NavigationAnalyticsLogger;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;

import io.reactivex.Observable;

public class AlternateRouteWorkerPlugin implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final AlternateRouteWorkerDependencies dependencies;

    @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isAlternateRouteEnabled(companionType);
    }

    public AlternateRouteWorkerPlugin(AlternateRouteWorkerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Builds a new controller on every call without consulting the companion type; the five
     * dependencies are passed by position, so their order must match the controller's constructor.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new AlternateRouteController(
                dependencies.getContext(),
                dependencies.getNavigationConfig(),
                dependencies.getNavigationParameters(),
                dependencies.getMapApiStream(),
                dependencies.getNavigationAnalytics());
    }

    /**
     * Uses getCachedValue of the parameter and ignores its argument, so every companion type gets
     * the same answer.
     */
    public boolean isAlternateRouteEnabled(PluginCreator.CompanionType companionType) {
        return dependencies.getNavigationParameters().getBoolParameter34().getCachedValue();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WorkerPluginSwitches.create().alternateRouteSwitch();
    }

    @Override
    public String getTag() {
        return "f8f8c5cc-908c-4fe9-857b-cbe304125d3b";
    }

    /**
     * LegacyNavigationPluginsDependencies extends this interface, so these getters must keep
     * return types compatible with same-named getters in the other plugin dependency interfaces.
     */
    public interface AlternateRouteWorkerDependencies {
        Context getContext();

        NavigationScreen getNavigationConfig();

        Observable<Optional<NavigationMapComponents>> getMapApiStream();

        NavigationAnalyticsLogger getNavigationAnalytics();

        NavigationParameters getNavigationParameters();
    }
}
