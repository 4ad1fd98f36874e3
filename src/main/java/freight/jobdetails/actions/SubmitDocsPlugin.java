/*
 * Builds the view router for submit-docs job details actions. Unlike the other action plugins, it
 * holds no DocumentsView: buildScope receives only the builder's parent view and the
 * SubmitDocsAction payload. createNewPlugin routes to buildRouter, which returns the scope's
 * router(). isApplicable defers to canHandle's kind check.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitDocsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_submit_docs.SubmitDocsActionScope;

public class SubmitDocsPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final SubmitDocsBuilder builder;

  public SubmitDocsPlugin(SubmitDocsBuilder builder) {
    this.builder = builder;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    SubmitDocsAction submitDocsAction = action.submitDocsAction();

    // The kind flag alone does not ensure a payload, so a null SubmitDocsAction is rejected here
    // with IllegalStateException.
    if (submitDocsAction == null) {
      throw new IllegalStateException("Submit docs action should not be null");
    }
    // The parent view is fetched from the builder on each build, and only two arguments are
    // passed.
    SubmitDocsActionScope scope = builder.buildScope(builder.parentView(), submitDocsAction);
    return scope.router();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isSubmitDocsAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().submitDocsSwitch();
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
  public interface SubmitDocsBuilder {
    ViewGroup parentView();

    SubmitDocsActionScope buildScope(ViewGroup viewGroup, SubmitDocsAction submitDocsAction);
  }
}
