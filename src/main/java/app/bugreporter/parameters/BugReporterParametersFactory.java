/*
 * Builds a new BugReporterParametersImpl for each provider passed in; INSTANCE carries no state,
 * since createParameters is static.
 */
package app.bugreporter.parameters;

import app.parameters2.ParameterProvider;

public final class BugReporterParametersFactory {
    public static final BugReporterParametersFactory INSTANCE = new BugReporterParametersFactory();

    private BugReporterParametersFactory() {
    }

    public static final BugReporterParameters createParameters(ParameterProvider parameterProvider) {
        return new BugReporterParametersImpl(parameterProvider);
    }
}
