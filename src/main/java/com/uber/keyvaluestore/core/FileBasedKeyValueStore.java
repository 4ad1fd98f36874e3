/*
 * Keeps a MemoryCache in front of a disk-backed KeyValueStore: accepted writes go to the cache and
 * then to the disk store, and reads check the cache first, fall back to disk, and copy non-null
 * results into the cache. Keys whose type is a boxed primitive are not stored under their own key;
 * their values live inside one HashMap per type, stored under a CollectionKey and indexed by the
 * string from keyFor. The Builder collects the stores and options, and the constructor resolves
 * defaults for anything left null. Async getters run on the io scheduler, and the blocking getters
 * wrap them. Errors go through reportError, which publishes a StoreEvent when the event stream
 * exists and rethrows when the store was built to crash on errors.
 */
package com.uber.keyvaluestore.core;

import android.content.Context;
import android.os.Looper;

import androidx.core.util.Consumer;

import app.feature.flags.FeatureFlags;

import app.keyvalue.events.KeyValueReader;
import app.keyvalue.events.KeyValueStream;
import app.keyvalue.events.KeyValueWriter;

import com.squareup.moshi.Types;

import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import com.google.common.collect.ImmutableMap;

/**
 * Key value store that keeps values in a memory cache in front of a disk store. Ints, longs and
 * booleans are kept in one map per type, stored under a {@link CollectionKey}.
 */
@Deprecated
public class FileBasedKeyValueStore implements LegacyKeyValueStore {

  public static Builder create(File file, String name, Serializer serializer) throws StoreException {
    // Passes null disk storage and null flags, and uses the 5 MiB default cache from
    // createDefaultCache.
    return create(file, name, serializer, (DiskStorage) null, null);
  }

  public static Builder createOrFallback(
      File file,
      String name,
      Serializer serializer,
      MemoryCache fallback,
      Consumer<StoreException> onError) {
    // If the disk-backed store cannot be opened, the error goes to onError (when one is given) and
    // a memory-only builder over the fallback cache is returned instead, so callers always get a
    // usable Builder.
    try {
      return create(file, name, serializer, null, null, fallback);
    } catch (StoreException e) {
      if (onError != null) {
        onError.accept(e);
      }

      return createWithCache(fallback);
    }
  }

  private static Builder create(
      File file,
      String name,
      Serializer serializer,
      DiskStorage diskStorage,
      FeatureFlags featureFlags)
      throws StoreException {
    return create(file, name, serializer, diskStorage, featureFlags, createDefaultCache());
  }

  private static Builder create(
      File file,
      String name,
      Serializer serializer,
      DiskStorage diskStorage,
      FeatureFlags featureFlags,
      MemoryCache cache)
      throws StoreException {
    // The same cache instance goes both into the disk-backed store and into the Builder.
    return of(new KeyValueStoreImpl(file, name, serializer, cache, diskStorage, featureFlags), cache);
  }

  /**
   * Creates a store with only a memory cache and no disk backing.
   *
   * @deprecated uses {@link InMemoryCache#createUnbounded()} as the memory cache.
   */
  @Deprecated
  public static Builder createDefault() {
    return of(KeyValueStore.NO_OP, InMemoryCache.createUnbounded());
  }

  /**
   * Generate a store with a default size-scaling memory cache. No disk cache.
   *
   * @see InMemoryCache#create(Context)
   */
  public static Builder createForContext(Context context) {
    return of(KeyValueStore.NO_OP, InMemoryCache.create(context));
  }

  /**
   * Create a store with only a memory cache
   *
   * @param cache Any memory cache implementation
   * @return A store built against the cache
   */
  public static Builder createWithCache(MemoryCache cache) {
    return of(KeyValueStore.NO_OP, cache);
  }

  /**
   * Create a store with arbitrary implementation. Writes go to both the disk store and the memory
   * cache.
   */
  public static Builder of(KeyValueStore disk, MemoryCache cache) {
    return new Builder(disk, cache);
  }

  /**
   * The prefix annotation makes keyFor qualify these keys, so the per-type maps get stored under
   * prefixed names.
   */
  @StoreKeyPrefix(prefix = "filebasekeyvaluestore-collection")
  enum CollectionKey implements StoreKey {
    /**
     * Each constant carries the parameterized HashMap<String, X> type of the map it names,
     * returned from type() so the stores know what they hold.
     */
    BOOL_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Boolean.class)),
    DOUBLE_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Double.class)),
    FLOAT_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Float.class)),
    INT_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Integer.class)),
    LONG_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Long.class)),
    SHORT_HASH_MAP_FILE_NAME(Types.newParameterizedType(HashMap.class, String.class, Short.class));

    private final Type type;

    CollectionKey(Type type) {
      this.type = type;
    }

    @Override
    public Type type() {
      return type;
    }
  }

  /**
   * Maps a key's value type to the collection that holds values of that type. Keys whose type is
   * not listed here are stored under their own key.
   */
  private static final ImmutableMap<Type, CollectionKey> FILE_NAMES =
      new ImmutableMap.Builder<Type, CollectionKey>()
          .put(Boolean.class, CollectionKey.BOOL_HASH_MAP_FILE_NAME)
          .put(Double.class, CollectionKey.DOUBLE_HASH_MAP_FILE_NAME)
          .put(Float.class, CollectionKey.FLOAT_HASH_MAP_FILE_NAME)
          .put(Integer.class, CollectionKey.INT_HASH_MAP_FILE_NAME)
          .put(Long.class, CollectionKey.LONG_HASH_MAP_FILE_NAME)
          .put(Short.class, CollectionKey.SHORT_HASH_MAP_FILE_NAME)
          .build();

  private final MemoryCache memoryCache;
  private final KeyValueStore diskStore;
  private final boolean throwOnError;
  private final ObjectValidator validator;
  private final FeatureFlags featureFlags;
  /**
   * Thread compared against the caller in checkSyncThread to detect blocking reads on the UI
   * thread.
   */
  private final Thread mainThread;

  /**
   * Both fields are null unless feature flags were enabled at construction. Every use checks for
   * null first.
   */
  private final KeyValueReader reader;
  private final KeyValueWriter writer;

  FileBasedKeyValueStore(Builder b) {
    diskStore = b.disk;
    memoryCache = b.cache;
    throwOnError = b.crashOnError;
    // Null builder options fall back to ObjectValidator.DEFAULT and FeatureFlags.INSTANCE.
    validator = b.validator == null ? ObjectValidator.DEFAULT : b.validator;
    featureFlags = b.featureFlags == null ? FeatureFlags.INSTANCE : b.featureFlags;

    Thread mainThread;
    try {
      // A supplier that throws falls back to the Android main looper's thread, so construction
      // never fails here.
      mainThread =
          b.mainThreadSupplier != null
              ? b.mainThreadSupplier.call()
              : Looper.getMainLooper().getThread();
    } catch (Exception e) {
      mainThread = Looper.getMainLooper().getThread();
    }
    this.mainThread = mainThread;

    // One KeyValueStream serves as both reader and writer and merges the change streams of the
    // cache and the disk store, so a single stream carries all store events.
    if (featureFlags.isEnabled()) {
      KeyValueStream stream = new KeyValueStream();
      reader = stream;
      writer = stream;
      writer.merge(memoryCache.observeChanges());
      writer.merge(diskStore.observeChanges());
    } else {
      reader = null;
      writer = null;
    }
  }

  /** Clears both the memory cache and the disk store. */
  public synchronized Completable clear(Scheduler scheduler) {
    // The synchronized lock covers only building the Completable. clearAll runs later on an io
    // thread, and results are delivered on the caller's scheduler.
    return Completable.fromAction(this::clearAll)
        .subscribeOn(Schedulers.io())
        .observeOn(scheduler);
  }

  private void clearAll() throws Exception {
    // Because of short-circuit evaluation, the disk store is cleared only when the memory clear
    // returned true. Either failure publishes one StoreException event.
    if (!memoryCache.clear() || !diskStore.clear()) {
      if (writer != null) {
        writer.write(new StoreEvent(new StoreException("Failed to clear KV Store")));
      }
    }
  }

  /** Removes a single key from both stores. */
  @Override
  public void delete(StoreKey key) {
    Type type = key.type();
    // A key whose type is one of the boxed types in FILE_NAMES has its value inside that type's
    // map. Deleting it means removing its entry and writing the whole map back to both stores,
    // under the same CollectionKey lock that putInCollection uses.
    CollectionKey collectionKey = FILE_NAMES.get(type);
    if (collectionKey == null) {
      synchronized (key) {
        memoryCache.delete(key);
        diskStore.delete(key);
      }
    } else {
      synchronized (collectionKey) {
        HashMap map = getCollection(collectionKey);
        map.remove(keyFor(key));
        memoryCache.put(collectionKey, map);
        diskStore.put(collectionKey, map);
      }
    }
  }

  @Override
  public void put(final StoreKey key, final String entry) {
    // A key whose raw type is not String is reported and the write is skipped. The write goes
    // through only when reportError did not throw.
    if (!checkType(String.class, key)) {
      return;
    }
    synchronized (key) {
      memoryCache.put(key, entry);
      diskStore.put(key, entry);
    }
  }

  @Override
  public void put(final StoreKey key, final int entry) {
    // Ints, longs and booleans are boxed into the per-type map instead of being stored under their
    // own key.
    putInCollection(CollectionKey.INT_HASH_MAP_FILE_NAME, Integer.class, key, entry);
  }

  @Override
  public void put(StoreKey key, long entry) {
    putInCollection(CollectionKey.LONG_HASH_MAP_FILE_NAME, Long.class, key, entry);
  }

  @Override
  public void put(StoreKey key, boolean entry) {
    putInCollection(CollectionKey.BOOL_HASH_MAP_FILE_NAME, Boolean.class, key, entry);
  }

  @Override
  public void put(StoreKey key, Object item) {
    Class<?> clazz = Types.getRawType(key.type());

    // Also accepts an item whose class and key type share a collection interface. For example, a
    // key typed ImmutableList with an ArrayList item passes the List check, and InMemoryCache.get
    // later converts it back.
    if (!clazz.isAssignableFrom(item.getClass())
        && !isAssignableCollection(clazz, item, List.class)
        && !isAssignableCollection(clazz, item, Set.class)
        && !isAssignableCollection(clazz, item, Collection.class)
        && !isAssignableCollection(clazz, item, Map.class)) {
      reportError(
          new IllegalArgumentException(
              "StoreKey "
                  + key.key()
                  + " cannot store objects of type: "
                  + item.getClass()
                  + ". Only objects of type "
                  + clazz.getSimpleName()
                  + " may be stored."),
          key,
          Operation.PUT);
    }

    // Validation failure has already been reported inside validate, and the item is not stored.
    if (validate(item, key, Operation.PUT) == null) {
      return;
    }

    synchronized (key) {
      memoryCache.put(key, item);
      diskStore.put(key, item);
    }
  }

  private static <T> Single<T> runAsync(Callable<T> execute, Scheduler userScheduler) {
    // The callable runs on the io scheduler. Results arrive on userScheduler, or on io when it is
    // null.
    return Single.fromCallable(execute)
        .subscribeOn(Schedulers.io())
        .observeOn(userScheduler == null ? Schedulers.io() : userScheduler);
  }

  private Optional<String> readOptionalString(StoreKey key) throws Exception {
    return Optional.fromNullable(readString(key));
  }

  public Single<Optional<String>> getStringAsync(StoreKey key, Scheduler scheduler) {
    return runAsync(() -> readOptionalString(key), scheduler);
  }

  @Override
  public Single<Optional<String>> getStringAsync(StoreKey key) {
    return getStringAsync(key, null);
  }

  public Single<Integer> getIntAsync(StoreKey key, int orDefault, Scheduler scheduler) {
    return runAsync(() -> readInt(key, orDefault), scheduler);
  }

  private Integer readInt(StoreKey key, int orDefault) throws Exception {
    return getFromCollection(CollectionKey.INT_HASH_MAP_FILE_NAME, Integer.class, key, orDefault);
  }

  @Override
  public Single<Integer> getIntAsync(StoreKey key, int orDefault) {
    return getIntAsync(key, orDefault, null);
  }

  public Single<Long> getLongAsync(StoreKey key, long orDefault, Scheduler scheduler) {
    return runAsync(() -> readLong(key, orDefault), scheduler);
  }

  private Long readLong(StoreKey key, long orDefault) throws Exception {
    return getFromCollection(CollectionKey.LONG_HASH_MAP_FILE_NAME, Long.class, key, orDefault);
  }

  @Override
  public Single<Long> getLongAsync(StoreKey key, long orDefault) {
    return getLongAsync(key, orDefault, null);
  }

  public Single<Boolean> getBooleanAsync(StoreKey key, boolean orDefault, Scheduler scheduler) {
    return runAsync(() -> readBoolean(key, orDefault), scheduler);
  }

  private Boolean readBoolean(StoreKey key, boolean orDefault) throws Exception {
    return getFromCollection(CollectionKey.BOOL_HASH_MAP_FILE_NAME, Boolean.class, key, orDefault);
  }

  @Override
  public Single<Boolean> getBooleanAsync(StoreKey key, boolean orDefault) {
    return getBooleanAsync(key, orDefault, null);
  }

  public <T> Single<Optional<T>> getAsync(StoreKey key, Scheduler scheduler) {
    return runAsync(() -> readOptionalValue(key), scheduler);
  }

  private Optional readOptionalValue(StoreKey key) throws Exception {
    return Optional.fromNullable(readValue(key));
  }

  @Override
  public <T> Single<Optional<T>> getAsync(StoreKey key) {
    return getAsync(key, null);
  }

  @Override
  public String getString(StoreKey key) {
    // On the main thread this reports THREAD_ISSUE, which throws when crashOnError is set.
    // Otherwise the read still blocks.
    checkSyncThread(key);
    try {
      // Any error in the Single becomes an absent Optional, so callers get null instead of an
      // exception.
      return getStringAsync(key).onErrorReturnItem(Optional.absent()).blockingGet().orNull();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  public boolean getBoolean(StoreKey key, boolean orDefault) {
    checkSyncThread(key);
    // Reads the boolean map directly on the calling thread, without the io scheduler round trip
    // used by getString and get.
    return getFromCollection(CollectionKey.BOOL_HASH_MAP_FILE_NAME, Boolean.class, key, orDefault);
  }

  @Override
  public <T> T get(StoreKey key) {
    checkSyncThread(key);
    try {
      return (T) getAsync(key).onErrorReturnItem(Optional.absent()).blockingGet().orNull();
    } catch (Exception e) {
      return null;
    }
  }

  private static MemoryCache createDefaultCache() {
    // 5 * 1024 * 1024 = 5,242,880 bytes, the cache bound used for disk-backed stores created by
    // the factories.
    return new InMemoryCache(5 * 1024 * 1024);
  }

  private String readString(StoreKey key) {
    // Locking on the key serializes this read-then-populate sequence with put and delete on the
    // same key.
    synchronized (key) {
      if (memoryCache.contains(key)) {
        return (String) memoryCache.get(key);
      }

      // Only non-null disk hits are copied into the cache, so a missing key goes to disk again on
      // every read.
      String value = (String) diskStore.get(key);
      if (value != null) {
        memoryCache.put(key, value);
      }
      return value;
    }
  }

  private <T> T readValue(StoreKey key) {
    synchronized (key) {
      if (memoryCache.contains(key)) {
        // Cached values are validated too. A failing value yields null, and readValue does not
        // touch the cache in that case.
        return validate(memoryCache.get(key), key, Operation.GET_MEMORY);
      }

      // A disk value that fails validation becomes null, so it never enters the cache.
      T value = validate(diskStore.get(key), key, Operation.GET_DISK);
      if (value != null) {
        memoryCache.put(key, value);
      }
      return value;
    }
  }

  protected <T> T validate(final T value, final StoreKey key, Operation operation) {
    // Null means absent, not invalid, so it is returned without a report.
    if (value == null) {
      return null;
    }

    try {
      validator.validate(key.type(), value);
      return value;
    } catch (Exception e) {
      reportError(new IllegalStateException(e), key, operation);
      // Besides reporting, a DeleteEvent for the key is written to the stream when flags are
      // enabled.
      if (featureFlags.isEnabled() && writer != null) {
        writer.writeDelete(new DeleteEvent(key));
      }
      return null;
    }
  }

  private <T> T getFromCollection(
      CollectionKey key, Class<T> itemClass, final StoreKey userKey, T def) {
    // A key of the wrong type yields the default after the error is reported.
    if (!checkType(itemClass, userKey)) {
      return def;
    }

    synchronized (key) {
      HashMap<String, T> collection = getCollection(key);
      T value = collection.get(keyFor(userKey));
      // A stored null and a missing entry both give the default. For example, getIntAsync with
      // default 7 on an unset key emits 7.
      if (value == null) {
        value = def;
      }

      // Caches a map that was loaded from disk, so later reads of any key of this type skip the
      // disk.
      if (!memoryCache.contains(key)) {
        memoryCache.put(key, collection);
      }
      return value;
    }
  }

  private <T> void putInCollection(
      CollectionKey collectionKey, Class<T> itemClass, StoreKey key, T item) {
    if (!checkType(itemClass, key)) {
      return;
    }

    synchronized (collectionKey) {
      // Read-modify-write of the whole per-type map, held under the CollectionKey lock so
      // concurrent puts of the same type do not overwrite each other's entries.
      HashMap<String, T> collection = getCollection(collectionKey);
      collection.put(keyFor(key), item);

      memoryCache.put(collectionKey, collection);
      diskStore.put(collectionKey, collection);
    }
  }

  /**
   * Publishes an error and rethrows it when the store is set to crash on errors
   *
   * @param throwable an exception
   */
  private void reportError(final RuntimeException throwable, StoreKey key, Operation operation) {
    // The event records the operation name and key. When the store crashes on errors the exception
    // is rethrown after publishing, so the caller's next steps do not run.
    StoreEvent error = new StoreEvent(throwable, StoreEvent.Severity.ERROR, operation.name(), key);
    if (writer != null) {
      writer.write(error);
    }

    if (throwOnError) {
      throw throwable;
    }
  }

  private <T> HashMap<String, T> getCollection(CollectionKey name) {
    HashMap<String, T> map;
    // Prefers the cached map. A map found on disk is not cached here. A missing map yields a fresh
    // empty one, which is stored only when a caller writes it back.
    if (memoryCache.contains(name)) {
      map = memoryCache.get(name);
    } else {
      map = diskStore.get(name);
    }
    return map == null ? new HashMap<>() : map;
  }

  protected void checkSyncThread(StoreKey key) {
    // Only calls on the recorded main thread are reported. Any other thread returns at once.
    boolean onMainThread = mainThread == Thread.currentThread();
    if (!onMainThread) {
      return;
    }

    reportError(
        new IllegalStateException(
            "Synchronous get call with key "
                + key
                + " on the main thread."
                + " Use the asynchronous get instead."),
        key,
        Operation.THREAD_ISSUE);
  }

  private boolean checkType(Class<?> expected, StoreKey key) {
    Class<?> actual = Types.getRawType(key.type());
    // Compares against the key's raw type. For example, a key declared with type Integer passes
    // for put(int), while a String-typed key passed to put(int) is reported and rejected.
    if (expected.isAssignableFrom(actual)) {
      return true;
    }

    reportError(
        new IllegalArgumentException(
            "StoreKey "
                + key.key()
                + " cannot store objects of type: "
                + actual.getSimpleName()
                + " Only objects of type "
                + expected.getSimpleName()
                + " may be stored."),
        key,
        Operation.CHECK_TYPES);
    return false;
  }

  static String keyFor(StoreKey key) {
    StoreKeyPrefix annotation = key.getClass().getAnnotation(StoreKeyPrefix.class);

    // A prefix that matches the pattern gives "prefix_key". For example, prefix "settings" and key
    // "theme" give "settings_theme". Without the annotation, or when the prefix fails the pattern,
    // the bare key is used.
    String keyString =
        annotation == null || !annotation.prefix().matches("^[A-z0-9-_]*$")
            ? key.key()
            : annotation.prefix() + "_" + key.key();

    return keyString;
  }

  private static boolean isAssignableCollection(
      Class<?> baseType, Object obj, Class<?> orSubCollection) {
    // Both the key's raw type and the object's class must implement the given collection
    // interface.
    return orSubCollection.isAssignableFrom(baseType)
        && orSubCollection.isAssignableFrom(obj.getClass());
  }

  /**
   * Each constant's name is sent in the StoreEvent published by reportError.
   */
  enum Operation {
    GET_MEMORY,
    GET_DISK,
    THREAD_ISSUE,
    CHECK_TYPES,
    PUT
  }

  public static class Builder {
    /**
     * By default errors are only published, never thrown.
     */
    private boolean crashOnError = false;
    private ObjectValidator validator;
    private final MemoryCache cache;
    private final KeyValueStore disk;
    private FeatureFlags featureFlags;
    private Callable<Thread> mainThreadSupplier;

    private Builder(KeyValueStore disk, MemoryCache cache) {
      this.cache = cache;
      this.disk = disk;
    }

    public Builder validator(ObjectValidator validator) {
      this.validator = validator;
      return this;
    }

    public Builder crashOnError(boolean throwErrors) {
      this.crashOnError = throwErrors;
      return this;
    }

    public FileBasedKeyValueStore build() {
      // Validator, flags and main-thread supplier may still be null here. The constructor replaces
      // them with defaults.
      return new FileBasedKeyValueStore(this);
    }
  }
}
