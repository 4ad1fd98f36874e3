package com.zalrilix.freight_ui.progress;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.d_2;
import org.threeten.bp.e_2;

public class CountdownObservables {

    /**
     * Produce a stream that stops emitting termination_threshold seconds after time_stamp.
     * Passing in a negative termination_threshold generates a stream that terminates that many
     * seconds before time_stamp.
     */
    public static Observable<Long> countdown(int terminationThresholdSeconds, e_2 timeStamp) {
        return Observable.interval(0, terminationThresholdSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.a())
                .map(ignore -> secondsUntil(timeStamp))
                .takeUntil(tick -> CountdownObservables.isFinished(terminationThresholdSeconds, tick));
    }

    /**
     * takeUntil still emits the final tick. With a threshold of 30, the last value is at or below
     * -30.
     */
    private static boolean isFinished(int terminationThresholdSeconds, Long tick) {
        return tick <= -terminationThresholdSeconds;
    }

    public static long secondsUntil(e_2 timeStamp) {
        return d_2.a(e_2.a(), timeStamp).b();
    }
}
