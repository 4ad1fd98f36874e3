/*
 * Produces a RootTimeoutTrigger from the PerformanceClock: each provide() call runs
 * RootModule.provideTimeoutTrigger, which builds a new trigger whose emitter reads its start time
 * from the clock at that moment. Two calls give two triggers with separate relays, so the drawing
 * notifier and timeout plugin connect only when they receive the same instance.
 */
package com.zalrilix.presidio.freight.root;

import clock.PerformanceClock;

public final class ParentComponentFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<PerformanceClock> parentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ParentComponentFactory(javax.inject.Provider<PerformanceClock> provider) {
        this.parentProvider = provider;
    }

    public com.zalrilix.presidio.freight.root.RootTimeoutTrigger provide() {
        return provideTimeoutTrigger(this.parentProvider.get());
    }

    public static ParentComponentFactory create(javax.inject.Provider<PerformanceClock> provider) {
        return new ParentComponentFactory(provider);
    }

    public static com.zalrilix.presidio.freight.root.RootTimeoutTrigger provideTimeoutTrigger(PerformanceClock clock) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.provideTimeoutTrigger(clock));
    }
}
