package app.map.usage;

/**
 * Receives the map provider each map switches to (MapProviderController posts here).
 */
public interface MapProviderUsageSink {
    void post(MapProviderUsage usage);
}
