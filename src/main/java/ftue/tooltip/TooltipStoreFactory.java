package ftue.tooltip;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;

/**
 * Supplies a TooltipStore built by TooltipModule around the key-value store.
 */
public final class TooltipStoreFactory implements bmh.d_2 {

    private final TooltipModule module;
    private final bmv.a_2<LegacyKeyValueStore> keyValueStoreProvider;

    public TooltipStoreFactory (TooltipModule module, bmv.a_2<LegacyKeyValueStore> keyValueStoreProvider) {
        this.module = module;
        this.keyValueStoreProvider = keyValueStoreProvider;
    }

    public TooltipStore getStore () {
        // The key-value store provider is resolved on every call.
        return provideStore(this.module, this.keyValueStoreProvider.get());
    }

    @Override
    public Object get() {
        return this.getStore();
    }

    public static TooltipStoreFactory create(TooltipModule module, bmv.a_2<LegacyKeyValueStore> keyValueStoreProvider) {
        return new TooltipStoreFactory(module, keyValueStoreProvider);
    }

    public static TooltipStore provideStore(TooltipModule instance, LegacyKeyValueStore keyValueStore) {
        TooltipStore provider = instance.provideStore(keyValueStore);
        return bmh.f_2.b(provider);
    }
}
