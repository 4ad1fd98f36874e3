/*
 * Creates the view router for a booking-suspended job details action. isApplicable relies on
 * canHandle's kind check. createNewPlugin calls buildRouter, which extracts the
 * BookingSuspendedAction, builds a BookingSuspendedActionScope from the builder's parent view,
 * that payload and the stored DocumentsView, and returns getRouter(). The gating switch is read
 * through FreightPluginSwitches.getDefault().
 */
package freight.jobdetails.actions;

import android.view.ViewGroup;

import app.plugin.factory.PluginFactory;
import app.plugin.factory.PluginSwitch;
import com.uber.cta_bookingsuspended.BookingSuspendedActionScope;
import com.uber.model.core.generated.freight.ufc.presentation.BookingSuspendedAction;
import com.uber.model.core.generated.freight.ufc.presentation.JobDetailsAction;
import com.uber.rib.core.ViewRouter;
import documents.DocumentsView;

public class BookingSuspendedPlugin
    implements PluginFactory<JobDetailsAction, ViewRouter> {

  private final DocumentsView dependencies;
  private final BookingSuspendedBuilder builder;

  public BookingSuspendedPlugin(BookingSuspendedBuilder builder, DocumentsView dependencies) {
    this.builder = builder;
    this.dependencies = dependencies;
  }

  public ViewRouter buildRouter(JobDetailsAction action) {
    BookingSuspendedAction bookingSuspendedAction = action.bookingSuspendedAction();

    // A booking-suspended kind with a null payload ends here in IllegalStateException, so
    // buildScope never receives null.
    if (bookingSuspendedAction == null) {
      throw new IllegalStateException("BookingSuspendedAction should not be null");
    }
    // The parent view is requested from the builder on each call, and the same DocumentsView
    // instance from the constructor goes into every scope.
    BookingSuspendedActionScope scope =
        builder.buildScope(builder.parentView(), bookingSuspendedAction, dependencies);
    return scope.getRouter();
  }

  public boolean canHandle(JobDetailsAction jobDetailsAction) {
    return jobDetailsAction.isBookingSuspendedAction();
  }

  @Override
  public PluginSwitch pluginSwitch() {
    return FreightPluginSwitches.getDefault().bookingSuspendedSwitch();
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
  public interface BookingSuspendedBuilder {
    ViewGroup parentView();

    BookingSuspendedActionScope buildScope(
        ViewGroup viewGroup, BookingSuspendedAction dispatchOfferAction, DocumentsView dependencies);
  }
}
