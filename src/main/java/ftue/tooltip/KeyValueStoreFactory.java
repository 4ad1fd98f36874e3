/*
 * Dagger factory that opens the key-value store behind TooltipStore. Each get pulls the
 * Application, AppInfo and Serializer from their providers and hands them to
 * TooltipModule.provideKeyValueStore. The static create and provideKeyValueStore methods let
 * callers build the factory or the store without an instance.
 */
package ftue.tooltip;

import android.app.Application;

import app.flavor.AppInfo;

import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeyValueStoreFactory implements Factory {

    private final TooltipModule module;
    private final Provider<Application> appProvider;
    private final Provider<AppInfo> configProvider;
    /**
     * Despite its name, this provider supplies the Serializer that is passed through to the store
     * builder.
     */
    private final Provider<Serializer> storeBuilderProvider;

    public KeyValueStoreFactory(TooltipModule module, Provider<Application> appProvider, Provider<AppInfo> configProvider, Provider<Serializer> storeBuilderProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.configProvider = configProvider;
        this.storeBuilderProvider = storeBuilderProvider;
    }

    public LegacyKeyValueStore getKeyValueStore () {
        // All three providers are queried on every call, and the module is asked for a store again
        // each time.
        return provideKeyValueStore(this.module, this.appProvider.get(), this.configProvider.get(), this.storeBuilderProvider.get());
    }

    @Override
    public Object get() {
        return this.getKeyValueStore();
    }

    public static KeyValueStoreFactory create (TooltipModule module, Provider<Application> appProvider, Provider<AppInfo> configProvider, Provider<Serializer> storeBuilderProvider) {
        return new KeyValueStoreFactory(module, appProvider, configProvider, storeBuilderProvider);
    }

    public static LegacyKeyValueStore provideKeyValueStore(TooltipModule instance, Application app, AppInfo buildContext, Serializer builderProvider) {
        LegacyKeyValueStore store = instance.provideKeyValueStore(app, buildContext, builderProvider);
        // A null result from the module becomes a NullPointerException here instead of reaching
        // TooltipStore.
        return Preconditions.checkNotNullFromProvides(store);
    }

}
