/*
 * Three protocol labels, HTTP2, HTTP3 and UNKNOWN, plus a Kotlin EnumEntries list built once from
 * values() when the class loads.
 */
package app.network.metrics;

public enum ProtocolVersion {
    HTTP2,
    HTTP3,
    UNKNOWN;
    
    private static final kotlin.enums.EnumEntries<ProtocolVersion> protocolRegistry;

    static {
        protocolRegistry = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
