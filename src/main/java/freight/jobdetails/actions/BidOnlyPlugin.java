/*
 * Produces the view router for bid-only job details actions. isApplicable defers to canHandle,
 * which reads the action's kind flag. createNewPlugin defers to buildRouter, which takes the
 * BidOnlyAction payload and builds a BidOnlyActionScope from the builder's parent view, that
 * payload and the shared DocumentsView. It returns the router exposed by bidOnlyActionRouter().
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_bid_only.BidOnlyActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.BidOnlyAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class BidOnlyPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final BidOnlyBuilder builder;

  public BidOnlyPlugin(BidOnlyBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    BidOnlyAction bidOnlyAction = action.bidOnlyAction();

    // A bid-only kind whose payload is null stops here with IllegalStateException, so buildScope
    // never sees a null action.
    if (bidOnlyAction == null) {
      throw new IllegalStateException("Bid Only Action should not be null");
    }
    // The builder's parentView() is called once per build, before buildScope, because Java
    // evaluates arguments first.
    BidOnlyActionScope scope = builder.buildScope(builder.parentView(), bidOnlyAction, dependencies);
    return scope.bidOnlyActionRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isBidOnlyAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().bidOnlySwitch();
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
  public interface BidOnlyBuilder {
    ViewGroup parentView();

    BidOnlyActionScope buildScope(
        ViewGroup viewGroup, BidOnlyAction bidOnlyAction, DocumentsView dependencies);
  }
}
