/*
 * Runs FeedbackRepositoryImpl against a fake feedback client and an in-memory key-value store that
 * two repository instances share, so the second start sees what the first one cached. The client
 * records every request and answers with a network error until online is set, then with success.
 * startedRepository binds a FeedbackInteractor worker to a bare interactor and attaches its
 * router. The test submits while offline (one request sent, one entry cached), goes online, starts
 * a new repository on the same store, and checks that the cached request was sent again and the
 * cache emptied.
 */
package app.feedback.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import add.HttpErrorException;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.Relay;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.StoreKey;
import com.uber.model.core.generated.edge.services.freight.carrier.FeedbackClient;
import com.uber.model.core.generated.edge.services.freight.carrier.SubmitFeedbackErrors;
import com.uber.model.core.generated.freight.ufc.presentation.SubmitFeedbackReq;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.Router;
import com.uber.rib.core.WorkerBinder;
import com.zalrilix.analytics.core.AnalyticsEvent;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.analytics.core.FetchedGroupUuidWrapperSource;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

/** Feedback that can't be sent stays cached and is sent again when the feedback worker next starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackSubmissionTest {

  /**
   * A single store per test instance, wrapped in a new FeedbackCache by each startedRepository
   * call, is what carries the cached request across the two starts.
   */
  private final MapStore store = new MapStore();
  /**
   * Failed attempts count too, so after the offline submit and the resend the size is 2.
   */
  private final List<SubmitFeedbackReq> sent = new ArrayList<>();
  /**
   * It starts out false, so the first submission fails.
   */
  private boolean online;

  /**
   * Only submitFeedback is overridden; the supplier given to the base class returns null.
   */
  private final FeedbackClient<CarrierEarningsData> client = new FeedbackClient<CarrierEarningsData>(() -> null) {
    @Override
    public Single<ApiResult<Unit, SubmitFeedbackErrors>> submitFeedback(SubmitFeedbackReq request) {
      sent.add(request);
      // Offline answers wrap an IOException as a NETWORK-typed error. Single.just emits as soon as
      // it is subscribed, with no scheduler of its own.
      ApiResult<Unit, SubmitFeedbackErrors> result = online
          ? ApiResult.<Unit, SubmitFeedbackErrors>ofData(Unit.INSTANCE)
          : ApiResult.<Unit, SubmitFeedbackErrors>ofNetworkError(
              HttpErrorException.of(new IOException("offline"), HttpErrorException.ErrorType.NETWORK, null));
      return Single.just(result);
    }
  };

  @Test
  public void unsentFeedbackIsResentOnNextStartAndThenDropped() {
    SubmitFeedbackReq feedback = SubmitFeedbackReq.builderWithDefaults().build();

    FeedbackRepositoryImpl offline = startedRepository();
    offline.submitFeedback(feedback);
    assertEquals(1, sent.size());
    // After the failed send, the cache state is present and holds exactly the one request.
    assertEquals(1, offline.getCacheState().blockingGet().get().size());

    online = true;
    // The new repository and cache sit on the same store; the assertions right after attaching
    // show that the resend has already happened by then.
    FeedbackRepositoryImpl restarted = startedRepository();
    assertEquals(2, sent.size());
    // MapStore keeps object entries by reference, which lets the resent request be the very
    // instance that was submitted.
    assertSame(feedback, sent.get(1));
    // After a successful resend, the cache state is absent rather than an empty list.
    assertFalse(restarted.getCacheState().blockingGet().isPresent());
  }

  private FeedbackRepositoryImpl startedRepository() {
    FeedbackRepositoryImpl repository = new FeedbackRepositoryImpl(client, new FeedbackCache(store),
        new AnalyticsTracker(new SilentSource()));
    // The interactor has no behaviour of its own; the bound worker starts when the router attaches
    // it.
    Interactor<Object, Router<?>> screen = new Interactor<Object, Router<?>>() {};
    WorkerBinder.bind(screen, new FeedbackInteractor(repository));
    new Router<>(screen).dispatchAttach(null);
    return repository;
  }

  /**
   * Values are kept in a HashMap keyed by the store key's string. Typed reads cast what was
   * stored: a missing key gives the default for int, long and boolean, and null or absent for
   * string and object reads.
   */
  private static final class MapStore implements LegacyKeyValueStore {
    private final Map<String, Object> values = new HashMap<>();

    @Override public void delete(StoreKey key) { values.remove(key.key()); }
    @Override public void put(StoreKey key, String entry) { values.put(key.key(), entry); }
    @Override public void put(StoreKey key, int entry) { values.put(key.key(), entry); }
    @Override public void put(StoreKey key, long entry) { values.put(key.key(), entry); }
    @Override public void put(StoreKey key, boolean entry) { values.put(key.key(), entry); }
    @Override public void put(StoreKey key, Object item) { values.put(key.key(), item); }
    @Override public Single<Optional<String>> getStringAsync(StoreKey key) { return Single.just(Optional.fromNullable(getString(key))); }
    @Override public Single<Integer> getIntAsync(StoreKey key, int orDefault) { return Single.just(values.containsKey(key.key()) ? (Integer) values.get(key.key()) : orDefault); }
    @Override public Single<Long> getLongAsync(StoreKey key, long orDefault) { return Single.just(values.containsKey(key.key()) ? (Long) values.get(key.key()) : orDefault); }
    @Override public Single<Boolean> getBooleanAsync(StoreKey key, boolean orDefault) { return Single.just(getBoolean(key, orDefault)); }
    @Override public <T> Single<Optional<T>> getAsync(StoreKey key) { return Single.just(Optional.fromNullable(get(key))); }
    @Override public String getString(StoreKey key) { return (String) values.get(key.key()); }
    @Override public boolean getBoolean(StoreKey key, boolean orDefault) { return values.containsKey(key.key()) ? (Boolean) values.get(key.key()) : orDefault; }
    @SuppressWarnings("unchecked")
    @Override public <T> T get(StoreKey key) { return (T) values.get(key.key()); }
  }

  /**
   * Tracked events are dropped, and observe exposes the relay only through hide(), so subscribers
   * can't push events into it.
   */
  private static final class SilentSource implements FetchedGroupUuidWrapperSource {
    @Override public void track(AnalyticsEvent event) {}
    @Override public Observable<AnalyticsEvent> observe(Relay<AnalyticsEvent> analyticsRelay) { return analyticsRelay.hide(); }
    @Override public boolean isEnabled() { return true; }
  }
}
