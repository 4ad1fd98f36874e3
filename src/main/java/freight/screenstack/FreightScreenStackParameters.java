package freight.screenstack;

import android.content.Context;

import app.experiment2.CachedExperiments;
import com.uber.parameters.models.BoolParameter;
import screenstack.ScreenStackParameters;

import java.util.Map;

/**
 * Screen stack parameters whose minimum year class comes from the user context of the cached
 * experiments, with a default of 2013.0.
 */
public class FreightScreenStackParameters extends ScreenStackParameters {

    /**
     * Creates the freight screen stack parameters, using the freight minimum year class.
     *
     * @param context         application context
     * @param parameters      cached experiments
     * @param boolParameters  boolean parameters of the screen stack
     */
    FreightScreenStackParameters(
            Context context,
            CachedExperiments parameters,
            Map<String, BoolParameter> boolParameters
    ) {
        // Each construction builds a new year class provider. That provider holds only the
        // parameter provider.
        super(
                context,
                parameters,
                boolParameters,
                YearClassProvider.create(parameters.getUserContext()).getMinimumYearClass());
    }
}
