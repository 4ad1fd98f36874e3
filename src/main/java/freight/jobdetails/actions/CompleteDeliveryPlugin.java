/*
 * Converts a complete-delivery job details action into a view router. canHandle, and therefore
 * isApplicable, check only the action's kind. buildRouter, reached through createNewPlugin,
 * extracts the CompleteDeliveryAction and builds a CompleteDeliveryActionScope from it, the
 * builder's parent view and the stored DocumentsView. It returns that scope's router(). The plugin
 * also returns a constant tag from getTag.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteDeliveryAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_ontrip.complete_delivery.CompleteDeliveryActionScope;
import documents.DocumentsView;

public class CompleteDeliveryPlugin
    implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final CompleteDeliveryBuilder builder;

  public CompleteDeliveryPlugin(CompleteDeliveryBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    CompleteDeliveryAction completeDeliveryAction = action.completeDeliveryAction();

    // Rejects a complete-delivery kind that arrives without its payload by throwing
    // IllegalStateException before any scope exists.
    if (completeDeliveryAction == null) {
      throw new IllegalStateException("CompleteDeliveryAction should not be null");
    }
    // parentView() runs as an argument, before buildScope, on every build.
    CompleteDeliveryActionScope scope =
        builder.buildScope(builder.parentView(), completeDeliveryAction, dependencies);
    return scope.router();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isCompleteDeliveryAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().completeDeliverySwitch();
  }

  @Override
  public boolean isApplicable(JobDetailsAction action) {
    return canHandle(action);
  }

  @Override
  public ViewRouter createNewPlugin(JobDetailsAction action) {
    return buildRouter(action);
  }

  @Override
  public String getTag() {
    return "fac55957-1acd-4185-a4cc-adb55f239190";
  }

  /** Required builder deps */
  public interface CompleteDeliveryBuilder {
    ViewGroup parentView();

    CompleteDeliveryActionScope buildScope(
        ViewGroup viewGroup, CompleteDeliveryAction completeAction, DocumentsView dependencies);
  }
}
