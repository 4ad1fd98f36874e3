package com.uber.reporter;

import app.reporter.RolledOutXpMatcher;

/**
 * factory supplies the LoggingConfigSource and queueProvider the RolledOutXpMatcher. Each get()
 * fetches both and builds a new BoolParameterChecker.
 */
public final class ReporterStoreProvider implements bmh.d_2<BoolParameterChecker> {
    private final bmv.a_2<LoggingConfigSource> factory;


    private final bmv.a_2<RolledOutXpMatcher> queueProvider;

    public ReporterStoreProvider(bmv.a_2<LoggingConfigSource> factory, bmv.a_2<RolledOutXpMatcher> queueProvider) {
        this.factory = factory;
        this.queueProvider = queueProvider;
    }

    @Override
    public BoolParameterChecker get() {
        return newInstance(factory.get(), queueProvider.get());
    }

    public static ReporterStoreProvider of(bmv.a_2<LoggingConfigSource> factory, bmv.a_2<RolledOutXpMatcher> queueProvider) {
        return new ReporterStoreProvider(factory, queueProvider);
    }

    public static BoolParameterChecker newInstance(LoggingConfigSource loggingConfigSource, RolledOutXpMatcher rolledOutXpMatcher) {
        return new BoolParameterChecker(loggingConfigSource, rolledOutXpMatcher);
    }
}
