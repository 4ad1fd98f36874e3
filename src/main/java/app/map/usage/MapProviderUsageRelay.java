package app.map.usage;

/**
 * The logged-in scope's one MapProviderUsageSink, shared by every map screen under it.
 */
public class MapProviderUsageRelay implements MapProviderUsageSink {
}
