/*
 * Creates a RouteSimulator worker when the dependencies report route overview as enabled. Besides
 * seven dependency getters, the simulator receives SensorLogPlayer::create as a method reference
 * rather than a player built here. The switch comes from routeSimulationSwitch on a
 * DefaultWorkerPluginSwitches built fresh for each call.
 */
package nav.plugin.workers;

import android.content.Context;

import app.location.LocationListener;
import app.navigation.alert.RouteSimulator;
import app.playback.SensorLogPlayer;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.sensors.SensorProvider;
import app.time.Clock;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;
import com.zalrilix.navigation.NavigationStreams;

import io.reactivex.Observable;

public class RouteOverviewPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final RouteOverviewPluginDependencies dependencies;

    @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isEnabled(companionType);
    }

    public RouteOverviewPluginFactory(RouteOverviewPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Arguments are positional: the Clock from getRouteProgress goes sixth, the method reference
     * seventh and the SensorProvider from getMapViewport last. Match each slot by type, since the
     * getter names do not tell you which slot each one fills.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new RouteSimulator(this.dependencies.getContext(), this.dependencies.getNavigationStates(), this.dependencies.getNavigationConfig(), this.dependencies.getNavigationViewState(), this.dependencies.getRouteRenderer(), this.dependencies.getRouteProgress(), SensorLogPlayer::create, this.dependencies.getMapViewport());
    }


    /**
     * Delegates entirely to the dependencies, so every companion type gets the same answer.
     */
    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        return this.dependencies.isRouteOverviewEnabled();
    }


    @Override
    public PluginSwitch pluginSwitch() {
        return WorkerPluginSwitches.create().routeSimulationSwitch();
    }

    @Override
    public String getTag() {
        return "60072cc3-d865-4752-b0b1-432345f05b5c";
    }

    /**
     * isRouteOverviewEnabled is the one member here that is not passed to the simulator; it only
     * gates isApplicable.
     */
    public interface RouteOverviewPluginDependencies {
        Context getContext();

        Observable<Optional<NavigationMapComponents>> getNavigationStates();

        NavigationStreams getNavigationViewState();

        Clock getRouteProgress();

        NavigationScreen getNavigationConfig();

        SensorProvider getMapViewport();

        LocationListener getRouteRenderer();

        boolean isRouteOverviewEnabled();
    }
}
