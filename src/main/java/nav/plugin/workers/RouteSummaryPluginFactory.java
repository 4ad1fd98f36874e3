/*
 * Creates a PreferredRouteController worker when route settings report the rider-preferred route
 * as enabled. Eight dependencies feed the controller, while RouteSettings is read only for that
 * check. The switch comes from riderPreferredRoutePluginSwitch on PluginSwitches.defaults().
 */
package nav.plugin.workers;

import android.content.Context;

import app.alerts.AlertListener;
import app.audiostate.AudioStateProvider;
import app.listeners.ListenerRegistry;
import app.navigation.alert.PluginSwitches;
import app.navigation.alert.PreferredRouteController;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import app.routesettings.RouteSettings;

import com.google.common.base.Optional;
import com.uber.rib.core.Worker;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.android.nav.NavigationParameters;
import com.zalrilix.navigation.NavigationMapComponents;
import com.zalrilix.navigation.NavigationScreen;

import io.reactivex.Observable;

public class RouteSummaryPluginFactory implements PluginFactory<PluginCreator.CompanionType, Worker> {
    private final RouteSummaryPluginDependencies dependencies;


     @Override
    public Worker createNewPlugin(PluginCreator.CompanionType companionType) {
        return buildPlugin(companionType);
    }

    @Override
    public boolean isApplicable(PluginCreator.CompanionType companionType) {
        return isEnabled(companionType);
    }

    public RouteSummaryPluginFactory(RouteSummaryPluginDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * Arguments are positional: the Context from getContext4, the map stream and NavigationScreen
     * come first. Then come the AlertListener from getRouteStore, the AudioStateProvider from
     * getRouteSummaryRepository and the ListenerRegistry from getRouteSummaryState. Parameters and
     * the analytics tracker come last. This order differs from the interface's declaration order.
     */
    public Worker buildPlugin(PluginCreator.CompanionType companionType) {
        return new PreferredRouteController(
                this.dependencies.getContext4(),
                this.dependencies.getNavigationStates(),
                this.dependencies.getNavigationConfig(),
                this.dependencies.getRouteStore(),
                this.dependencies.getRouteSummaryRepository(),
                this.dependencies.getRouteSummaryState(),
                this.dependencies.getNavigationParameters(),
                this.dependencies.getAnalytics());
    }

    /**
     * getRouteSettings is called on each isApplicable call, so the result follows whatever
     * RouteSettings reports at that moment, the same for every companion type.
     */
    public boolean isEnabled(PluginCreator.CompanionType companionType) {
        return this.dependencies.getRouteSettings().isRiderPreferredRouteEnabled();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return PluginSwitches.defaults().riderPreferredRoutePluginSwitch();
    }

    /**
     * getContext4 is separate from the getContext in the other plugin interfaces, so a combined
     * implementation must supply both.
     */
    public interface RouteSummaryPluginDependencies {
        AnalyticsTracker getAnalytics();

        Context getContext4();

        NavigationParameters getNavigationParameters();

        Observable<Optional<NavigationMapComponents>> getNavigationStates();

        NavigationScreen getNavigationConfig();

        AudioStateProvider getRouteSummaryRepository();

        ListenerRegistry getRouteSummaryState();

        AlertListener getRouteStore();

        RouteSettings getRouteSettings();
    }
}
