/*
 * Static entry point that returns a new MobileParametersImpl backed by the given provider on every
 * call.
 */
package app.mobileconfig;

import app.parameters2.ParameterProvider;

public class MobileParametersFactory {
    public static MobileParameters create(ParameterProvider provider) {
        return new MobileParametersImpl(provider);
    }
}
