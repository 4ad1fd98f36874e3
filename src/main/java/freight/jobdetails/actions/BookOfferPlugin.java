/*
 * Maps a book-offer job details action to a view router. buildRouter, reached through
 * createNewPlugin, pulls the BookOfferAction payload and collects four values from the builder:
 * the parent view, a JobDetails2 commitment store and a page context, plus the payload itself. It
 * adds the stored DocumentsView and BookingChannel and builds a BookOfferActionScope. The router
 * comes from createActionRouter, not createRouter as in BookJobPlugin. isApplicable and the switch
 * follow the same pattern as the other action plugins.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookOfferAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.cta_bookoffer.BookOfferActionScope;
import documents.DocumentsView;
import jobdetails.JobDetails2;

public class BookOfferPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {
  private final BookOfferBuilder builder;
  private final DocumentsView dependencies;
  private final BookingChannel bookingChannel;

  public BookOfferPlugin(
      BookOfferBuilder builder, DocumentsView dependencies, BookingChannel bookingChannel) {
    this.builder = builder;
    this.dependencies = dependencies;
    this.bookingChannel = bookingChannel;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    BookOfferAction bookOfferAction = action.bookOfferAction();

    // Guards against a book-offer kind arriving without its payload; IllegalStateException is
    // thrown before the builder is touched.
    if (bookOfferAction == null) {
      throw new IllegalStateException("BookOfferAction should not be null");
    }

    // The builder is queried in the order written: parentView(), then getCommitmentStore(), then
    // getPageContext(). Each is fetched per build, and the commitment store goes in as the third
    // argument, ahead of the DocumentsView.
    return builder
        .buildScope(
            builder.parentView(),
            bookOfferAction,
            builder.getCommitmentStore(),
            dependencies,
            builder.getPageContext(),
            bookingChannel)
        .createActionRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isBookOfferAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().bookOfferSwitch();
  }

  @Override
  public boolean isApplicable(JobDetailsAction action) {
    return canHandle(action);
  }

  @Override
  public ViewRouter createNewPlugin(JobDetailsAction action) {
    return buildRouter(action);
  }

  public interface BookOfferBuilder {
    ViewGroup parentView();

    PageContextV2 getPageContext();

    /**
     * Supplies the JobDetails2 that buildScope receives as its commitmentStore argument.
     */
    JobDetails2 getCommitmentStore();

    BookOfferActionScope buildScope(
        ViewGroup parentView,
        BookOfferAction bookJobAction,
        JobDetails2 commitmentStore,
        DocumentsView dependencies,
        PageContextV2 pageContextV2,
        BookingChannel bookingChannel);
  }
}
