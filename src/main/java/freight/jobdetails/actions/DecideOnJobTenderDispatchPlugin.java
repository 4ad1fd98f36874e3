package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_decide_on_job_tender_dispatch_action.DecideOnJobTenderDispatchActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderDispatchAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

/**
 * Creates the view router for decide-on-job-tender-dispatch job details actions. It stores a
 * BiddingIndicatorStatus alongside the builder and DocumentsView but, unlike the tender-book
 * plugin, no BookingChannel. buildRouter, called from createNewPlugin, pulls the
 * DecideOnJobTenderDispatchAction and builds a scope from the builder's parent view, the payload,
 * the DocumentsView and the stored status. It returns getRouter(). canHandle's kind check backs
 * isApplicable.
 */
public class DecideOnJobTenderDispatchPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DecideOnJobTenderDispatchBuilder builder;
  private final DocumentsView dependencies;
  /**
   * Set once at construction, so every router this instance builds gets the same bidding indicator
   * status.
   */
  private final BiddingIndicatorStatus biddingIndicatorStatus;

  public DecideOnJobTenderDispatchPlugin(DecideOnJobTenderDispatchBuilder builder,
      DocumentsView dependencies,
      BiddingIndicatorStatus biddingIndicatorStatus) {
    this.builder = builder;
    this.dependencies = dependencies;
    this.biddingIndicatorStatus = biddingIndicatorStatus;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    DecideOnJobTenderDispatchAction decideOnJobTenderDispatchAction = action.decideOnJobTenderDispatchAction();

    // Guards against a tender-dispatch kind with no payload; IllegalStateException is thrown
    // before any scope is built.
    if(decideOnJobTenderDispatchAction == null) {
      throw new IllegalStateException("decideOnTenderDispatchAction should not be null");
    }
    // parentView() is evaluated first as an argument. The status goes last, matching buildScope's
    // parameter order.
    DecideOnJobTenderDispatchActionScope scope = builder.buildScope(builder.parentView(),
        decideOnJobTenderDispatchAction, dependencies, biddingIndicatorStatus);
    return scope.getRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
     return jobDetailsAction.isDecideOnJobTenderDispatchAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().decideOnJobTenderDispatchSwitch();
  }

  @Override
  public boolean isApplicable(JobDetailsAction action) {
    return canHandle(action);
  }

  @Override
  public ViewRouter createNewPlugin(JobDetailsAction action) {
    return buildRouter(action);
  }

  /**
   * Required builder deps
   */
  public interface DecideOnJobTenderDispatchBuilder {

    ViewGroup parentView();

    DecideOnJobTenderDispatchActionScope buildScope(ViewGroup viewGroup,
        DecideOnJobTenderDispatchAction dispatchOfferAction, DocumentsView dependencies,
        BiddingIndicatorStatus biddingIndicatorStatus);
  }
}
