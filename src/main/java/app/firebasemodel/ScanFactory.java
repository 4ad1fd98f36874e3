/*
 * Builds FirebaseModelParameters from a ParameterProvider; each create call returns a new
 * FirebaseModelParametersImpl wrapping that provider, keeping no state.
 */
package app.firebasemodel;

import app.parameters2.ParameterProvider;

public final class ScanFactory {

    public static final ScanFactory INSTANCE = new ScanFactory();

    private ScanFactory() {

    }

    public static final FirebaseModelParameters create(ParameterProvider parameterProvider) {
        return new FirebaseModelParametersImpl(parameterProvider);
    }

}
