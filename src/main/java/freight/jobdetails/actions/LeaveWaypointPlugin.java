/*
 * Supplies the router for the leave-waypoint action among the job details plugins. isApplicable
 * and createNewPlugin cast their argument to JobDetailsAction and forward to matches and
 * createRouter. createRouter extracts the leave-waypoint variant, has the parent create a scope in
 * the parent's view with that variant and the documents view fixed at construction, and returns
 * the scope's router. This plugin handles the plain action, not the leave-waypoint action sheet.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScope;
import documents.DocumentsView;

public class LeaveWaypointPlugin implements PluginFactory {

    private final LeaveWaypointParent parent;
    private final DocumentsView dependencies;

    public LeaveWaypointPlugin(LeaveWaypointParent scope, DocumentsView dependencies) {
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
     * Throws IllegalStateException when leaveWaypointAction() is null; call only for actions
     * matches accepts.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        LeaveWaypointAction action = parameter.leaveWaypointAction();
        if (action == null) {
            throw new IllegalStateException("leaveWaypointAction should not be null");
        }
        return parent.createScope(parent.parentView(), action, dependencies).router();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isLeaveWaypointAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Uses the leave-waypoint switch, which is separate from the action sheet's switch.
        return FreightPluginSwitches.getDefault().leaveWaypointSwitch();
    }

    public interface LeaveWaypointParent {
        ViewGroup parentView();
        LeaveWaypointScope createScope(ViewGroup parentView,
                                       LeaveWaypointAction action,
                                       DocumentsView documentsView);
    }
}
