/*
 * Moves a flush stream onto the scheduler chosen for its FlushReason. Both methods read the
 * config's shouldSwitchThread flag and resolve the scheduler, then either apply a plain observeOn
 * or route through ThreadSwitchTracker. The tracker observes on the same scheduler and also logs
 * each thread hop. Only operators downstream of the returned stream change threads; the upstream
 * subscription thread is left alone.
 */
package app.reporter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public class SchedulerSwitcher {

    public static <R> ObservableSource<R> toIOSchedulerSource(
            FlushReason flushReason,
            Observable<R> observable,
            SchedulerConfig schedulerConfig) {
        boolean shouldThreadTrack = schedulerConfig.shouldSwitchThread();
        // Resolved when the stream is assembled, not when it is subscribed, so later config
        // changes do not reach an already returned stream.
        Scheduler scheduler = resolveScheduler(flushReason, schedulerConfig);
        return shouldThreadTrack
                ? ThreadSwitchTracker.trackObservable(observable, scheduler)
                : SchedulerHelper.observeOn(observable, scheduler);
    }

    public static <R> Single<R> applySchedulerSingle(
            FlushReason flushReason, Single<R> single, SchedulerConfig schedulerConfig) {
        boolean shouldThreadTrack = schedulerConfig.shouldSwitchThread();
        Scheduler scheduler = resolveScheduler(flushReason, schedulerConfig);
        return shouldThreadTrack
                ? ThreadSwitchTracker.trackSingle(single, scheduler)
                : SchedulerHelper.observeOnSingle(single, scheduler);
    }

    private static Scheduler resolveScheduler(
            FlushReason flushReason, SchedulerConfig schedulerConfig) {
        return FlushSchedulers.selectScheduler(flushReason, schedulerConfig);
    }
}
