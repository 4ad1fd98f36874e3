/*
 * Turns a decide-on-job-tender-book job details action into a view router. Besides the builder and
 * DocumentsView, it holds a BiddingIndicatorStatus and a BookingChannel, both fixed at
 * construction. buildRouter, reached through createNewPlugin, extracts the
 * DecideOnJobTenderBookAction and passes it with the parent view and these three stored values to
 * buildScope. It returns the scope's router(). canHandle checks the action's kind, and
 * isApplicable defers to it.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_decide_on_job_tender_book_action.DecideOnJobTenderBookActionScope;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.generated.freight.ufc.presentation.BiddingIndicatorStatus;
import com.uber.model.core.generated.freight.ufc.presentation.DecideOnJobTenderBookAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class DecideOnJobTenderBookPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {
  private final DecideOnJobTenderBookBuilder builder;
  private final DocumentsView dependencies;
  /**
   * Chosen by whoever constructs the plugin and passed unchanged to every scope, so one plugin
   * instance always builds with the same status.
   */
  private final BiddingIndicatorStatus biddingIndicatorStatus;
  /**
   * Likewise fixed per instance; it goes to buildScope as the last argument, after the bidding
   * status.
   */
  private final BookingChannel bookingChannel;

  public DecideOnJobTenderBookPlugin(
      DecideOnJobTenderBookBuilder builder,
      DocumentsView dependencies,
      BiddingIndicatorStatus biddingIndicatorStatus,
      BookingChannel bookingChannel) {
    this.builder = builder;
    this.dependencies = dependencies;
    this.biddingIndicatorStatus = biddingIndicatorStatus;
    this.bookingChannel = bookingChannel;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    DecideOnJobTenderBookAction decideOnJobTenderBookAction =
        action.decideOnJobTenderBookAction();

    // A null payload under this kind stops here with IllegalStateException, before the builder is
    // asked for anything.
    if (decideOnJobTenderBookAction == null) {
      throw new IllegalStateException("decideOnTenderDispatchAction should not be null");
    }
    // Argument order is parent view, payload, DocumentsView, bidding status, booking channel; it
    // must match buildScope's declaration, because the builder receives them by position.
    DecideOnJobTenderBookActionScope scope =
        builder.buildScope(
            builder.parentView(),
            decideOnJobTenderBookAction,
            dependencies,
            biddingIndicatorStatus,
            bookingChannel);
    return scope.router();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isDecideOnJobTenderBookAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().decideOnJobTenderBookSwitch();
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
  public interface DecideOnJobTenderBookBuilder {
    ViewGroup parentView();

    DecideOnJobTenderBookActionScope buildScope(
        ViewGroup viewGroup,
        DecideOnJobTenderBookAction decideOnJobTenderBookAction,
        DocumentsView dependencies,
        BiddingIndicatorStatus biddingIndicatorStatus,
        BookingChannel bookingChannel);
  }
}
