/*
 * Builds ExperimentParameter2 instances as a MorpheusCacheFlagImpl wrapping the given
 * ParameterProvider; the static create needs no INSTANCE.
 */
package app.experiment2;

import app.parameters2.ParameterProvider;

public final class ExperimentParameterFactory {
    public static final ExperimentParameterFactory INSTANCE = new ExperimentParameterFactory();
    private ExperimentParameterFactory() {}

    public static final ExperimentParameter2 create(ParameterProvider parameterProvider) {
        return (ExperimentParameter2)(new MorpheusCacheFlagImpl(parameterProvider));
    }
}
