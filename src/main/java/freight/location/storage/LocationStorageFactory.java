/*
 * Dagger factory for LocationStorage. It pulls the key-value store from its provider and delegates
 * construction to StorageModule. A null result is rejected by checkNotNull.
 */
package freight.location.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;

public final class LocationStorageFactory implements Factory<LocationStorage> {
  private final StorageModule module;

  private final Provider<LegacyKeyValueStore> storeProvider;

  public LocationStorageFactory(StorageModule module, Provider<LegacyKeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public LocationStorage get() {
    // Resolves the store provider on every call, so each get builds a new LocationStorage around
    // whatever store that provider returns.
    return provideLocationStorage(module, storeProvider.get());
  }

  public static LocationStorageFactory create(StorageModule module,
      Provider<LegacyKeyValueStore> storeProvider) {
    return new LocationStorageFactory(module, storeProvider);
  }

  public static LocationStorage provideLocationStorage(StorageModule instance,
      LegacyKeyValueStore store) {
    return Preconditions.checkNotNull(instance.createLocationStorage(store));
  }
}
