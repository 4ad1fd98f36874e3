/*
 * Dagger factory for the Serializer that the base and experiment store providers take. On each
 * call, provide reads Gson from its provider and wraps it with
 * KeyValueStoreFactory.createBackingStore, which returns a GsonEncoder. A null result throws
 * NullPointerException through checkNotNullFromProvides.
 */
package freight.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.uber.keyvaluestore.core.Serializer;
import com.google.gson.Gson;

public final class KeyValueStoreProvider implements Factory {
  private final Provider<Gson> storeProvider;

  @Override
  public Object get() { return provide(); }
  
  public KeyValueStoreProvider(Provider<Gson> storeProvider) {
    this.storeProvider = storeProvider;
  }
  
  public Serializer provide() {
    return provideKeyValueStore(storeProvider.get());
  }

  public static KeyValueStoreProvider create(Provider<Gson> storeProvider) {
    return new KeyValueStoreProvider(storeProvider);
  }

  public static Serializer provideKeyValueStore(Gson store) {
    return Preconditions.checkNotNullFromProvides(KeyValueStoreFactory.createBackingStore(store));
  }
}
