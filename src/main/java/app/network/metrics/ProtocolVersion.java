package app.network.metrics;

public enum ProtocolVersion {
    HTTP2,
    HTTP3,
    UNKNOWN;
    
    private static final bnd.a_2 protocolRegistry;

    static {
        // This receives every constant in declaration order, so adding or reordering constants
        // changes its input.
        protocolRegistry = bnd.b_2.a((Enum[]) values());
    }
}
