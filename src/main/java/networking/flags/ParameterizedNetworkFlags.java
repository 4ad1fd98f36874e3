/*
 * Implements NetworkFlags by creating boolean parameters from the stored provider, all under one
 * fixed namespace.
 */
package networking.flags;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public class ParameterizedNetworkFlags implements NetworkFlags {

    private final String PLATFORM_NAME = "networking_platform_mobile";

    private final ParameterProvider parameterStore;

    public ParameterizedNetworkFlags(ParameterProvider parameterStore) {
        this.parameterStore = parameterStore;
    }

    /**
     * Whether network latency classification logging is enabled.
     */
    @Override
    public BoolParameter latencyLogging() {
        // A new BoolParameter is created on each call, and the namespace and key together identify
        // the latency logging flag.
        return BoolParameter.create(parameterStore, PLATFORM_NAME, "mpn_network_latency_classification_logging_enable");
    }
}
