/*
 * Thin static wrappers over observeOn, used when thread tracking is off. Only downstream operators
 * move to the given scheduler.
 */
package app.reporter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

class SchedulerHelper {

    static <R> ObservableSource<R> observeOn(Observable<R> observable, Scheduler scheduler) {
        return observable.observeOn(scheduler);
    }

    static <R> Single<R> observeOnSingle(Single<R> single, Scheduler scheduler) {
        return single.observeOn(scheduler);
    }
}
