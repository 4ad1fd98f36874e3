package app.experiment3;

import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import experiment.state.ExperimentState;

/**
 * An implementation of {@link InstanceFactory} that builds the {@link ExperimentState} store.
 */
public final class CacheStore_Factory implements InstanceFactory<ExperimentState> {

    @Override
    public ExperimentState get() {
        return newInstance();
    }


    private final ValueProvider<LegacyKeyValueStore> keyValueStoreProvider;

    public CacheStore_Factory(ValueProvider<LegacyKeyValueStore> keyValueStoreProvider) {

        this.keyValueStoreProvider = keyValueStoreProvider;
    }



    /**
     * Every call wraps the resolved key value store in a new CacheStore. Instances share state
     * only through that underlying store.
     */
    public ExperimentState newInstance() {

        // The result of "get()" from the provider is passed to "provideCacheStore".
        return provideCacheStore(keyValueStoreProvider.get());
    }



    public static CacheStore_Factory create(ValueProvider<LegacyKeyValueStore> keyValueStoreProvider) {
        return new CacheStore_Factory(keyValueStoreProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideCacheStore(LegacyKeyValueStore)} is checked to be non-null.
     */
    public static ExperimentState provideCacheStore(LegacyKeyValueStore keyValueStoreProvider) {

        return NullChecks.checkNotNull(ExperimentModule.provideCacheStore(keyValueStoreProvider));
    }
}
