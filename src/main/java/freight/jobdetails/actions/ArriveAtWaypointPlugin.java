/*
 * Builds the view router for a job details action of the arrive-at-waypoint kind. canHandle, and
 * isApplicable through it, test the action's kind flag. buildRouter, reached through
 * createNewPlugin, extracts the ArriveAtWaypointAction payload and passes it to the builder's
 * scope factory along with the builder's parent view and the stored DocumentsView. It then returns
 * that scope's router, which it gets from getRouter rather than router().
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_arrive_at_waypoint.ArriveAtWaypointScope;
import documents.DocumentsView;

public class ArriveAtWaypointPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final ArriveAtWaypointBuilder builder;

  public ArriveAtWaypointPlugin(ArriveAtWaypointBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    ArriveAtWaypointAction arriveAtWaypointAction = action.arriveAtWaypointAction();

    // The kind flag checked by canHandle does not guarantee the payload, so a null payload is
    // rejected here with IllegalStateException before any scope is built.
    if (arriveAtWaypointAction == null) {
      throw new IllegalStateException("arriveAtWaypointAction should not be null");
    }
    ArriveAtWaypointScope scope =
        builder.buildScope(builder.parentView(), arriveAtWaypointAction, dependencies);
    return scope.getRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isArriveAtWaypointAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().arriveAtWaypointSwitch();
  }

  @Override
  public boolean isApplicable(JobDetailsAction action) {
    return canHandle(action);
  }

  @Override
  public ViewRouter createNewPlugin(JobDetailsAction action) {
    return buildRouter(action);
  }

  /** Required builder deps */
  public interface ArriveAtWaypointBuilder {
    /**
     * Container handed to buildScope as its first argument; it is fetched anew on every
     * buildRouter call.
     */
    ViewGroup parentView();

    ArriveAtWaypointScope buildScope(
        ViewGroup viewGroup, ArriveAtWaypointAction action, DocumentsView dependencies);
  }
}
