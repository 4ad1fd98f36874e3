/*
 * Dagger factory for BoolParameterChecker, built from a LoggingConfigSource and a
 * RolledOutXpMatcher that are fetched from their providers on each get.
 */
package com.uber.reporter;

import app.reporter.RolledOutXpMatcher;

public final class ReporterStoreProvider implements dagger.internal.Factory<BoolParameterChecker> {
    /**
     * The names do not match the types: factory supplies the LoggingConfigSource and queueProvider
     * the RolledOutXpMatcher.
     */
    private final javax.inject.Provider<LoggingConfigSource> factory;


    private final javax.inject.Provider<RolledOutXpMatcher> queueProvider;

    public ReporterStoreProvider(javax.inject.Provider<LoggingConfigSource> factory, javax.inject.Provider<RolledOutXpMatcher> queueProvider) {
        this.factory = factory;
        this.queueProvider = queueProvider;
    }

    @Override
    public BoolParameterChecker get() {
        return newInstance(factory.get(), queueProvider.get());
    }

    public static ReporterStoreProvider of(javax.inject.Provider<LoggingConfigSource> factory, javax.inject.Provider<RolledOutXpMatcher> queueProvider) {
        return new ReporterStoreProvider(factory, queueProvider);
    }

    /**
     * Passes the config source first and the matcher second; each call yields a new checker.
     */
    public static BoolParameterChecker newInstance(LoggingConfigSource loggingConfigSource, RolledOutXpMatcher rolledOutXpMatcher) {
        return new BoolParameterChecker(loggingConfigSource, rolledOutXpMatcher);
    }
}
