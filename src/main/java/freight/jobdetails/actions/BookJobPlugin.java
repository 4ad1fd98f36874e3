/*
 * Maps a job details action of the book-job kind to a view router. Unlike most sibling plugins, it
 * also carries a BookingChannel fixed at construction and fetches a page context from the builder
 * on each build. Both go to buildScope along with the payload, the parent view and the
 * DocumentsView, and the router comes from the scope's createRouter. The plugin also reports a
 * fixed tag string through getTag.
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel;
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2;
import com.uber.model.core.generated.freight.ufc.presentation.BookJobAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import com.zalrilix.freight.cta_bookjob.BookJobActionScope;
import documents.DocumentsView;

public class BookJobPlugin implements PluginFactory<JobDetailsAction, ViewRouter> {
  private final BookJobBuilder builder;
  private final DocumentsView dependencies;
  /**
   * Fixed for this plugin's lifetime and passed unchanged into every BookJobActionScope it builds.
   */
  private final BookingChannel bookingChannel;

  public BookJobPlugin(
      BookJobBuilder builder, DocumentsView dependencies, BookingChannel bookingChannel) {
    this.builder = builder;
    this.dependencies = dependencies;
    this.bookingChannel = bookingChannel;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    BookJobAction bookJobAction = action.bookJobAction();

    // canHandle checks only the kind flag, so a null BookJobAction payload is caught here with
    // IllegalStateException.
    if (bookJobAction == null) {
      throw new IllegalStateException("BookJobAction should not be null");
    }

    // Arguments evaluate left to right: parentView() first, then getPageContext(). Both are
    // queried fresh on each build, so a page context that changes between builds reaches the next
    // router.
    return builder
        .buildScope(
            builder.parentView(),
            bookJobAction,
            dependencies,
            builder.getPageContext(),
            bookingChannel)
        .createRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isBookJobAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().bookJobSwitch();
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
    return "d1fbb232-1c69-4cf6-bbe0-9b5c60886de9";
  }

  public interface BookJobBuilder {
    ViewGroup parentView();

    PageContextV2 getPageContext();

    BookJobActionScope buildScope(
        ViewGroup parentView,
        BookJobAction bookJobAction,
        DocumentsView dependencies,
        PageContextV2 pageContextV2,
        BookingChannel bookingChannel);
  }
}
