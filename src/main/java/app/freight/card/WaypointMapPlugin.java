package app.freight.card;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;

import com.uber.model.core.generated.freight.ufc.presentation.WaypointMapCard;
import com.zalrilix.freight.waypointdetails.WaypointDetailsContext;
import com.zalrilix.freight.waypointdetails.WaypointMapCardListener;

import java.util.Collections;
import java.util.List;

import ui.grid.GridAdapter;

/**
 * Hands a waypoint's map section to the WaypointMapCardListener instead of producing grid rows, so
 * the listener call is the only effect of createNewPlugin.
 */
public class WaypointMapPlugin implements PluginFactory<WaypointDetailsContext, List<GridAdapter.GridItem>> {
    private final WaypointMapCardListener mapListener;

    public WaypointMapPlugin(WaypointPluginFactory.WaypointPluginDependencies dependencies) {
        this.mapListener = dependencies.getWaypointMapListener();
    }

    @Override
    public List<GridAdapter.GridItem> createNewPlugin(WaypointDetailsContext model) {
        WaypointMapCard waypointMapCard = model.getWaypointDetailCard().waypointMapCard();
        // A model without a map section throws IllegalStateException rather than returning empty,
        // so createNewPlugin should only follow a true result from isApplicable.
        if (waypointMapCard != null) {
            mapListener.onWaypointMapCardUpdated(waypointMapCard);
        } else {
            throw new IllegalStateException("Not a map card");
        }
        // The list is empty because no grid rows are added for the map; the listener call made
        // above carries the map section.
        return Collections.emptyList();
    }

    @Override
    public boolean isApplicable(WaypointDetailsContext model) {
        return model.getWaypointDetailCard().isWaypointMapCard();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSwitches.get().mapSwitch();
    }
}
