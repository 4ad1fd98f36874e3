/*
 * Creates a new ReporterParametersImpl, typed as ReporterParameters, around the given
 * ParameterProvider on every create call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class PersistenceFactory {
    public static final PersistenceFactory INSTANCE = new PersistenceFactory();

    private PersistenceFactory() {
    }

    public static final ReporterParameters create(ParameterProvider gondola) {
        return new ReporterParametersImpl(gondola);
    }
}
