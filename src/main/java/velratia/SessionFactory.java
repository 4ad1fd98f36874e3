/*
 * Builds CameraUpdateLoggingParameters from a ParameterProvider; each create call returns a new
 * CameraUpdateLoggingParameterImpl and keeps no state.
 */
package velratia;

import app.parameters2.ParameterProvider;

public final class SessionFactory {

    public static final SessionFactory INSTANCE = new SessionFactory();

    private SessionFactory() {

    }

    public static final CameraUpdateLoggingParameters create(ParameterProvider parameterProvider) {
        return new CameraUpdateLoggingParameterImpl(parameterProvider);
    }

}
