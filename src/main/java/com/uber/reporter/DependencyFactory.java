/*
 * Creates a new ReporterParameterFactory, typed as DependencyHandle, from the given
 * ParameterProvider on every create call.
 */
package com.uber.reporter;

import app.parameters2.ParameterProvider;

public final class DependencyFactory {
    public static final DependencyFactory INSTANCE = new DependencyFactory();

    private DependencyFactory() {
    }

    public static final DependencyHandle create(ParameterProvider gondola) {
        return new ReporterParameterFactory(gondola);
    }
}
