package com.zalrilix.presidio.freight.root;

import clock.PerformanceClock;
import app.render2.CompletionSignal;
import app.render2.SignalListener;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class RootTimeoutTrigger {
    private final SignalListener listener;
    private final Single<CompletionSignal> timeoutSingle;

    public RootTimeoutTrigger(PerformanceClock clock) {
        // The emitter reads its start time here, so elapsed times count from when the trigger is
        // constructed.
        this(clock, new TimeoutEmitter(com.jakewharton.rxrelay2.BehaviorRelay.create(), clock));
    }

    // Emits the first reported signal, or a timeout signal if none arrives within 10 seconds.
    RootTimeoutTrigger(PerformanceClock clock, TimeoutEmitter emitter) {
        listener = emitter;
        // The timeout signal is built when the timeout fires, so it carries the time elapsed since
        // the emitter started, like every other signal. firstOrError keeps only the first signal.
        // Each subscriber gets its own 10-second timer.
        timeoutSingle = emitter.getConsumer()
                .timeout(10, TimeUnit.SECONDS,
                        Observable.fromCallable(() ->
                                new CompletionSignal(CompletionSignal.SignalKind.TIMEOUT_TRIGGERED,
                                        clock.now() - emitter.startTime)))
                .firstOrError();
    }

    public Single<CompletionSignal> getTimeout() {
        return timeoutSingle;
    }

    public SignalListener getListener() {
        return listener;
    }

    private static class TimeoutEmitter implements SignalListener {
        private final com.jakewharton.rxrelay2.BehaviorRelay<CompletionSignal> consumer;
        private final PerformanceClock clock;
        private final long startTime;

        private TimeoutEmitter(com.jakewharton.rxrelay2.BehaviorRelay<CompletionSignal> relay, PerformanceClock clock) {
            this.consumer = relay;
            this.clock = clock;
            this.startTime = clock.now();
        }

        @Override
        public void onSignal(CompletionSignal.SignalKind kind) {
            // Elapsed time: a start of 1000 and a signal at 1450 give 450, in the clock's units.
            consumer.accept(new CompletionSignal(kind, clock.now() - startTime));
        }

        private com.jakewharton.rxrelay2.BehaviorRelay<CompletionSignal> getConsumer() {
            return consumer;
        }
    }
}
