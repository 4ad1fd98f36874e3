/*
 * Holds one provider request as fields that are set once through create and never changed; only
 * the provider name is read back, and MapProviderUsage pairs the request with the MapProvider
 * chosen.
 */
package app.map.usage;

/**
 * A request to draw the map with a named provider, with where and why it was asked for.
 */
public final class MapProviderRequest {

    private final String providerName;
    private final String region;
    private final String key;
    private final String source;
    private final String reason;
    private final String details;

    private MapProviderRequest(String providerName, String region, String key, String source, String reason,
            String details) {
        this.providerName = providerName;
        this.region = region;
        this.key = key;
        this.source = source;
        this.reason = reason;
        this.details = details;
    }

    /**
     * The only way to build a request; each argument is stored as given, so any of them may be
     * null and none is trimmed or checked.
     */
    public static MapProviderRequest create(String providerName, String region, String key, String source,
            String reason, String details) {
        return new MapProviderRequest(providerName, region, key, source, reason, details);
    }

    public String getProviderName() {
        return providerName;
    }
}
