package com.zalrilix.freight_ui.progress;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class CountdownObservables {

    /**
     * Produce a stream that stops emitting termination_threshold seconds after time_stamp.
     * Passing in a negative termination_threshold generates a stream that terminates that many
     * seconds before time_stamp.
     */
    public static Observable<Long> countdown(int terminationThresholdSeconds, Instant timeStamp) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(ignore -> secondsUntil(timeStamp))
                .takeUntil((Long tick) -> CountdownObservables.isFinished(terminationThresholdSeconds, tick));
    }

    /**
     * takeUntil still emits the final tick. With a threshold of 30, the last value is at or below
     * -30.
     */
    private static boolean isFinished(int terminationThresholdSeconds, Long tick) {
        return tick <= -terminationThresholdSeconds;
    }

    public static long secondsUntil(Instant timeStamp) {
        return Duration.between(Instant.now(), timeStamp).getSeconds();
    }
}
