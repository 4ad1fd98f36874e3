/*
 * Applies simulated network behavior to an Rx stream instead of an HTTP chain: each event may be
 * held back, then dropped whenever the config says it should fail, with the listener told about
 * every dropped event.
 */
package networkbehavior;

import com.google.common.base.Optional;
import com.zalrilix.rx2.java.Transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FailureFilter<T> implements ObservableTransformer<T, T> {

  public interface FailureListener<T> {
    void onEventFailed(T event);
  }

  private final NetworkBehaviorConfig config;
  private final FailureListener<T> listener;
  private final Scheduler scheduler;

  FailureFilter(NetworkBehaviorConfig config,
      FailureListener<T> listener,
      Scheduler scheduler) {
    this.config = config;
    this.listener = listener;
    this.scheduler = scheduler;
  }

  public FailureFilter(NetworkBehaviorConfig config, FailureListener<T> listener) {
    this(config, listener, Schedulers.computation());
  }

  /**
   * When the configured delay is positive, each event is shifted by the jitter amount, not the
   * delay, on the injected scheduler, which defaults to computation.
   */
  private Function<T, ObservableSource<T>> delayFunction = new Function() {

    @Override
    public Object apply(Object o) throws Exception {
      return delay((T) o);
    }

    public ObservableSource<T> delay(T t)  throws Exception {
      final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      if (config.getDelay(timeUnit) > 0L) {
        return Observable.just(t)
            .delay(
                config.getJitter(timeUnit),
                timeUnit,
                scheduler);
      } else {
        return Observable.just(t);
      }
    }
  };

  private Function<T, Optional<T>> filterFunction = new Function() {

    @Override
    public Object apply(Object o) throws Exception {
      return filter((T)o);
    }

    public Optional<T> filter(T t) throws Exception {
      // A failed event is reported to the listener and turned into absent, which the unwrap step
      // then removes from the stream.
      if (config.shouldFail()) {
        listener.onEventFailed(t);
        return Optional.absent();
      } else {
        return Optional.of(t);
      }
    }
  };

  @Override
  public ObservableSource<T> apply(Observable<T> observable) {
    // concatMap waits for each delayed event before starting the next, so order holds and delays
    // add up: three back-to-back events with 200 ms jitter arrive over about 600 ms.
    return observable.concatMap(delayFunction)
        .map(filterFunction)
        .compose(Transformers.unwrapOptional());
  }
}
