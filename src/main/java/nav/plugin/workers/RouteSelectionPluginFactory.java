/*
 * Always reports itself applicable and creates a RouteMarkerManager worker from nine dependencies.
 * Because isApplicable is always true, the plugin switch is the only gate this class offers. That
 * switch comes from PluginSwitches.defaults().routeMarkerPluginSwitch(), the same call
 * TapToSelectRoutePluginFactory makes. The dependency interface shares several getters with the
 * tap-to-select and alternate-route interfaces.
 */
package nav.plugin.workers;

import android.content.Context;

import app.navigation.alert.PluginSwitches;
import app.navigation2.NavigationPresenter;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.routestate.RouteEvents;
import app.routestate.RouteState;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.android.nav.CornerPaddingStore;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.NavigationAnalyticsLogger;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;
import navigation.map.overlay.RouteMarkerManager;

import io.reactivex.Observable;

public class RouteSelectionPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final RouteSelectionPluginDependencies dependencies;


     @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isEnabled(companionType);
    }

    public RouteSelectionPluginFactory(RouteSelectionPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The nine arguments in constructor order are context, map stream, NavigationScreen,
     * CornerPaddingStore, NavigationPresenter, route state, route events, analytics logger and
     * parameters. The two config values come from separate getters.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new RouteMarkerManager(
                this.dependencies.getContext(),
                dependencies.getMapApiStream(),
                dependencies.getNavigationConfig(),
                dependencies.getNavigationConfig2(),
                dependencies.simulationWorker(),
                dependencies.getRouteState(),
                dependencies.getRouteEvents(),
                dependencies.getNavigationAnalytics(),
                dependencies.getNavigationParameters());
    }


    /**
     * Returns true without reading the companion type or the dependencies.
     */
    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        return true;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.defaults().routeMarkerPluginSwitch();
    }


    /**
     * getContext, getMapApiStream, getNavigationConfig, getNavigationAnalytics and
     * getNavigationParameters match AlternateRouteWorkerDependencies. Together with
     * getNavigationConfig2, simulationWorker and getRouteState, they also match
     * TapToSelectRoutePluginDependencies. One combined implementation therefore serves all three
     * interfaces, and their return types must stay identical.
     */
    public interface RouteSelectionPluginDependencies {
        Context getContext();

        NavigationPresenter simulationWorker();

        RouteState getRouteState();

        CornerPaddingStore getNavigationConfig2();

        NavigationScreen getNavigationConfig();

        Observable<Optional<NavigationMapComponents>> getMapApiStream();

        NavigationAnalyticsLogger getNavigationAnalytics();

        NavigationParameters getNavigationParameters();

        RouteEvents getRouteEvents();
    }
}
