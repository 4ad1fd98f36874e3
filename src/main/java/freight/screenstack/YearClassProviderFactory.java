/*
 * Backs YearClassProvider.create, and each call returns a new DefaultYearClassProvider.
 */
package freight.screenstack;

import app.parameters2.ParameterProvider;

public class YearClassProviderFactory {
    public static YearClassProvider create(ParameterProvider parameterProvider) {
        return new DefaultYearClassProvider(parameterProvider);
    }
}
