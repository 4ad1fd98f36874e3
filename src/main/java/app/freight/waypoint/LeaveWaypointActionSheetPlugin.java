/*
 * Connects the leave-waypoint action sheet to the plugin system. isApplicable and createNewPlugin
 * cast their Object argument to WaypointDetailsAction and call supports and buildRouter.
 * buildRouter takes the sheet payload from the model and rejects null with IllegalStateException.
 * It then asks the builder for a scope placed in the builder's own parent view, together with the
 * stored documents dependency, and that scope's router is the plugin. Both fields are set once in
 * the constructor and never reassigned.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class LeaveWaypointActionSheetPlugin implements PluginFactory {

    private final LeaveWaypointActionSheetBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public LeaveWaypointActionSheetPlugin(LeaveWaypointActionSheetBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final LeaveWaypointActionSheet leaveWaypointActionSheet = model.leaveWaypointActionSheet();
        if (leaveWaypointActionSheet == null) {
            throw new IllegalStateException("LeaveWaypointActionSheet should not be null");
        }
        return builder.build(builder.getParentView(), leaveWaypointActionSheet, dependencies).router();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isLeaveWaypointActionSheet();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // A new WaypointPluginSpecs is created on each call, so the switch is looked up afresh
        // every time.
        return WaypointPluginSpecs.create().leaveWaypointActionSheetSwitch();
    }

    public interface LeaveWaypointActionSheetBuilder {
        LeaveWaypointActionSheetScope build(ViewGroup parentViewGroup,
                                            LeaveWaypointActionSheet leaveWaypointActionSheetData,
                                            DocumentsView documentsViewStream);

        ViewGroup getParentView();
    }

}
