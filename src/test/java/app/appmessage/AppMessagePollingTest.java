/*
 * Runs an AppMessagePoller against a client stub that always serves one message, m-1. It checks
 * that the message reaches observers of AppMessageStreamWrapper and that an analytics event with
 * the expected UUID is tracked. Analytics flows through RecordingSource, which appends each
 * tracked event's UUID to the shared tracked list. The setup runs in the order written: the
 * wrapper is attached to the interactor, the router then dispatches the attach, and only after
 * that does the lifecycle tracker see an activity start.
 */
package app.appmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.messages.AppMessagesPushModel;
import app.messages.AppMessagesRelay;
import app.messages.AppMessagesWorker;

import com.jakewharton.rxrelay2.Relay;
import com.uber.model.core.generated.freight.ufc.AppCoreClient;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageData;
import com.uber.model.core.generated.freight.ufc.presentation.AppMessageV2;
import com.uber.model.core.generated.freight.ufc.GetAppMessageErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GetAppMessageRes;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import lifecycle.AppLifecycleTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

/** Once the screen is attached and the app is in the foreground, app messages are polled and reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppMessagePollingTest {

  /**
   * RecordingSource.track writes this list and the waiting loop below reads it; the copy-on-write
   * list lets the two sides run on different threads without extra locking.
   */
  private final List<String> tracked = new CopyOnWriteArrayList<>();

  @Test
  public void polledMessagesReachObserversAndAreReported() throws InterruptedException {
    GetAppMessageRes served = GetAppMessageRes.builder()
        .appMessages(Collections.singletonList(new AppMessageV2("m-1", AppMessageData.builder().build())))
        .build();
    // Every getAppMessage call succeeds with the same response, so each poll yields m-1.
    AppCoreClient<CarrierEarningsData> client = new AppCoreClient<CarrierEarningsData>(() -> null) {
      @Override
      public Single<ApiResult<GetAppMessageRes, GetAppMessageErrors>> getAppMessage() {
        return Single.just(ApiResult.ofData(served));
      }
    };
    AnalyticsTracker analytics = new AnalyticsTracker(new RecordingSource());
    AppLifecycleTracker appLifecycle = new AppLifecycleTracker();
    AppMessagePoller poller = new AppMessagePoller(client, appLifecycle, analytics);
    AppMessageStreamWrapper messages = new AppMessageStreamWrapper(poller,
        new AppMessagesWorker(AppMessagesRelay.create(), new AppMessagesPushModel(), analytics), null);
    Interactor<Object, Router<?>> screen = new Interactor<Object, Router<?>>() {};

    messages.attach(screen);
    new Router<>(screen).dispatchAttach(null);
    appLifecycle.onActivityStarted(new Activity());

    // The filter skips emissions without m-1, such as empty responses, and the timeout turns a
    // missed poll into a failure after 5 seconds instead of a hang.
    GetAppMessageRes polled = messages.observeAppMessages()
        .filter(res -> res.appMessages() != null && !res.appMessages().isEmpty()
            && "m-1".equals(res.appMessages().get(0).messageUUID()))
        .timeout(5, TimeUnit.SECONDS)
        .blockingFirst();
    assertEquals(1, polled.appMessages().size());
    // Waits at most 250 × 20 ms = 5 seconds for the event and stops as soon as it shows up.
    for (int i = 0; i < 250 && !tracked.contains("fcfd5193-0d07"); i++) {
      Thread.sleep(20);
    }
    assertTrue(tracked.contains("fcfd5193-0d07"));
  }

  /**
   * Declared as an inner, non-static class so that track can reach the test's tracked list.
   */
  private final class RecordingSource implements FetchedGroupUuidWrapperSource {
    @Override
    public void track(AnalyticsEvent event) {
      tracked.add(event.getUuid());
    }

    @Override
    public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) {
      // hide() returns a plain Observable view of the relay, so subscribers can't cast it back and
      // push events into it.
      return analyticsRelay.hide();
    }

    @Override
    public boolean isEnabled() {
      return true;
    }
  }
}
