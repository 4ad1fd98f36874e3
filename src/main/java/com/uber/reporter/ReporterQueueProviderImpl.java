package com.uber.reporter;

import app.parameters2.ParameterProvider;

/**
 * factoryProvider supplies the ParameterProvider and storeProvider the BoolParameterChecker. Each
 * get() fetches both and builds a new ReporterFlags from them.
 */
public final class ReporterQueueProviderImpl implements bmh.d_2<ReporterFlags> {

    private final bmv.a_2<ParameterProvider> factoryProvider;


    private final bmv.a_2<BoolParameterChecker> storeProvider;

    public ReporterQueueProviderImpl(bmv.a_2<ParameterProvider> factoryProvider, bmv.a_2<BoolParameterChecker> storeProvider) {
        this.factoryProvider = factoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ReporterFlags get() {
        return newInstance(factoryProvider.get(), storeProvider.get());
    }

    public static ReporterQueueProviderImpl of(bmv.a_2<ParameterProvider> factoryProvider, bmv.a_2<BoolParameterChecker> storeProvider) {
        return new ReporterQueueProviderImpl(factoryProvider, storeProvider);
    }

    public static ReporterFlags newInstance(ParameterProvider parameterProvider, BoolParameterChecker parameterChecker) {
        return new ReporterFlags(parameterProvider, parameterChecker);
    }
}
