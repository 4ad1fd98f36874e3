/*
 * Dagger factory that builds a TooltipStore around the LegacyKeyValueStore from its provider, via
 * TooltipModule.provideStore. The static create and provideStore methods let callers build either
 * one without an instance.
 */
package ftue.tooltip;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

public final class TooltipStoreFactory implements dagger.internal.Factory {

    private final TooltipModule module;
    private final javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider;

    public TooltipStoreFactory (TooltipModule module, javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider) {
        this.module = module;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public TooltipStore getStore () {
        // Each call fetches the key-value store again and wraps it in a new TooltipStore.
        return provideStore(this.module, this.keyValueStoreProvider.get());
    }

    @Override
    public Object get() {
        return this.getStore();
    }

    public static TooltipStoreFactory create(TooltipModule module, javax.inject.Provider<LegacyKeyValueStore> keyValueStoreProvider) {
        return new TooltipStoreFactory(module, keyValueStoreProvider);
    }

    public static TooltipStore provideStore(TooltipModule instance, LegacyKeyValueStore keyValueStore) {
        TooltipStore provider = instance.provideStore(keyValueStore);
        // A null from the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    }
}
