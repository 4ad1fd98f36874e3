package freight.storage;

import android.app.Application;

import app.flavor.AppInfo;
import bmh.d_2;
import bmh.f_2;
import bmv.a_2;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.keyvaluestore.core.Serializer;

/**
 * Builds the base key-value store from three injected providers. Nothing is cached here, so each
 * provide() call builds a new store.
 */
public final class BaseKeyValueStoreProvider implements d_2 {
  private final a_2<Application> applicationProvider;
  
  private final a_2<AppInfo> configProvider;
  
  private final a_2<Serializer> storeProvider;

  /**
   * Untyped entry point. Callers that need the LegacyKeyValueStore type use provide().
   */
  @Override
  public Object get() { return provide(); }
  
  public BaseKeyValueStoreProvider(a_2<Application> applicationProvider,
      a_2<AppInfo> configProvider, a_2<Serializer> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }
  
  public LegacyKeyValueStore provide() {
    // All three dependencies are fetched when provide() runs, not when this object is constructed.
    return provideBaseKeyValueStore(applicationProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static BaseKeyValueStoreProvider create(a_2<Application> applicationProvider,
      a_2<AppInfo> configProvider, a_2<Serializer> storeProvider) {
    return new BaseKeyValueStoreProvider(applicationProvider, configProvider, storeProvider);
  }

  public static LegacyKeyValueStore provideBaseKeyValueStore(Application application, AppInfo config,
      Serializer store) {
    return f_2.b(KeyValueStoreFactory.createBaseKeyValueStore(application, config, store));
  }
}
