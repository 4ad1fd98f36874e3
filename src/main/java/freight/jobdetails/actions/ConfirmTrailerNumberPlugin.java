/*
 * Produces the view router for confirm-trailer-number job details actions. canHandle and
 * isApplicable test the kind flag. buildRouter, called by createNewPlugin, takes the
 * ConfirmTrailerNumberAction and builds a ConfirmTrailerNumberActionScope with the builder's
 * parent view and the stored DocumentsView, then returns getRouter(). Gating uses
 * confirmTrailerNumberSwitch, not the separate v2 switch.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_confirmtrailernumber.ConfirmTrailerNumberActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmTrailerNumberAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class ConfirmTrailerNumberPlugin
    implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final ConfirmTrailerNumberBuilder builder;

  public ConfirmTrailerNumberPlugin(ConfirmTrailerNumberBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    ConfirmTrailerNumberAction confirmTrailerNumberAction = action.confirmTrailerNumberAction();

    if (confirmTrailerNumberAction == null) {
      // Stops with IllegalStateException when the kind says confirm-trailer-number but the payload
      // is null.
      throw new IllegalStateException("ConfirmTrailerNumberAction should not be null");
    }
    ConfirmTrailerNumberActionScope scope =
        builder.buildScope(builder.parentView(), confirmTrailerNumberAction, dependencies);
    // The router from this scope is what createNewPlugin hands back to the plugin framework.
    return scope.getRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isConfirmTrailerNumberAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    // Reads the confirm_trailer_number_action switch; the confirm_trailer_number_action_v2 switch
    // is separate and is not consulted here.
    return FreightPluginSwitches.getDefault().confirmTrailerNumberSwitch();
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
  public interface ConfirmTrailerNumberBuilder {
    ViewGroup parentView();

    ConfirmTrailerNumberActionScope buildScope(
        ViewGroup viewGroup, ConfirmTrailerNumberAction confirmTrailerNumberAction, DocumentsView dependencies);
  }
}
