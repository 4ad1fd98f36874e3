/*
 * Declares two boolean flags for the reporter and builds an implementation of them from a
 * Parameters source through ParametersFactory.
 */
package com.uber.reporter;

import com.uber.parameters.models.BoolParameter;

import factory.ParametersFactory;

import parameters.Parameters;

public interface ReporterParameters {
    BoolParameter dropEventMonitorOn();

    BoolParameter unknownNetworkErrorOn();

    static ReporterParameters create(Parameters parameters) {
        return ParametersFactory.create(ReporterParameters.class, parameters);
    }
}
