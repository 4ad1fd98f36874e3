/*
 * Static helper that wraps a parameter provider in ReporterParametersImpl2 and returns it as
 * ReporterParameters4, creating a new wrapper on each call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class ReporterQueueFactory {

    private ReporterQueueFactory() {}

    public static final ReporterQueueFactory INSTANCE = new ReporterQueueFactory();
    public static final ReporterParameters4 create(ParameterProvider params) {
        return new ReporterParametersImpl2(params);
    }
}
