/*
 * Builds the router for the leave-waypoint action sheet, as opposed to the plain leave-waypoint
 * action. The Object entry points cast to JobDetailsAction and delegate to matches, which reads
 * the sheet flag, and to createRouter, which extracts the sheet variant. The parent then creates a
 * scope in its own view from that sheet and the documents view held since construction, and the
 * scope's router is returned. The parent and documents view are the only state, both set once.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.leavewaypointactionsheet.LeaveWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointActionSheet;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class LeaveWaypointSheetPlugin
        implements PluginFactory {

    private final LeaveWaypointSheetParent parent;
    private final DocumentsView dependencies;

    public LeaveWaypointSheetPlugin(LeaveWaypointSheetParent scope, DocumentsView dependencies) {
        this.parent = scope;
        this.dependencies = dependencies;
    }

    @Override
    public Object createNewPlugin(Object parameter) {
        return createRouter((JobDetailsAction) parameter);
    }

    @Override
    public boolean isApplicable(Object parameter) {
        return matches((JobDetailsAction) parameter);
    }

    /**
     * A null leaveWaypointActionSheet() makes this throw IllegalStateException, so matches should
     * be checked first.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        LeaveWaypointActionSheet action = parameter.leaveWaypointActionSheet();
        if (action == null) {
            throw new IllegalStateException("LeaveWaypointActionSheet should not be null");
        }
        // The scope's router is obtained through router(), and a new scope is requested from the
        // parent on every call.
        return parent.createScope(parent.parentView(), action, dependencies).router();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isLeaveWaypointActionSheet();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // The action sheet has its own switch, distinct from the one for the plain leave-waypoint
        // action.
        return FreightPluginSwitches.getDefault().leaveWaypointActionSheetSwitch();
    }

    public interface LeaveWaypointSheetParent {
        ViewGroup parentView();
        LeaveWaypointActionSheetScope createScope(ViewGroup parentView,
                                                  LeaveWaypointActionSheet action,
                                                  DocumentsView documentsView);
    }
}
