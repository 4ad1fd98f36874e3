/*
 * Static helper that wraps a parameter provider in CachedReporterParameters and returns it as
 * ReporterParameters2, creating a new wrapper on each call rather than sharing one.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class TransientMessageFactory {

    private TransientMessageFactory() {}

    public static final TransientMessageFactory INSTANCE = new TransientMessageFactory();
    public static final ReporterParameters2 create(ParameterProvider params) {
        return new CachedReporterParameters(params);
    }
}
