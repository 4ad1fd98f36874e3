/*
 * Builds the router for the head-to-first-waypoint action sheet among the job details plugins.
 * isApplicable and createNewPlugin cast their Object argument to JobDetailsAction and pass it to
 * matches and createRouter. createRouter extracts the action sheet variant, asks the parent for a
 * scope built in the parent's view with that sheet and the documents view given at construction,
 * and returns the router from that scope. The parent and documents view are the only state, both
 * set once in the constructor.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.headtofirstwaypointactionsheet.HeadToFirstWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.HeadToFirstWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class HeadToFirstWaypointPlugin implements PluginFactory {

    private final HeadToFirstWaypointParent parent;
    private final DocumentsView dependencies;

    public HeadToFirstWaypointPlugin(HeadToFirstWaypointParent scope, DocumentsView dependencies) {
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
     * Throws IllegalStateException when headToFirstWaypointActionSheet() is null, so callers
     * should check matches first.
     */
    public ViewRouter createRouter(JobDetailsAction parameter) {
        HeadToFirstWaypointActionSheet action = parameter.headToFirstWaypointActionSheet();
        if (action == null) {
            throw new IllegalStateException("HeadToFirstWaypointActionSheet should not be null");
        }
        // This scope exposes its router through router(), not getRouter() as several other scopes
        // here do.
        return parent.createScope(parent.parentView(), action, dependencies).router();
    }

    public boolean matches(JobDetailsAction parameter) {
        return parameter.isHeadToFirstWaypointActionSheet();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        // The switch is looked up on the default FreightPluginSwitches instance on each call.
        return FreightPluginSwitches.getDefault().headToFirstWaypointActionSheetSwitch();
    }

    public interface HeadToFirstWaypointParent {
        ViewGroup parentView();
        HeadToFirstWaypointActionSheetScope createScope(ViewGroup parentView,
                                                        HeadToFirstWaypointActionSheet action,
                                                        DocumentsView documentsView);
    }
}
