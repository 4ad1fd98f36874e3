/*
 * Static helper that wraps a parameter provider in WorkerParametersImpl and returns it as
 * WorkerParameters2, creating a new wrapper on each call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class ReporterSchedulerFactory {

    private ReporterSchedulerFactory() {}

    public static final ReporterSchedulerFactory INSTANCE = new ReporterSchedulerFactory();
    public static final WorkerParameters2 create(ParameterProvider params) {
        return new WorkerParametersImpl(params);
    }
}
