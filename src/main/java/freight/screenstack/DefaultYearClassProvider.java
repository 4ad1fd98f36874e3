/*
 * Supplies the screen stack's minimum device year class as a double parameter read through the
 * given ParameterProvider, with 2013.0 as the default handed to DoubleParameter.create.
 */
package freight.screenstack;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.DoubleParameter;

public class DefaultYearClassProvider implements YearClassProvider {
    private final ParameterProvider parameters;

    public DefaultYearClassProvider(ParameterProvider parameters) {
        this.parameters = parameters;
    }

    @Override
    public DoubleParameter getMinimumYearClass() {
        return DoubleParameter.create(
                parameters,
                "freight_mobile",
                "freight_screen_stack_minimum_year_class",
                2013.0);
    }
}
