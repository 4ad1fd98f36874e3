/*
 * Turns a waypoint details model that carries an arrive-at-waypoint action sheet into a view
 * router. isApplicable and createNewPlugin cast the untyped model to WaypointDetailsAction and
 * forward it to supports and buildRouter. buildRouter asks the injected builder for a parent view.
 * It then has the builder create a scope from the sheet payload and the documents dependency, and
 * returns that scope's router. Each pluginSwitch call creates a fresh WaypointPluginSpecs and
 * reads the switch that gates this plugin from it.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class ArriveAtWaypointActionSheetPlugin implements PluginFactory {

    private final ArriveAtWaypointActionSheetBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    /**
     * A model that is not a WaypointDetailsAction fails the cast with ClassCastException instead
     * of returning false.
     */
    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public ArriveAtWaypointActionSheetPlugin(ArriveAtWaypointActionSheetBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final ArriveAtWaypointActionSheet arriveAtWaypointActionSheet = model.arriveAtWaypointActionSheet();
        // supports only reads the model's flag, so this guard is what keeps a flagged model with
        // no sheet payload from reaching the builder.
        if (arriveAtWaypointActionSheet == null) {
            throw new IllegalStateException("ArriveAtWaypointActionSheet should not be null");
        }
        return builder.build(builder.getParentView(), arriveAtWaypointActionSheet, dependencies).router();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isArriveAtWaypointActionSheet();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSpecs.create().arriveAtWaypointActionSheetSwitch();
    }

    public interface ArriveAtWaypointActionSheetBuilder {
        ArriveAtWaypointActionSheetScope build(ViewGroup parentViewGroup,
                                               ArriveAtWaypointActionSheet arriveAtWaypointActionSheet,
                                               DocumentsView documentsDependencies);

        ViewGroup getParentView();
    }

}
