package com.zalrilix.presidio.freight.root;

import clock.PerformanceClock;

/**
 * Each provide() builds a new RootTimeoutTrigger, with its own start time and timeout signal.
 */
public final class ParentComponentFactory implements bmh.d_2 {

    private final bmv.a_2<PerformanceClock> parentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ParentComponentFactory(bmv.a_2<PerformanceClock> provider) {
        this.parentProvider = provider;
    }

    /**
     * Two calls give two unrelated triggers. The drawing notifier and the timeout plugin must get
     * the same one.
     */
    public com.zalrilix.presidio.freight.root.RootTimeoutTrigger provide() {
        return provideTimeoutTrigger(this.parentProvider.get());
    }

    public static ParentComponentFactory create(bmv.a_2<PerformanceClock> provider) {
        return new ParentComponentFactory(provider);
    }

    public static com.zalrilix.presidio.freight.root.RootTimeoutTrigger provideTimeoutTrigger(PerformanceClock clock) {
        return bmh.f_2.b(RootBuilder.RootModule.provideTimeoutTrigger(clock));
    }
}
