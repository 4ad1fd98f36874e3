/*
 * Dagger factory for the key-value store. It resolves the application, app info and serializer
 * providers, then delegates to StorageModule.createStore. A null store is rejected by
 * checkNotNull.
 */
package freight.location.storage;

import android.app.Application;

import app.flavor.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

public final class StoreFactory implements Factory<LegacyKeyValueStore> {
  private final StorageModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppInfo> configProvider;

  private final Provider<Serializer> storeConfigProvider;

  public StoreFactory(StorageModule module, Provider<Application> applicationProvider,
      Provider<AppInfo> configProvider, Provider<Serializer> storeConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeConfigProvider = storeConfigProvider;
  }

  @Override
  public LegacyKeyValueStore get() {
    // All three providers are resolved on every get. Whether the same store comes back each time
    // depends on the module and on the scoping of these providers.
    return provideStore(module, applicationProvider.get(), configProvider.get(), storeConfigProvider.get());
  }

  public static StoreFactory create(StorageModule module,
      Provider<Application> applicationProvider, Provider<AppInfo> configProvider,
      Provider<Serializer> storeConfigProvider) {
    return new StoreFactory(module, applicationProvider, configProvider, storeConfigProvider);
  }

  public static LegacyKeyValueStore provideStore(StorageModule instance, Application context,
      AppInfo config, Serializer storeConfig) {
    // The arguments go to createStore in order: the application as context, the app info for its
    // debug flag, and the serializer as the fallback serializer.
    return Preconditions.checkNotNull(instance.createStore(context, config, storeConfig));
  }
}
