/*
 * Backs each reporter flag with a BoolParameter read from the wrapped Parameters provider, under
 * one shared namespace and a key per flag; each call asks BoolParameter.create again instead of
 * keeping the result.
 */
package com.uber.reporter;

import com.uber.parameters.models.BoolParameter;

import parameters.Parameters;

public class ReporterParametersImpl implements ReporterParameters {
    private final Parameters provider;

    public ReporterParametersImpl(Parameters provider) {
        this.provider = provider;
    }

    @Override
    public BoolParameter dropEventMonitorOn() {
        return BoolParameter.create(this.provider, "mobile_data_platform_mobile", "drop_event_monitor_on");
    }

    @Override
    public BoolParameter unknownNetworkErrorOn() {
        return BoolParameter.create(this.provider, "mobile_data_platform_mobile", "unknown_network_error_on");
    }
}
