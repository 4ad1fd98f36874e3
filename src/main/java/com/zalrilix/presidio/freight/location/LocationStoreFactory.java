package com.zalrilix.presidio.freight.location;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

import location.LocationSource;

/**
 * Builds the LocationSource from a LegacyKeyValueStore. The key-value store provider is resolved
 * again on every get(), and nothing is cached here.
 */
public final class LocationStoreFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;
    private final javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider;

    @Override
    public Object get() {
        return provideStore();
    }

    public LocationStoreFactory(FreightLocationModule module, javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider) {
        this.module = module;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public LocationSource provideStore() {
        return provideStore(this.module, this.keyValueStoreProvider.get());
    }

    public static LocationStoreFactory create(FreightLocationModule module, javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider) {
        return new LocationStoreFactory(module, keyValueStoreProvider);
    }

    /**
     * Static form usable without a factory. The module alone decides how the key-value store
     * becomes a LocationSource.
     */
    public static LocationSource provideStore(FreightLocationModule instance, LegacyKeyValueStore keyValueStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationStore(keyValueStore));
    }
}
