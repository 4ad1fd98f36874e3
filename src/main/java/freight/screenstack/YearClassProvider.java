package freight.screenstack;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.DoubleParameter;

/**
 * Returns year class parameters for Screen Stack feature.
 *
 */
public interface YearClassProvider {
    /**
     * @return {@link DoubleParameter} for minimum year class.
     */
    DoubleParameter getMinimumYearClass();

    /**
     * Delegates to YearClassProviderFactory, which always builds a DefaultYearClassProvider.
     */
    static YearClassProvider create(ParameterProvider parameterProvider) {
        return YearClassProviderFactory.create(parameterProvider);
    }
}
