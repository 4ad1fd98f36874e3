/*
 * Backs NetworkParameters with a ParameterProvider. Each getter builds a new parameter object on
 * every call from the store, the shared namespace networking_platform_mobile and its own key, so
 * nothing is cached here. The two string parameters also supply the default used when the store
 * holds no value.
 */
package app.grpc.tracing;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.StringParameter;

/**
 * Parameters for the network performance interceptor.
 */
public class NetworkParametersImpl implements NetworkParameters {
    private final ParameterProvider parameterStore;

    public NetworkParametersImpl(ParameterProvider parameterStore) {
        this.parameterStore = parameterStore;
    }

    @Override
    public BoolParameter getMultipleHeaderFixKillSwitch() {
        return BoolParameter.create(parameterStore,
                "networking_platform_mobile",
                "multiple_header_fix_kill_switch");
    }

    @Override
    public BoolParameter getMpnTracingEndpointConsolidation() {
        BoolParameter consolidationParam = BoolParameter.create(parameterStore,
                "networking_platform_mobile",
                "mpn_network_tracing_endpoint_consolidation");
        return consolidationParam;
    }

    @Override
    public BoolParameter getStandardizedTraceKeys() {
        return BoolParameter.create(parameterStore,
                "networking_platform_mobile",
                "enable_standardized_trace_keys");
    }

    /**
     * A list of URLs to exclude from performance logging.
     */
    @Override
    public StringParameter getUrlBlacklist() {
        return StringParameter.create(parameterStore,
                "networking_platform_mobile",
                "mpn_network_performance_interceptor_url_blacklist_url_blacklist",
                "");
    }

    @Override
    public StringParameter getConsolidationPaths() {
        // The default is a single comma-separated string of nine path fragments, each starting and
        // ending with a slash. The + joins are done at compile time into one constant.
        return StringParameter.create(
                parameterStore,
                "networking_platform_mobile",
                "mpn_network_tracing_endpoint_consolidation_paths",
                "/tile/v1/,"
                + "/style/,"
                + "/sprite/,"
                + "/glyph/,"
                + "/yandex/style/,"
                + "/google/style/,"
                + "/rt/msd/manifest2/,"
                + "/uber-common-public/,"
                + "/heatmap/tiles/"
        );
    }
}
