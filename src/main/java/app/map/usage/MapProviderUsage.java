package app.map.usage;

/**
 * The provider a map switched to, with the request that made it switch.
 */
public final class MapProviderUsage {

    private final MapProvider provider;
    private final MapProviderRequest request;

    public MapProviderUsage(MapProvider provider, MapProviderRequest request) {
        this.provider = provider;
        this.request = request;
    }
}
