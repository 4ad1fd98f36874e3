/*
 * Builds the router for the arrive-at-waypoint action of a waypoint details model. The generic
 * PluginFactory methods cast their Object argument and delegate: isApplicable goes to supports,
 * which reads the model's own type flag, and createNewPlugin goes to buildRouter. buildRouter
 * pulls the action payload and has the builder create a scope inside the builder's parent view,
 * using the shared documents dependency. It returns the scope's router through getRouter.
 */
package app.freight.waypoint;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.WaypointDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScope;
import documents.DocumentsView;

public class ArriveAtWaypointPlugin implements PluginFactory {

    private final ArriveAtWaypointBuilder builder;
    private final DocumentsView dependencies;

    @Override
    public Object createNewPlugin(Object model) {
        return buildRouter((WaypointDetailsAction) model);
    }

    @Override
    public boolean isApplicable(Object model) {
        return supports((WaypointDetailsAction) model);
    }

    public ArriveAtWaypointPlugin(ArriveAtWaypointBuilder builder, DocumentsView dependencies) {
        this.builder = builder;
        this.dependencies = dependencies;
    }

    /**
     * Throws IllegalStateException when the payload is null. Callers must pass only models where
     * the action is present, because supports does not check the payload.
     */
    public ViewRouter buildRouter(WaypointDetailsAction model) {
        final ArriveAtWaypointAction arriveAtWaypointAction = model.arriveAtWaypointAction();
        if (arriveAtWaypointAction == null) {
            throw new IllegalStateException("ArriveAtWaypointAction should not be null");
        }
        return builder.build(builder.getParentView(), arriveAtWaypointAction, dependencies).getRouter();
    }

    public boolean supports(WaypointDetailsAction model) {
        return model.isArriveAtWaypointAction();
    }

    @Override
    public PluginSwitch pluginSwitch() {
        return WaypointPluginSpecs.create().arriveAtWaypointSwitch();
    }

    public interface ArriveAtWaypointBuilder {
        ArriveAtWaypointScope build(ViewGroup parentViewGroup,
                                    ArriveAtWaypointAction arriveAtWaypointActionData,
                                    DocumentsView documentsViewStream);

        ViewGroup getParentView();
    }
}
