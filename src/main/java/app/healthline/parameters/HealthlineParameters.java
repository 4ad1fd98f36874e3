/*
 * Typed healthline settings read through a ParameterProvider: fifteen boolean and five long
 * parameters, numbered first to fifteenth and first to fifth. Creation goes from create through
 * the singleton Factory to HealthlineParametersFactory.createParameters, which builds a new object
 * on each call.
 */
package app.healthline.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface HealthlineParameters {
    Factory FACTORY = Factory.INSTANCE;

    static HealthlineParameters create(ParameterProvider parameterProvider) {
        return FACTORY.create(parameterProvider);
    }

    /**
     * The private constructor keeps INSTANCE as the only Factory; it holds no state and only
     * forwards the provider.
     */
    final class Factory {
        static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final HealthlineParameters create(ParameterProvider parameterProvider) {
            return HealthlineParametersFactory.createParameters(parameterProvider);
        }
    }

    BoolParameter getFirstBoolParameter();

    BoolParameter getSecondBoolParameter();

    BoolParameter getThirdBoolParameter();

    BoolParameter getFourthBoolParameter();

    BoolParameter getFifthBoolParameter();

    BoolParameter getSixthBoolParameter();

    BoolParameter getSeventhBoolParameter();

    BoolParameter getEighthBoolParameter();

    BoolParameter getNinthBoolParameter();

    BoolParameter getTenthBoolParameter();

    BoolParameter getEleventhBoolParameter();

    BoolParameter getTwelfthBoolParameter();

    BoolParameter getThirteenthBoolParameter();

    BoolParameter getFourteenthBoolParameter();

    BoolParameter getFifteenthBoolParameter();

    LongParameter getFirstLongParameter();

    LongParameter getSecondLongParameter();

    LongParameter getThirdLongParameter();

    LongParameter getFourthLongParameter();

    LongParameter getFifthLongParameter();
}
