package app.parameters4;

import app.parameters2.ParameterProvider;

/**
 * Factory for {@link ParameterSet}
 */
public class ParameterSetFactory {

    /**
     * @param parameterProvider source for the parameters
     * @return the {@link ParameterSet}
     */
    public static ParameterSet create(ParameterProvider parameterProvider) {
        // Returns a new ParameterSetImpl on every call, so callers never share an instance.
        return new ParameterSetImpl(parameterProvider);
    }

}
