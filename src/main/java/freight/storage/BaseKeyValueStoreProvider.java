/*
 * Dagger factory for the base freight LegacyKeyValueStore. On each call, provide reads the
 * Application, AppInfo and Serializer from their providers and passes them to
 * KeyValueStoreFactory.createBaseKeyValueStore. Nothing is cached here, so every call runs that
 * factory method again. The static provideBaseKeyValueStore does the same with arguments already
 * in hand.
 */
package freight.storage;

import android.app.Application;

import app.flavor.AppInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

public final class BaseKeyValueStoreProvider implements Factory {
  private final Provider<Application> applicationProvider;
  
  private final Provider<AppInfo> configProvider;
  
  private final Provider<Serializer> storeProvider;

  /**
   * Untyped Factory entry point that returns exactly what provide does.
   */
  @Override
  public Object get() { return provide(); }
  
  public BaseKeyValueStoreProvider(Provider<Application> applicationProvider,
      Provider<AppInfo> configProvider, Provider<Serializer> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }
  
  public LegacyKeyValueStore provide() {
    return provideBaseKeyValueStore(applicationProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static BaseKeyValueStoreProvider create(Provider<Application> applicationProvider,
      Provider<AppInfo> configProvider, Provider<Serializer> storeProvider) {
    return new BaseKeyValueStoreProvider(applicationProvider, configProvider, storeProvider);
  }

  public static LegacyKeyValueStore provideBaseKeyValueStore(Application application, AppInfo config,
      Serializer store) {
    // checkNotNullFromProvides throws NullPointerException if the factory method returns null.
    return Preconditions.checkNotNullFromProvides(KeyValueStoreFactory.createBaseKeyValueStore(application, config, store));
  }
}
