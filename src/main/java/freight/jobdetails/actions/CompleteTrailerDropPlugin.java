/*
 * Builds the view router for complete-trailer-drop job details actions. isApplicable delegates to
 * canHandle's kind check. createNewPlugin delegates to buildRouter, which takes the
 * CompleteTrailerDropAction and creates a CompleteTrailerDropActionScope from the builder's parent
 * view, that action and the shared DocumentsView, then returns getRouter(). Its switch is
 * completeTrailerDropSwitch from a freshly built default switch set.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_completetrailerdrop.CompleteTrailerDropActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.CompleteTrailerDropAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class CompleteTrailerDropPlugin
    implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final CompleteTrailerDropBuilder builder;

  public CompleteTrailerDropPlugin(CompleteTrailerDropBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    CompleteTrailerDropAction completeTrailerDropAction = action.completeTrailerDropAction();

    // Because canHandle reads only the kind flag, this is the guard against a null trailer-drop
    // payload; it throws IllegalStateException.
    if (completeTrailerDropAction == null) {
      throw new IllegalStateException("CompleteTrailerDropAction should not be null");
    }
    // The builder supplies a new parent view reference on each call, and the constructor's
    // DocumentsView is reused for every scope.
    CompleteTrailerDropActionScope scope =
        builder.buildScope(builder.parentView(), completeTrailerDropAction, dependencies);
    return scope.getRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isCompleteTrailerDropAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().completeTrailerDropSwitch();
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
  public interface CompleteTrailerDropBuilder {
    ViewGroup parentView();

    CompleteTrailerDropActionScope buildScope(
        ViewGroup viewGroup, CompleteTrailerDropAction completeTrailerDropAction, DocumentsView dependencies);
  }
}
