/*
 * Builds a fresh ExperimentParametersImpl around the given ParameterProvider;
 * ExperimentParameters.create routes through it.
 */
package app.parameters;

import app.parameters2.ParameterProvider;

public class ParameterFactory {
    public static ExperimentParameters create(ParameterProvider parameterProvider) {
        return new ExperimentParametersImpl(parameterProvider);
    }
}
