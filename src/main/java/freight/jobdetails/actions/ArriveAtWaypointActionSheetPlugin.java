/*
 * Turns a job details action that carries an arrive-at-waypoint action sheet into a view router.
 * The plugin framework's isApplicable and createNewPlugin hooks hand off to canHandle and
 * buildRouter. buildRouter pulls the sheet payload out of the action, asks the injected builder
 * for a parent view and a scope, and returns that scope's router. The on/off switch comes from a
 * default switch set that is created fresh on every pluginSwitch call.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_ontrip_action_sheet.arriveatwaypointactionsheet.ArriveAtWaypointActionSheetScope;
import com.uber.model.core.generated.freight.ufc.presentation.ArriveAtWaypointActionSheet;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class ArriveAtWaypointActionSheetPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final ArriveAtWaypointActionSheetBuilder builder;

  public ArriveAtWaypointActionSheetPlugin(
      ArriveAtWaypointActionSheetBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    ArriveAtWaypointActionSheet arriveAtWaypointActionSheet =
        action.arriveAtWaypointActionSheet();

    // canHandle reads only the action's kind flag, so this check is what stops a missing sheet
    // payload from reaching the scope; it fails with IllegalStateException instead.
    if (arriveAtWaypointActionSheet == null) {
      throw new IllegalStateException("ArriveAtWaypointActionSheet should not be null");
    }
    // parentView() is evaluated first, as an argument, so the builder supplies the container
    // before buildScope runs. The DocumentsView given at construction goes unchanged into every
    // scope built here.
    ArriveAtWaypointActionSheetScope arriveAtWaypointActionSheetScope =
        builder.buildScope(builder.parentView(), arriveAtWaypointActionSheet, dependencies);
    return arriveAtWaypointActionSheetScope.router();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isArriveAtWaypointActionSheet();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().arriveAtWaypointActionSheetSwitch();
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
  public interface ArriveAtWaypointActionSheetBuilder {
    ViewGroup parentView();

    ArriveAtWaypointActionSheetScope buildScope(
        ViewGroup viewGroup,
        ArriveAtWaypointActionSheet arriveAtWaypointActionSheet,
        DocumentsView dependencies);
  }
}
