/*
 * Always reports itself applicable and creates a RouteMarkerPresenter worker from eleven
 * dependencies. It shares eight inputs with RouteSelectionPluginFactory, leaves out RouteEvents
 * and adds RouteSettings, a TrackingToggle and a RouteBuilder. Its switch comes from
 * PluginSwitches.defaults().routeMarkerPluginSwitch(), the same call the route-selection factory
 * makes.
 */
package nav.plugin.workers;

import android.content.Context;

import app.navigation.alert.PluginSwitches;
import app.navigation.markers.RouteMarkerPresenter;
import app.navigation2.NavigationPresenter;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.routing.RouteBuilder;
import app.tracking.TrackingToggle;
import app.routesettings.RouteSettings;
import app.routestate.RouteState;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.android.nav.CornerPaddingStore;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.NavigationAnalyticsLogger;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;

import io.reactivex.Observable;

public class TapToSelectRoutePluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final TapToSelectRoutePluginDependencies dependencies;


     @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isEnabled(companionType);
    }

    public TapToSelectRoutePluginFactory(TapToSelectRoutePluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * After the six shared leading arguments come parameters, RouteSettings, analytics, the
     * TrackingToggle from getRouteAnnotations and the RouteBuilder from getRouteDisplay.
     * Parameters come before analytics here, unlike in RouteSelectionPluginFactory.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new RouteMarkerPresenter(
                this.dependencies.getContext(),
                dependencies.getMapApiStream(),
                dependencies.getNavigationConfig(),
                dependencies.getNavigationConfig2(),
                dependencies.simulationWorker(),
                dependencies.getRouteState(),
                dependencies.getNavigationParameters(),
                dependencies.getRouteSettings(),
                dependencies.getNavigationAnalytics(),
                dependencies.getRouteAnnotations(),
                dependencies.getRouteDisplay());
    }


    /**
     * Always true; the companion type is not read.
     */
    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        return true;
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.defaults().routeMarkerPluginSwitch();
    }


    /**
     * getRouteSettings has the same signature as the one in RouteSummaryPluginDependencies, so the
     * combined legacy interface exposes one RouteSettings to both factories.
     */
    public interface TapToSelectRoutePluginDependencies {
        Context getContext();

        NavigationPresenter simulationWorker();

        RouteSettings getRouteSettings();

        RouteState getRouteState();

        TrackingToggle getRouteAnnotations();

        CornerPaddingStore getNavigationConfig2();

        RouteBuilder getRouteDisplay();

        NavigationScreen getNavigationConfig();

        Observable<Optional<NavigationMapComponents>> getMapApiStream();

        NavigationAnalyticsLogger getNavigationAnalytics();

        NavigationParameters getNavigationParameters();
    }
}
