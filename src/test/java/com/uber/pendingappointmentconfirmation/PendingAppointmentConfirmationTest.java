/*
 * Builds the pending-appointment confirmation screen through its scope implementation, with the
 * dependencies given inline, and attaches its router. It then checks what the presenter's listener
 * received. The listener is a method reference that appends each boolean it gets to a list, so the
 * assertion sees every call and its value in order. With the flow flag on and a single page, the
 * test expects exactly one call, carrying true. That call is made while attach runs, with no user
 * action.
 */
package com.uber.pendingappointmentconfirmation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.analytics.generated.platform.analytics.freight.JobUUIDMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmationModal;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** With the flow flag on, the last confirmation page is hidden; when that leaves nothing to show, the flow ends as dismissed at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingAppointmentConfirmationTest {

  @Test
  public void hidingTheOnlyPageEndsTheFlowAsDismissed() {
    // Gets one entry per listener call, so a repeated dismissal would show up as a second element
    // and fail the equality check below.
    List<Boolean> dismissStates = new ArrayList<>();
    // The page's title and button text are not asserted. What matters is that this is the only
    // entry in the list.
    ConfirmationModal onlyPage = ConfirmationModal.builder().title("Appointment pending").primaryButtonText("Got it").build();
    PendingAppointmentConfirmationScopeImpl scope = new PendingAppointmentConfirmationScopeImpl(
        new PendingAppointmentConfirmationScopeImpl.PendingAppointmentConfirmationScopeDependencies() {
          @Override public Context getContext() { return RuntimeEnvironment.getApplication(); }
          // Returning true here is the precondition for the immediate dismissal the test asserts.
          @Override public boolean isFlowEnabled() { return true; }
          @Override public JobUUIDMetadata getJobUuidMetadata() { return JobUUIDMetadata.builder().jobUUID("job-3").build(); }
          // Each call appends its boolean to dismissStates, so the list records both how many
          // calls were made and which values they carried.
          @Override public PendingAppointmentConfirmationPresenter.PendingAppointmentListener getListener() { return dismissStates::add; }
          // A tracker over SilentSource, so any event the screen logs while attaching goes
          // nowhere.
          @Override public AnalyticsTracker getAnalyticsClient() { return new AnalyticsTracker(new SilentSource()); }
          // Exactly one page, so hiding the last page leaves the list empty, which is the case
          // under test.
          @Override public List<ConfirmationModal> getConfirmationModals() { return Collections.singletonList(onlyPage); }
        });

    // Attaches with no saved state. Any listener call made during attach is already recorded when
    // the next line runs.
    scope.getRouter().dispatchAttach(null);

    // One call with true. An empty list would mean the flow stayed open, and two entries would
    // mean a repeated dismissal.
    assertEquals(Collections.singletonList(true), dismissStates);
  }

  /**
   * An analytics source that drops every tracked event, exposes the relay's stream unchanged as an
   * observable, and reports itself enabled.
   */
  private static final class SilentSource implements FetchedGroupUuidWrapperSource {
    @Override public void track(AnalyticsEvent event) {}
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
    @Override public boolean isEnabled() { return true; }
  }
}
