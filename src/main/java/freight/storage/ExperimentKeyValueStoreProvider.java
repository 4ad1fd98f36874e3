/*
 * Dagger factory for the freight experiments LegacyKeyValueStore, built the same way as the base
 * store but through KeyValueStoreFactory.createExperimentKeyValueStore. On every call, provide
 * reads its three dependencies from their providers and runs that factory method again. If the
 * file-backed store cannot be created, the factory logs the error and falls back to an in-memory
 * cache store, so provide still returns a store.
 */
package freight.storage;

import android.app.Application;

import app.flavor.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

public final class ExperimentKeyValueStoreProvider implements Factory {
  private final Provider<Application> applicationProvider;
  
  private final Provider<AppInfo> configProvider;
  
  private final Provider<Serializer> storeProvider;

  /**
   * Untyped Factory entry point that delegates to provide.
   */
  @Override
  public Object get() { return provide(); }
  
  public ExperimentKeyValueStoreProvider(Provider<Application> applicationProvider,
      Provider<AppInfo> configProvider, Provider<Serializer> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }
  
  public LegacyKeyValueStore provide() {
    return provideExperimentKeyValueStore(applicationProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static ExperimentKeyValueStoreProvider create(
      Provider<Application> applicationProvider, Provider<AppInfo> configProvider,
      Provider<Serializer> storeProvider) {
    return new ExperimentKeyValueStoreProvider(applicationProvider, configProvider, storeProvider);
  }

  public static LegacyKeyValueStore provideExperimentKeyValueStore(Application application,
      AppInfo config, Serializer store) {
    // checkNotNullFromProvides throws NullPointerException if the store is null.
    return Preconditions.checkNotNullFromProvides(KeyValueStoreFactory.createExperimentKeyValueStore(application, config, store));
  }
}
