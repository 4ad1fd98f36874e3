package freight.storage;

import bmh.d_2;
import bmh.f_2;
import bmv.a_2;
import com.uber.keyvaluestore.core.Serializer;
import nx.e_2;

/**
 * Provides a Serializer built by createBackingStore, not a key-value store.
 */
public final class KeyValueStoreProvider implements d_2 {
  private final a_2<e_2> storeProvider;

  @Override
  public Object get() { return provide(); }
  
  public KeyValueStoreProvider(a_2<e_2> storeProvider) {
    this.storeProvider = storeProvider;
  }
  
  public Serializer provide() {
    // Each call builds a new serializer from the current dependency.
    return provideKeyValueStore(storeProvider.get());
  }

  public static KeyValueStoreProvider create(a_2<e_2> storeProvider) {
    return new KeyValueStoreProvider(storeProvider);
  }

  public static Serializer provideKeyValueStore(e_2 store) {
    return f_2.b(KeyValueStoreFactory.createBackingStore(store));
  }
}
