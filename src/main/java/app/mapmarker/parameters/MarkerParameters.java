package app.mapmarker.parameters;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;

/**
 * Read-only set of marker parameters. Instances come from the static helpers below.
 */
public interface MarkerParameters  {
    BoolParameter getBoolParameter1();
    BoolParameter getBoolParameter2();
    BoolParameter getBoolParameter3();
    BoolParameter getBoolParameter4();
    BoolParameter getBoolParameter5();
    BoolParameter getBoolParameter6();
    BoolParameter getBoolParameter7();
    BoolParameter getBoolParameter8();
    BoolParameter getBoolParameter9();
    BoolParameter getBoolParameter10();
    BoolParameter getBoolParameter11();
    BoolParameter getBoolParameter12();

    DoubleParameter getDoubleParameter();

    /**
     * Creates a new parameter creator from the given provider.
     */
    static MarkerParameters create(ParameterProvider parameterProvider) {
        return MarkerParametersFactory.create(parameterProvider);
    }

    static MarkerParameters createDefault() {
        return MarkerParametersFactory.createDefault();
    }
}
