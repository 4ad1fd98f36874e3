/*
 * Supplies the PluginCreator base with the list of waypoint detail card plugins and passes the
 * experiments and feature gate to the base constructor. Every plugin except NotesPlugin receives
 * the same dependency object. The dependency interface gathers the listeners and values those
 * plugins read, and it extends the wait time plugin's own interface so one object serves all of
 * them.
 */
package app.freight.card;

import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.plugin.factory.PluginCreator;
import app.plugin.factory.PluginFactory;

import com.uber.model.core.generated.data.schemas.basic.UUID;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight.waypointdetails.WaypointMapCardListener;

import java.util.List;

import com.google.common.collect.ImmutableList;
import ui.grid.GridAdapter;

public class WaypointPluginFactory extends
        PluginCreator<WaypointDetailsContext, List<GridAdapter.GridItem>> {

    private final WaypointPluginDependencies dependencies;

    public WaypointPluginFactory(CachedExperiments cachedExperiments, FeatureGate featureGate,
            WaypointPluginDependencies dependencies) {
        super(cachedExperiments, featureGate);
        this.dependencies = dependencies;
    }

    @Override
    protected List<PluginFactory<WaypointDetailsContext, List<GridAdapter.GridItem>>>
    getPluginFactories() {
        // A new set of plugin instances is built on every call, and the list keeps the order
        // written here.
        return ImmutableList.of(
                new FacilityTitlePlugin(dependencies),
                new FacilityContactPlugin(dependencies),
                new FacilityReviewsSummaryPlugin(dependencies),
                new FacilityReviewsSummaryV2Plugin(dependencies),
                new FacilityWaitTimePlugin(dependencies),
                new NotesPlugin(),
                new InfoFieldsPlugin(dependencies),
                new WaypointMapPlugin(dependencies));
    }

    /**
     * Constructors read these getters: getLumperListener supplies the first reviews summary
     * listener, analytics feeds both reviews summary plugins and InfoFieldsPlugin, and the job
     * UUID feeds the wait time plugin and InfoFieldsPlugin.
     */
    public interface WaypointPluginDependencies extends FacilityWaitTimePlugin.FacilityWaitTimeDependencies {
        InfoFieldsPlugin.LumperActionListener getInfoFieldsListener();

        FacilityTitlePlugin.FacilityAddressListener getFacilityAddressListener();

        FacilityReviewsSummaryPlugin.ReviewsSummaryListener getLumperListener();

        FacilityReviewsSummaryV2Plugin.ReviewsSummaryV2Listener getReviewsSummaryV2Listener();

        FacilityContactPlugin.ContactPhoneListener getContactPhoneListener();

        WaypointMapCardListener getWaypointMapListener();

        AnalyticsTracker getAnalytics();

        UUID getJobUuid();

        UUID getFacilityUuid();
    }
}
