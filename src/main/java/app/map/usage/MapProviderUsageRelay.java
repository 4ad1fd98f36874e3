package app.map.usage;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * The logged-in scope's one MapProviderUsageSink, shared by every map screen under it; it keeps
 * the latest usage posted.
 */
public class MapProviderUsageRelay implements MapProviderUsageSink {
    private final BehaviorRelay<MapProviderUsage> usages = BehaviorRelay.create();

    @Override
    public void post(MapProviderUsage usage) {
        usages.accept(usage);
    }
}
