/*
 * Dagger factory for ReporterFlags: it builds flags, not a queue, from a parameter provider and a
 * BoolParameterChecker, fetching both from their providers on each get.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class ReporterQueueProviderImpl implements dagger.internal.Factory<ReporterFlags> {

    /**
     * Despite the names, factoryProvider yields the ParameterProvider and storeProvider the
     * BoolParameterChecker.
     */
    private final javax.inject.Provider<ParameterProvider> factoryProvider;


    private final javax.inject.Provider<BoolParameterChecker> storeProvider;

    public ReporterQueueProviderImpl(javax.inject.Provider<ParameterProvider> factoryProvider, javax.inject.Provider<BoolParameterChecker> storeProvider) {
        this.factoryProvider = factoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ReporterFlags get() {
        return newInstance(factoryProvider.get(), storeProvider.get());
    }

    public static ReporterQueueProviderImpl of(javax.inject.Provider<ParameterProvider> factoryProvider, javax.inject.Provider<BoolParameterChecker> storeProvider) {
        return new ReporterQueueProviderImpl(factoryProvider, storeProvider);
    }

    /**
     * Creates a new ReporterFlags on each call; nothing is cached here.
     */
    public static ReporterFlags newInstance(ParameterProvider parameterProvider, BoolParameterChecker parameterChecker) {
        return new ReporterFlags(parameterProvider, parameterChecker);
    }
}
