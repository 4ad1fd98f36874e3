/*
 * Static helper that wraps a parameter provider in MobileDataParameterProvider and returns it as
 * ReporterParameters3, creating a new one on each call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class ReporterStoreFactory {

    private ReporterStoreFactory() {}

    public static final ReporterStoreFactory INSTANCE = new ReporterStoreFactory();
    public static final ReporterParameters3 create(ParameterProvider params) {
        return new MobileDataParameterProvider(params);
    }
}
