/*
 * Records thread hops across a scheduler boundary. Before observeOn, each item is paired with the
 * name of the emitting thread. After observeOn, that recorded name and the current thread's name
 * are passed to ThreadSwitchLogger, and then the original item is unwrapped. Every item is logged
 * because no comparison happens here, even when both names match.
 */
package app.reporter;

import kotlin.Pair;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/** Launches thread-switch hooks on provided Observables and Singles. */
class ThreadSwitchTracker {

    static <R> Observable<R> trackObservable(Observable<R> observable, Scheduler scheduler) {
        // The first map runs on the upstream thread and doOnNext runs on the scheduler's thread.
        // The two captured names therefore straddle the observeOn.
        return observable
                .map(ThreadSwitchTracker::wrapObservableValue)
                .observeOn(scheduler)
                .doOnNext(ThreadSwitchTracker::logThreadSwitch)
                .map(p -> (R) p.getFirst());
    }

    private static Pair wrapObservableValue(Object o) throws Exception {
        return new Pair<>(o, currentThreadName());
    }

    static <R> Single<R> trackSingle(Single<R> single, Scheduler scheduler) {
        return single
                .map(
                        o -> {
                            return wrapSingleValue((Object) o);
                        })
                .observeOn(scheduler)
                .doOnSuccess(ThreadSwitchTracker::logThreadSwitch)
                .map(p -> (R) p.getFirst());
    }

    private static Pair wrapSingleValue(Object o) throws Exception {
        return new Pair<>(o, currentThreadName());
    }

    /**
     * Shared by both stream kinds. It must run after observeOn so that currentThreadName reports
     * the destination thread.
     */
    private static <R> void logThreadSwitch(Pair<R, String> threadPair) {
        String fromThread = threadPair.getSecond();
        String toThread = currentThreadName();
        ThreadSwitchLogger.logThreadSwitch(new Pair<>(fromThread, toThread));
    }

    private static String currentThreadName() {
        return Thread.currentThread().getName();
    }
}
