/*
 * Creates a NavigationPushUpdatePresenter worker from the location provider, route provider and
 * navigation state held in its dependencies. isApplicable is true only when the cached value of
 * getBoolParameter23 is false. The plugin switch comes from a DefaultPushUpdatePluginSwitches
 * built fresh for each call.
 */
package nav.plugin.workers;

import app.navigation.alert.NavigationPushUpdatePresenter;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import app.providers.LocationProvider;
import app.providers.RouteProvider;

import com.uber.rib.core.Worker;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.NavigationDataSource;

public class PushUpdatePluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final PushUpdatePluginDependencies dependencies;

    @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isPushUpdateDisabled(companionType);
    }

    public PushUpdatePluginFactory(PushUpdatePluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Builds a new presenter on each call; NavigationParameters feeds only the applicability check
     * and is not passed in.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new NavigationPushUpdatePresenter(this.dependencies.getLocationProvider(), this.dependencies.getRouteProvider(), this.dependencies.getNavigationState());
    }

    /**
     * Negates the cached value: a cached true yields false, so isApplicable rejects every
     * companion type, and a cached false yields true.
     */
    public boolean isPushUpdateDisabled(PluginCreator.CompanionType companionType) {
        return !this.dependencies.getNavigationParameters().getBoolParameter23().getCachedValue();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PushUpdatePluginSwitches.create().pushUpdateSwitch();
    }

    public interface PushUpdatePluginDependencies {
        LocationProvider getLocationProvider();

        NavigationParameters getNavigationParameters();

        NavigationDataSource getNavigationState();

        RouteProvider getRouteProvider();
    }
}
