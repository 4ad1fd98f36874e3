package fetchstatus;

import analytics.ParametersAnalyticsHelper;
import app.parameters.fetch.FetchSource;
import app.parameters.fetch.FetchStatus;
import app.parameters.fetch.FetchTrigger.TriggerType;
import app.parameters.storage.ParameterContextProvider;
import app.time.Clock;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The first fetch of the process is the APP_LAUNCH fetch and each authenticated fetch the
 * LAST_AUTHENTICATED one: a fetch is LOADING once started, SUCCESS or FAILURE once it ends. An
 * observer gets the latest status and each change, and TIMEOUT when its wait ends before any
 * SUCCESS or FAILURE.
 */
public class FetchStatusSourceImpl implements FetchStatusSource {

  private final Map<FetchSource, BehaviorSubject<FetchStatus>> statuses =
      new EnumMap<>(FetchSource.class);
  private final Map<String, List<FetchSource>> running = new ConcurrentHashMap<>();
  private boolean launchFetchStarted;

  public FetchStatusSourceImpl(
      ParametersAnalyticsHelper analyticsHelper, Clock clock, ParameterContextProvider settings) {
    for (FetchSource source : FetchSource.values()) {
      statuses.put(source, BehaviorSubject.create());
    }
  }

  @Override
  public synchronized void onFetchStarted(String sessionId, TriggerType type, boolean authenticated) {
    List<FetchSource> sources = new ArrayList<>();
    if (!launchFetchStarted) {
      launchFetchStarted = true;
      sources.add(FetchSource.APP_LAUNCH);
    }
    if (authenticated) {
      sources.add(FetchSource.LAST_AUTHENTICATED);
    }
    running.put(sessionId, sources);
    for (FetchSource source : sources) {
      statuses.get(source).onNext(FetchStatus.LOADING);
    }
  }

  @Override
  public void onFetchFinished(String sessionId, boolean success) {
    updateStatus(sessionId, success);
  }

  @Override
  public synchronized void updateStatus(String sessionId, boolean success) {
    List<FetchSource> sources = running.remove(sessionId);
    if (sources == null) {
      return;
    }
    for (FetchSource source : sources) {
      statuses.get(source).onNext(success ? FetchStatus.SUCCESS : FetchStatus.FAILURE);
    }
  }

  @Override
  public Observable<FetchStatus> observeFetchStatus(FetchSource source, int timeoutMs, String callerId) {
    Observable<FetchStatus> status = statuses.get(source).hide();
    Observable<FetchStatus> timeout =
        Observable.timer(timeoutMs, TimeUnit.MILLISECONDS)
            .map(tick -> FetchStatus.TIMEOUT)
            .takeUntil(status.filter(value -> value != FetchStatus.LOADING));
    return Observable.merge(status, timeout);
  }

  /** Parameters fall back to their cached or default values, so a timed-out caller goes on. */
  @Override
  public boolean canProceedAfterTimeout() {
    return true;
  }
}
