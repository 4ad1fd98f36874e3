/*
 * Registers twelve navigation worker plugin factories with PluginCreator and hands every one of
 * them the same dependencies object. LegacyNavigationPluginsDependencies unites the twelve
 * factories' dependency interfaces, so a single implementation can satisfy every constructor. Each
 * call to getPluginFactories builds fresh factory instances.
 */
package nav.plugin.workers;

import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;
import app.navigation.plugins.NavigationAlertPluginFactory;
import app.seldabex.plugin.SeldaBexPluginFactory;
import reroute.plugin.ReroutingPluginFactory;
import ixletix.plugin.IxleTixPluginFactory;

import com.uber.rib.core.Worker;

import java.util.List;

import lm.x_2;

@Deprecated
public class LegacyNavigationPluginsInteractor
        extends PluginCreator<PluginCreator.CompanionType, Worker> {
    private LegacyNavigationPluginsDependencies dependencies;

    /**
     * Factories are passed to x_2.a in this order: alternate route, route overview, push update,
     * rerouting, route summary, route selection, tap to select, traffic congestion, IxleTix,
     * SeldaBex, navigation alert and base-map override.
     */
    @Override
    protected List<PluginFactory<PluginCreator.CompanionType, Worker>> getPluginFactories() {
        return x_2.a(
                new AlternateRouteWorkerPlugin(dependencies),
                new RouteOverviewPluginFactory(dependencies),
                new PushUpdatePluginFactory(dependencies),
                new ReroutingPluginFactory(dependencies),
                new RouteSummaryPluginFactory(dependencies),
                new RouteSelectionPluginFactory(dependencies),
                new TapToSelectRoutePluginFactory(dependencies),
                new TrafficCongestionPluginFactory(dependencies),
                new IxleTixPluginFactory(dependencies),
                new SeldaBexPluginFactory(dependencies),
                new NavigationAlertPluginFactory(dependencies),
                new NavigationBaseMapOverridePluginFactory(dependencies));
    }

    /**
     * Java merges methods with the same signature from several superinterfaces, so getters such as
     * getContext or getMapApiStream that appear in more than one factory interface are implemented
     * once. Giving one of them a different return type in a single interface would break this
     * declaration.
     */
    public interface LegacyNavigationPluginsDependencies
            extends
            ReroutingPluginFactory.ReroutingPluginDependencies,
            NavigationAlertPluginFactory.AlertDependencies,
            AlternateRouteWorkerPlugin.AlternateRouteWorkerDependencies,
            NavigationBaseMapOverridePluginFactory.ParentComponent,
            PushUpdatePluginFactory.PushUpdatePluginDependencies,
            RouteSelectionPluginFactory.RouteSelectionPluginDependencies,
            TapToSelectRoutePluginFactory.TapToSelectRoutePluginDependencies,
            RouteSummaryPluginFactory.RouteSummaryPluginDependencies,
            RouteOverviewPluginFactory.RouteOverviewPluginDependencies,
            TrafficCongestionPluginFactory.ParentComponent,
            IxleTixPluginFactory.ParentComponent,
            SeldaBexPluginFactory.ParentComponent {
    }

    protected LegacyNavigationPluginsInteractor() {
        super(null);
    }
}
