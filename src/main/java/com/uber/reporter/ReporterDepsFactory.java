/*
 * Creates a new DefaultCachedParameterStore, typed as CachedParameterStore, around the given
 * ParameterProvider on every create call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class ReporterDepsFactory {
    public static final ReporterDepsFactory INSTANCE = new ReporterDepsFactory();

    private ReporterDepsFactory() {
    }

    public static final CachedParameterStore create(ParameterProvider gondola) {
        return new DefaultCachedParameterStore(gondola);
    }
}
