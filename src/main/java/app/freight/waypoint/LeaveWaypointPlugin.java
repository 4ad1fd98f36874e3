/*
 * Builds the view router for a leave-waypoint action. supports reads the model's leave-waypoint
 * flag. buildRouter takes the action payload and throws IllegalStateException when it is null.
 * Otherwise it has the builder create a scope in the builder's parent view with the documents
 * dependency, and returns that scope's router. The untyped PluginFactory methods are thin casts
 * over these two methods.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.LeaveWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_leave_waypoint.LeaveWaypointScope;
import documents.DocumentsView;

public class LeaveWaypointPlugin implements PluginFactory {

    /**
     * Injected through the constructor; it provides both the parent view and the scope for each
     * build.
     */
    private final LeaveWaypointBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public LeaveWaypointPlugin(LeaveWaypointBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final LeaveWaypointAction leaveWaypointAction = model.leaveWaypointAction();
        if (leaveWaypointAction == null) {
            throw new IllegalStateException("LeaveWaypointAction should not be null");
        }
        return builder.build(builder.getParentView(), leaveWaypointAction, dependencies).router();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isLeaveWaypointAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // Gated by the leave_waypoint key, which is distinct from the key the leave-waypoint
        // action sheet plugin uses.
        return WaypointPluginSpecs.create().leaveWaypointSwitch();
    }

    public interface LeaveWaypointBuilder {
        LeaveWaypointScope build(ViewGroup parentViewGroup,
                                         LeaveWaypointAction leaveWaypointActionData,
                                         DocumentsView documentsViewStream);

        ViewGroup getParentView();
    }
}
